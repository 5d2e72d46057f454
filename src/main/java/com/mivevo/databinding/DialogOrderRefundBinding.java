/*
 * Gives typed access to the views of the dialog_order_refund layout, with the same thirteen child
 * ids and field types as DialogOrderHistoryBinding. Both inflate overloads funnel into bind, which
 * can also be called directly on a root inflated some other way. bind resolves the children one by
 * one in a fixed order and builds an instance only when all of them are found; otherwise it
 * throws, naming the first absent id. The root has to be a ConstraintLayout and is reachable
 * through getRoot and the public rootLayout field.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;
import com.mivevo.fonts.MontSerratMediumEditText;

public final class DialogOrderRefundBinding implements ViewBinding {
    /**
     * The layout's root view, returned by getRoot; rootLayout holds the same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MontSerratBoldTextView AddNewCustomer;

    @NonNull
    public final MontSerratBoldTextView CustomerTitle;

    @NonNull
    public final CardView cardCustomer;

    @NonNull
    public final RelativeLayout cardFilter;

    @NonNull
    public final CardView cardMain;

    @NonNull
    public final RelativeLayout cardReset;

    @NonNull
    public final RelativeLayout cardSearch;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final View dividerRecycler;

    @NonNull
    public final MontSerratMediumEditText editSearch;

    @NonNull
    public final LinearLayout layoutHeaderRecycler;

    @NonNull
    public final LinearLayout layoutSearch;

    @NonNull
    public final RecyclerView recyclerOrders;

    /**
     * Not looked up by id: bind assigns the root view cast to ConstraintLayout, so this duplicates
     * rootView under a public name.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Reached only from bind once every child has been found, which is why none of these arguments
     * can be null.
     */
    private DialogOrderRefundBinding(@NonNull ConstraintLayout rootView,
            @NonNull MontSerratBoldTextView AddNewCustomer,
            @NonNull MontSerratBoldTextView CustomerTitle, @NonNull CardView cardCustomer,
            @NonNull RelativeLayout cardFilter, @NonNull CardView cardMain,
            @NonNull RelativeLayout cardReset, @NonNull RelativeLayout cardSearch,
            @NonNull ConstraintLayout constraintLayout, @NonNull View dividerRecycler,
            @NonNull MontSerratMediumEditText editSearch, @NonNull LinearLayout layoutHeaderRecycler,
            @NonNull LinearLayout layoutSearch, @NonNull RecyclerView recyclerOrders,
            @NonNull ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.AddNewCustomer = AddNewCustomer;
        this.CustomerTitle = CustomerTitle;
        this.cardCustomer = cardCustomer;
        this.cardFilter = cardFilter;
        this.cardMain = cardMain;
        this.cardReset = cardReset;
        this.cardSearch = cardSearch;
        this.constraintLayout = constraintLayout;
        this.dividerRecycler = dividerRecycler;
        this.editSearch = editSearch;
        this.layoutHeaderRecycler = layoutHeaderRecycler;
        this.layoutSearch = layoutSearch;
        this.recyclerOrders = recyclerOrders;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): nothing is attached and the root gets no
     * parent layout params.
     */
    @NonNull
    public static DialogOrderRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false on purpose; with true the inflater would return the
        // parent rather than the layout's root, and bind would then search the wrong tree. The
        // parent argument still shapes the root's layout params.
        View root = inflater.inflate(R.layout.dialog_order_refund, parent, false);
        // Callers asking to attach must supply a parent, as addView is invoked on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a fully populated binding or throws; it never returns null and never leaves a field
     * unset.
     */
    @NonNull
    public static DialogOrderRefundBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id set.
        int id;
        missingId: {
            // findChildViewById walks the root's children and their subtrees, so a view with this
            // id sitting on the root itself would not be found.
            id = R.id.AddNewCustomer;
            MontSerratBoldTextView AddNewCustomer = ViewBindings.findChildViewById(rootView, id);
            if (AddNewCustomer == null) {
                break missingId;
            }

            id = R.id.CustomerTitle;
            MontSerratBoldTextView CustomerTitle = ViewBindings.findChildViewById(rootView, id);
            if (CustomerTitle == null) {
                break missingId;
            }

            id = R.id.cardCustomer;
            CardView cardCustomer = ViewBindings.findChildViewById(rootView, id);
            if (cardCustomer == null) {
                break missingId;
            }

            id = R.id.cardFilter;
            RelativeLayout cardFilter = ViewBindings.findChildViewById(rootView, id);
            if (cardFilter == null) {
                break missingId;
            }

            id = R.id.cardMain;
            CardView cardMain = ViewBindings.findChildViewById(rootView, id);
            if (cardMain == null) {
                break missingId;
            }

            id = R.id.cardReset;
            RelativeLayout cardReset = ViewBindings.findChildViewById(rootView, id);
            if (cardReset == null) {
                break missingId;
            }

            id = R.id.cardSearch;
            RelativeLayout cardSearch = ViewBindings.findChildViewById(rootView, id);
            if (cardSearch == null) {
                break missingId;
            }

            // This ConstraintLayout is found among the descendants, so it is a different view from
            // the root even though both share the type.
            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.dividerRecycler;
            View dividerRecycler = ViewBindings.findChildViewById(rootView, id);
            if (dividerRecycler == null) {
                break missingId;
            }

            id = R.id.editSearch;
            MontSerratMediumEditText editSearch = ViewBindings.findChildViewById(rootView, id);
            if (editSearch == null) {
                break missingId;
            }

            id = R.id.layoutHeaderRecycler;
            LinearLayout layoutHeaderRecycler = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeaderRecycler == null) {
                break missingId;
            }

            id = R.id.layoutSearch;
            LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearch == null) {
                break missingId;
            }

            // Last child checked, so it is reported only when every earlier id was found.
            id = R.id.recyclerOrders;
            RecyclerView recyclerOrders = ViewBindings.findChildViewById(rootView, id);
            if (recyclerOrders == null) {
                break missingId;
            }

            // Casting the root here, and again in the constructor call, throws ClassCastException
            // if the layout's root element is not a ConstraintLayout.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            return new DialogOrderRefundBinding((ConstraintLayout) rootView, AddNewCustomer,
                    CustomerTitle, cardCustomer, cardFilter, cardMain, cardReset, cardSearch,
                    constraintLayout, dividerRecycler, editSearch, layoutHeaderRecycler, layoutSearch,
                    recyclerOrders, rootLayout);
        }
        // getResourceName expands the id stored at the break into its full package:type/entry
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as NullPointerException, so a layout missing any required view
        // stops inflate and bind before a caller can use a half-built binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
