/*
 * Concrete binding for the custom pizza dialog. The static table maps 22 view ids to slots 2 to
 * 23, mapBindings fills a 24-slot array from the inflated tree, and the private constructor hands
 * those slots to the parent's fields. Slot 0 is the root, and slot 1 becomes a
 * CommonLayoutBinding. With no observed fields, the dirty-flag cycle only records and clears
 * invalidation.
 */
package com.mivevo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivevo.R;

public class DialogCustomPizzaBindingImpl extends DialogCustomPizzaBinding {

    /**
     * No layout includes go through this table; slot 1 is bound by hand in the constructor
     * instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Key is the view's resource id, value its index in the bindings array. For example,
        // btnCompleteOrder lands in slot 23, which the constructor passes as the first view
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.textDialogHeader, 4);
        sViewsWithIds.put(R.id.layoutAddCustomPizza, 5);
        sViewsWithIds.put(R.id.layoutChoosePizza, 6);
        sViewsWithIds.put(R.id.cardLeftSidePizza, 7);
        sViewsWithIds.put(R.id.layoutLeftSidePizza, 8);
        sViewsWithIds.put(R.id.imageSelectLeftPizza, 9);
        sViewsWithIds.put(R.id.imageLeftSidePizza, 10);
        sViewsWithIds.put(R.id.textLeftSidePizzaName, 11);
        sViewsWithIds.put(R.id.textChooseLeftSide, 12);
        sViewsWithIds.put(R.id.recyclerRemovedLeftSide, 13);
        sViewsWithIds.put(R.id.cardRightSidePizza, 14);
        sViewsWithIds.put(R.id.textChooseRightSide, 15);
        sViewsWithIds.put(R.id.textRightSidePizzaName, 16);
        sViewsWithIds.put(R.id.recyclerRemovedRightSide, 17);
        sViewsWithIds.put(R.id.recyclerAddPizzaItem, 18);
        sViewsWithIds.put(R.id.quantityLayout, 19);
        sViewsWithIds.put(R.id.plusBtn, 20);
        sViewsWithIds.put(R.id.quantityTV, 21);
        sViewsWithIds.put(R.id.minusBtn, 22);
        sViewsWithIds.put(R.id.btnCompleteOrder, 23);
    }
    // views
    @Nullable
    private final CommonLayoutBinding mboundView0;

    public DialogCustomPizzaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length: slots 0 and 1 plus the 22 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DialogCustomPizzaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mivevo.fonts.MontSerratBoldButton) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (com.mivevo.fonts.MontSerratBoldTextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.mivevo.fonts.MontSerratBoldTextView) bindings[12]
            , (com.mivevo.fonts.MontSerratBoldTextView) bindings[15]
            , (com.mivevo.fonts.MontSerratBoldTextView) bindings[4]
            , (com.mivevo.fonts.MontSerratBoldTextView) bindings[11]
            , (com.mivevo.fonts.MontSerratBoldTextView) bindings[16]
            );
        // Slot 1 is optional: when the tree has nothing there, the CommonLayoutBinding stays null.
        this.mboundView0 = (bindings[1] != null) ? CommonLayoutBinding.bind((View) bindings[1]) : null;
        this.rootLayout.setTag(null);
        // Stores this binding on the root so later lookups from the view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. The field starts with all bits set and is narrowed to 0x1
                // here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock, then has no expressions to apply. The views
        // keep whatever state code outside the binding gives them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
