/*
 * Concrete binding for deals_item_fragment with no layout variables and no observable fields. The
 * public constructor has ViewDataBinding.mapBindings collect the root and ten id-bearing views
 * into an 11-slot array using sViewsWithIds. The private constructor then casts each slot into the
 * matching parent field. Binding work is limited to mDirtyFlags: invalidateAll sets it and asks
 * for a rebind, executeBindings clears it under the same lock, and hasPendingBindings reports
 * whether it is set.
 */
package com.mivevo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivevo.R;

public class DealsItemFragmentBindingImpl extends DealsItemFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // slots run from 1 to 10 and the array needs 11 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topGuideLine, 1);
        sViewsWithIds.put(R.id.textItemName, 2);
        sViewsWithIds.put(R.id.dealItemIV, 3);
        sViewsWithIds.put(R.id.btnText, 4);
        sViewsWithIds.put(R.id.extraItemsSelectedll, 5);
        sViewsWithIds.put(R.id.txtLabelExtra, 6);
        sViewsWithIds.put(R.id.extraItemsSelectedTV, 7);
        sViewsWithIds.put(R.id.dealExtraItemsRecyclerView, 8);
        sViewsWithIds.put(R.id.leftGuideLine, 9);
        sViewsWithIds.put(R.id.rightGuideLine, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting happen together under the lock, so a flag set by invalidateAll on
        // another thread is not lost between them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so bindings count as pending from construction. The constructor's
     * invalidateAll then narrows it to bit 0, the only flag this class sets.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public DealsItemFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DealsItemFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mivevo.fonts.MontSerratBoldButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.mivevo.fonts.MontSerratRegularTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.mivevo.fonts.MontSerratRegularTextView) bindings[6]
            );
        // Slot 0 is the root ConstraintLayout. Its tag is cleared, and setRootTag then attaches
        // this binding to root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no field is watched and every change is reported as not
        // handled.
        return false;
    }
}
