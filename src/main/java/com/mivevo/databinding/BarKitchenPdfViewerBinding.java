/*
 * Binds the views of the bar_kitchen_pdf_viewer layout to typed final fields, so callers reach the
 * print button, order-number text, scroll areas and order-details list without repeated lookups.
 * Both inflate methods end in bind, and callers can also pass an already inflated root to bind
 * directly. bind builds a binding only when every looked-up child exists; otherwise it throws. The
 * root itself must be a ConstraintLayout and is exposed through both getRoot and rootLayout.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;

public final class BarKitchenPdfViewerBinding implements ViewBinding {
    /**
     * Same object as rootLayout; kept private and returned through getRoot to satisfy ViewBinding.
     */
    private final ConstraintLayout rootView;

    public final MontSerratBoldTextView btnPrint;

    public final CardView cardMain;

    public final RelativeLayout cardPrint;

    public final ConstraintLayout constraintLayout;

    public final View dividerEndRecycler;

    public final RelativeLayout layoutReceipt;

    public final RecyclerView recyclerOrderDetails;

    /**
     * Not found by ID: bind casts the root view itself into this field.
     */
    public final ConstraintLayout rootLayout;

    public final ScrollView scrollLayout;

    public final NestedScrollView scrollReceipt;

    public final MontSerratBoldTextView textOrderNo;

    private BarKitchenPdfViewerBinding(ConstraintLayout rootView, MontSerratBoldTextView btnPrint,
            CardView cardMain, RelativeLayout cardPrint, ConstraintLayout constraintLayout,
            View dividerEndRecycler, RelativeLayout layoutReceipt, RecyclerView recyclerOrderDetails,
            ConstraintLayout rootLayout, ScrollView scrollLayout, NestedScrollView scrollReceipt,
            MontSerratBoldTextView textOrderNo) {
        this.rootView = rootView;
        this.btnPrint = btnPrint;
        this.cardMain = cardMain;
        this.cardPrint = cardPrint;
        this.constraintLayout = constraintLayout;
        this.dividerEndRecycler = dividerEndRecycler;
        this.layoutReceipt = layoutReceipt;
        this.recyclerOrderDetails = recyclerOrderDetails;
        this.rootLayout = rootLayout;
        this.scrollLayout = scrollLayout;
        this.scrollReceipt = scrollReceipt;
        this.textOrderNo = textOrderNo;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BarKitchenPdfViewerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than parent, which bind
        // needs; the parent still supplies layout params when non-null.
        View root = inflater.inflate(R.layout.bar_kitchen_pdf_viewer, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here, because the attach is done by
            // hand.
            parent.addView(root);
        }
        return bind(root);
    }

    public static BarKitchenPdfViewerBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    public static BarKitchenPdfViewerBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing one aborts with its ID.
        int id;
        // Each break jumps past the return to the throw below, with id still holding the ID whose
        // lookup failed; for example, a missing cardPrint leaves id equal to R.id.cardPrint.
        missingId: {
            id = R.id.btnPrint;
            MontSerratBoldTextView btnPrint = ViewBindings.findChildViewById(rootView, id);
            if (btnPrint == null) {
                break missingId;
            }

            id = R.id.cardMain;
            CardView cardMain = ViewBindings.findChildViewById(rootView, id);
            if (cardMain == null) {
                break missingId;
            }

            id = R.id.cardPrint;
            RelativeLayout cardPrint = ViewBindings.findChildViewById(rootView, id);
            if (cardPrint == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.dividerEndRecycler;
            View dividerEndRecycler = ViewBindings.findChildViewById(rootView, id);
            if (dividerEndRecycler == null) {
                break missingId;
            }

            id = R.id.layoutReceipt;
            RelativeLayout layoutReceipt = ViewBindings.findChildViewById(rootView, id);
            if (layoutReceipt == null) {
                break missingId;
            }

            id = R.id.recyclerOrderDetails;
            RecyclerView recyclerOrderDetails = ViewBindings.findChildViewById(rootView, id);
            if (recyclerOrderDetails == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails here with ClassCastException, not the
            // missing-view error.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.scrollLayout;
            ScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
            if (scrollLayout == null) {
                break missingId;
            }

            id = R.id.scrollReceipt;
            NestedScrollView scrollReceipt = ViewBindings.findChildViewById(rootView, id);
            if (scrollReceipt == null) {
                break missingId;
            }

            id = R.id.textOrderNo;
            MontSerratBoldTextView textOrderNo = ViewBindings.findChildViewById(rootView, id);
            if (textOrderNo == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as rootLayout, so both refer to
            // the same view.
            return new BarKitchenPdfViewerBinding((ConstraintLayout) rootView, btnPrint, cardMain,
                    cardPrint, constraintLayout, dividerEndRecycler, layoutReceipt,
                    recyclerOrderDetails, rootLayout, scrollLayout, scrollReceipt, textOrderNo);
        }
        // Converts the numeric ID into its resource name so the message names the view, such as
        // one ending in cardPrint.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a binding with unset
        // fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
