/*
 * Concrete binding for dialogselectitem: it maps the inflated tree into six slots, passes the root
 * and five id-tagged views to the abstract parent, and tracks pending work in a single dirty-flag
 * word guarded by this object's lock. invalidateAll marks the binding dirty and requests a rebind,
 * and executeBindings later only consumes those flags.
 */
package com.mivevo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivevo.R;

public class DialogselectitemBindingImpl extends DialogselectitemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; sViewsWithIds maps each view id to its slot in the array
        // that mapBindings fills, and slot 0 is read below as llItems.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.dealsTitleTV, 2);
        sViewsWithIds.put(R.id.rvItems, 3);
        sViewsWithIds.put(R.id.btnPrevious, 4);
        sViewsWithIds.put(R.id.btnNext, 5);
    }
    /**
     * Starts at -1 with all bits set and is replaced with 1 by invalidateAll in the constructor;
     * any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public DialogselectitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets 6 slots: indexes 1 to 5 come from sViewsWithIds, and the constructor
        // below reads index 0 as llItems.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogselectitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are tracked; each cast matches
        // the slot number given in sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.mivevo.fonts.MontSerratBoldButton) bindings[5]
            , (com.mivevo.fonts.MontSerratBoldButton) bindings[4]
            , (com.mivevo.fonts.MontSerratMediumTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the root layout's tag, then setRootTag attaches this binding to root so that
        // later lookups on the same view can find it.
        this.llItems.setTag(null);
        setRootTag(root);
        // Invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit under the lock and then asks for a rebind outside it, so
                // hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that every writer holds.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so an invalidateAll on another thread
        // either happens before and is consumed, or happens after and stays pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
