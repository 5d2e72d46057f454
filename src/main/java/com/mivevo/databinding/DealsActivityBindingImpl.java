/*
 * Provides the concrete binding for deals_activity. It maps the layout's id-bearing views into an
 * array, passes them by index to the parent constructor, and tracks pending work in mDirtyFlags.
 * No variables or observed fields are handled, so setVariable, onFieldChange and executeBindings
 * change no views, and a rebind only clears the dirty bits.
 */
package com.mivevo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivevo.R;

public class DealsActivityBindingImpl extends DealsActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed here, yet main is
     * read from it below; slots 0 to 11 account for the size of 12 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageBlurBgDeal, 1);
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.dealsToolBar, 3);
        sViewsWithIds.put(R.id.dealsTitleTV, 4);
        sViewsWithIds.put(R.id.firstItem, 5);
        sViewsWithIds.put(R.id.secondItem, 6);
        sViewsWithIds.put(R.id.quantityLayout, 7);
        sViewsWithIds.put(R.id.plusBtn, 8);
        sViewsWithIds.put(R.id.quantityTV, 9);
        sViewsWithIds.put(R.id.minusBtn, 10);
        sViewsWithIds.put(R.id.addToCartBtn, 11);
    }

    public DealsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 12-slot array, whose slots the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DealsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the local field count, so no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.mivevo.fonts.MontSerratMediumTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.mivevo.fonts.MontSerratBoldTextView) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            );
        // Clears main's tag, then setRootTag records this binding on root so the library can find
        // it from that view later.
        this.main.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit is used here, and it replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings clears the flags. For example, right after
            // construction mDirtyFlags is 0x1, so this reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing the variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the same lock that invalidateAll uses, so an
            // invalidate running at the same time cannot interleave with the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // all bits set: every binding starts out dirty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
