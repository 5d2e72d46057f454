/*
 * Binds the dialog_copy_invoice layout, exposing five RelativeLayout entries (cardLastSales,
 * cardNewInvoice, cardSalesDate, cardScanInvoice, cardTodaySale), a card, an inner constraint
 * layout and a new-invoice text view. inflate creates the tree and passes its root to bind. bind
 * checks eight child ids in order, casts the root and only then calls the private constructor. The
 * first id that is not found ends in a NullPointerException naming it, so no partly filled binding
 * is ever returned.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;

public final class DialogCopyInvoiceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Despite the card prefix, this field and its four similarly named siblings are
     * RelativeLayouts; only cardMain is a CardView.
     */
    @NonNull
    public final RelativeLayout cardLastSales;

    @NonNull
    public final CardView cardMain;

    @NonNull
    public final RelativeLayout cardNewInvoice;

    @NonNull
    public final RelativeLayout cardSalesDate;

    @NonNull
    public final RelativeLayout cardScanInvoice;

    @NonNull
    public final RelativeLayout cardTodaySale;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MontSerratBoldTextView textNewInvoice;

    /**
     * bind must pass arguments in this order. The five RelativeLayout parameters share one type,
     * so a swap would compile and would silently bind the wrong entry.
     */
    private DialogCopyInvoiceBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout cardLastSales,
            @NonNull CardView cardMain, @NonNull RelativeLayout cardNewInvoice, @NonNull RelativeLayout cardSalesDate,
            @NonNull RelativeLayout cardScanInvoice, @NonNull RelativeLayout cardTodaySale,
            @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout rootLayout,
            @NonNull MontSerratBoldTextView textNewInvoice) {
        this.rootView = rootView;
        this.cardLastSales = cardLastSales;
        this.cardMain = cardMain;
        this.cardNewInvoice = cardNewInvoice;
        this.cardSalesDate = cardSalesDate;
        this.cardScanInvoice = cardScanInvoice;
        this.cardTodaySale = cardTodaySale;
        this.constraintLayout = constraintLayout;
        this.rootLayout = rootLayout;
        this.textNewInvoice = textNewInvoice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCopyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCopyInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false makes the inflater return the layout root instead of parent, which bind requires.
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_copy_invoice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCopyInvoiceBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id still set, for the error message.
        int id;
        missingId: {
            id = R.id.cardLastSales;
            RelativeLayout cardLastSales = ViewBindings.findChildViewById(rootView, id);
            if (cardLastSales == null) {
                break missingId;
            }

            id = R.id.cardMain;
            CardView cardMain = ViewBindings.findChildViewById(rootView, id);
            if (cardMain == null) {
                break missingId;
            }

            id = R.id.cardNewInvoice;
            RelativeLayout cardNewInvoice = ViewBindings.findChildViewById(rootView, id);
            if (cardNewInvoice == null) {
                break missingId;
            }

            id = R.id.cardSalesDate;
            RelativeLayout cardSalesDate = ViewBindings.findChildViewById(rootView, id);
            if (cardSalesDate == null) {
                break missingId;
            }

            id = R.id.cardScanInvoice;
            RelativeLayout cardScanInvoice = ViewBindings.findChildViewById(rootView, id);
            if (cardScanInvoice == null) {
                break missingId;
            }

            id = R.id.cardTodaySale;
            RelativeLayout cardTodaySale = ViewBindings.findChildViewById(rootView, id);
            if (cardTodaySale == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            // findChildViewById does not match the view it searches from, so the root is cast. id
            // still holds R.id.constraintLayout here, and a root of another type throws
            // ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            // Checked last, so a message naming textNewInvoice means the seven earlier ids were
            // all found.
            id = R.id.textNewInvoice;
            MontSerratBoldTextView textNewInvoice = ViewBindings.findChildViewById(rootView, id);
            if (textNewInvoice == null) {
                break missingId;
            }

            return new DialogCopyInvoiceBinding((ConstraintLayout) rootView, cardLastSales, cardMain, cardNewInvoice,
                    cardSalesDate, cardScanInvoice, cardTodaySale, constraintLayout, rootLayout, textNewInvoice);
        }
        // Only the first failed lookup is reported. For example, with both cardSalesDate and
        // textNewInvoice absent, the break fires at cardSalesDate and the message names that id
        // alone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
