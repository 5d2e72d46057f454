/*
 * Binds the views of the dialog_z_raport layout to typed public fields, so callers reach each
 * child view without doing their own lookups. An instance comes either from inflate, which
 * inflates the layout and passes its root to bind, or from bind called directly on a view already
 * inflated from that layout. bind looks up every required child by resource ID in a fixed order,
 * and only once all of them are found does it call the private constructor, so no field of a
 * returned instance is null. If any child is missing, bind throws instead of returning a partial
 * binding.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;

/**
 * Holds references only and does no lookups after construction, so a binding stays tied to the one
 * view tree it was built from; building it from another tree means calling bind again.
 */
public final class DialogZRaportBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the same object as the public rootLayout
     * field, because bind passes the one root view for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MontSerratBoldTextView btnPrint;

    @NonNull
    public final CardView cardMain;

    @NonNull
    public final RelativeLayout cardPrint;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView imageLogo;

    @NonNull
    public final LinearLayout layoutDynamic;

    @NonNull
    public final RelativeLayout layoutReceipt;

    @NonNull
    public final LinearLayout layoutSecondReport;

    @NonNull
    public final RecyclerView recyclerSalesData;

    @NonNull
    public final RecyclerView recyclerSalesThirdReport;

    /**
     * Unlike the other public fields, this one is never found by ID: bind casts the root view
     * itself, so it always equals getRoot().
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ScrollView scrollLayout;

    @NonNull
    public final MontSerratBoldTextView textDate;

    @NonNull
    public final MontSerratBoldTextView textDateTime;

    @NonNull
    public final MontSerratBoldTextView textFirstAmount;

    @NonNull
    public final MontSerratBoldTextView textFirstTitle;

    @NonNull
    public final MontSerratBoldTextView textGrand;

    @NonNull
    public final MontSerratBoldTextView textPosDevice;

    @NonNull
    public final MontSerratBoldTextView textReportNumber;

    @NonNull
    public final MontSerratBoldTextView textSecAmount;

    @NonNull
    public final MontSerratBoldTextView textSecTitle;

    @NonNull
    public final MontSerratBoldTextView textStoreAddress;

    @NonNull
    public final MontSerratBoldTextView textStoreName;

    @NonNull
    public final MontSerratBoldTextView textThirdAmount;

    @NonNull
    public final MontSerratBoldTextView textThirdTitle;

    /**
     * Private, so bind is the only caller, and it calls this only after every lookup has returned
     * a non-null view; the constructor just stores the references it is given.
     */
    private DialogZRaportBinding(@NonNull ConstraintLayout rootView,
            @NonNull MontSerratBoldTextView btnPrint, @NonNull CardView cardMain,
            @NonNull RelativeLayout cardPrint, @NonNull ConstraintLayout constraintLayout,
            @NonNull ImageView imageLogo, @NonNull LinearLayout layoutDynamic,
            @NonNull RelativeLayout layoutReceipt, @NonNull LinearLayout layoutSecondReport,
            @NonNull RecyclerView recyclerSalesData,
            @NonNull RecyclerView recyclerSalesThirdReport, @NonNull ConstraintLayout rootLayout,
            @NonNull ScrollView scrollLayout, @NonNull MontSerratBoldTextView textDate,
            @NonNull MontSerratBoldTextView textDateTime,
            @NonNull MontSerratBoldTextView textFirstAmount,
            @NonNull MontSerratBoldTextView textFirstTitle,
            @NonNull MontSerratBoldTextView textGrand,
            @NonNull MontSerratBoldTextView textPosDevice,
            @NonNull MontSerratBoldTextView textReportNumber,
            @NonNull MontSerratBoldTextView textSecAmount,
            @NonNull MontSerratBoldTextView textSecTitle,
            @NonNull MontSerratBoldTextView textStoreAddress,
            @NonNull MontSerratBoldTextView textStoreName,
            @NonNull MontSerratBoldTextView textThirdAmount,
            @NonNull MontSerratBoldTextView textThirdTitle) {
        this.rootView = rootView;
        this.btnPrint = btnPrint;
        this.cardMain = cardMain;
        this.cardPrint = cardPrint;
        this.constraintLayout = constraintLayout;
        this.imageLogo = imageLogo;
        this.layoutDynamic = layoutDynamic;
        this.layoutReceipt = layoutReceipt;
        this.layoutSecondReport = layoutSecondReport;
        this.recyclerSalesData = recyclerSalesData;
        this.recyclerSalesThirdReport = recyclerSalesThirdReport;
        this.rootLayout = rootLayout;
        this.scrollLayout = scrollLayout;
        this.textDate = textDate;
        this.textDateTime = textDateTime;
        this.textFirstAmount = textFirstAmount;
        this.textFirstTitle = textFirstTitle;
        this.textGrand = textGrand;
        this.textPosDevice = textPosDevice;
        this.textReportNumber = textReportNumber;
        this.textSecAmount = textSecAmount;
        this.textSecTitle = textSecTitle;
        this.textStoreAddress = textStoreAddress;
        this.textStoreName = textStoreName;
        this.textThirdAmount = textThirdAmount;
        this.textThirdTitle = textThirdTitle;
    }

    /**
     * Returns the exact view passed to bind, which on the inflate path is the freshly inflated
     * layout root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build layout params for the root, and the
     * root is left detached; the caller must add it to a view tree or window itself.
     */
    @NonNull
    public static DialogZRaportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogZRaportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because with attach set it would return the
        // parent rather than the layout's root, and bind needs the root. A non-null parent still
        // lets the inflater build layout params for the root.
        View root = inflater.inflate(R.layout.dialog_z_raport, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogZRaportBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID of the
        // lookup that failed, which the code after the block turns into the error message.
        int id;
        // Every break in this block jumps past the return to the throw at the end. The block
        // therefore either returns a complete binding or exits through the exception, never with a
        // partial result.
        missingId: {
            id = R.id.btnPrint;
            // Each lookup searches the views under rootView for the ID. The order of the lookups
            // matters: when several children are missing, the first one in this sequence is the
            // one reported.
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

            id = R.id.imageLogo;
            ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
            if (imageLogo == null) {
                break missingId;
            }

            id = R.id.layoutDynamic;
            LinearLayout layoutDynamic = ViewBindings.findChildViewById(rootView, id);
            if (layoutDynamic == null) {
                break missingId;
            }

            id = R.id.layoutReceipt;
            RelativeLayout layoutReceipt = ViewBindings.findChildViewById(rootView, id);
            if (layoutReceipt == null) {
                break missingId;
            }

            id = R.id.layoutSecondReport;
            LinearLayout layoutSecondReport = ViewBindings.findChildViewById(rootView, id);
            if (layoutSecondReport == null) {
                break missingId;
            }

            id = R.id.recyclerSalesData;
            RecyclerView recyclerSalesData = ViewBindings.findChildViewById(rootView, id);
            if (recyclerSalesData == null) {
                break missingId;
            }

            id = R.id.recyclerSalesThirdReport;
            RecyclerView recyclerSalesThirdReport = ViewBindings.findChildViewById(rootView, id);
            if (recyclerSalesThirdReport == null) {
                break missingId;
            }

            // No lookup here, so id is not updated. If the root is not a ConstraintLayout, this
            // cast throws ClassCastException before any of the later children are checked, rather
            // than the missing-view exception below.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.scrollLayout;
            ScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
            if (scrollLayout == null) {
                break missingId;
            }

            id = R.id.textDate;
            MontSerratBoldTextView textDate = ViewBindings.findChildViewById(rootView, id);
            if (textDate == null) {
                break missingId;
            }

            id = R.id.textDateTime;
            MontSerratBoldTextView textDateTime = ViewBindings.findChildViewById(rootView, id);
            if (textDateTime == null) {
                break missingId;
            }

            id = R.id.textFirstAmount;
            MontSerratBoldTextView textFirstAmount = ViewBindings.findChildViewById(rootView, id);
            if (textFirstAmount == null) {
                break missingId;
            }

            id = R.id.textFirstTitle;
            MontSerratBoldTextView textFirstTitle = ViewBindings.findChildViewById(rootView, id);
            if (textFirstTitle == null) {
                break missingId;
            }

            id = R.id.textGrand;
            MontSerratBoldTextView textGrand = ViewBindings.findChildViewById(rootView, id);
            if (textGrand == null) {
                break missingId;
            }

            id = R.id.textPosDevice;
            MontSerratBoldTextView textPosDevice = ViewBindings.findChildViewById(rootView, id);
            if (textPosDevice == null) {
                break missingId;
            }

            id = R.id.textReportNumber;
            MontSerratBoldTextView textReportNumber = ViewBindings.findChildViewById(rootView, id);
            if (textReportNumber == null) {
                break missingId;
            }

            id = R.id.textSecAmount;
            MontSerratBoldTextView textSecAmount = ViewBindings.findChildViewById(rootView, id);
            if (textSecAmount == null) {
                break missingId;
            }

            id = R.id.textSecTitle;
            MontSerratBoldTextView textSecTitle = ViewBindings.findChildViewById(rootView, id);
            if (textSecTitle == null) {
                break missingId;
            }

            id = R.id.textStoreAddress;
            MontSerratBoldTextView textStoreAddress = ViewBindings.findChildViewById(rootView, id);
            if (textStoreAddress == null) {
                break missingId;
            }

            id = R.id.textStoreName;
            MontSerratBoldTextView textStoreName = ViewBindings.findChildViewById(rootView, id);
            if (textStoreName == null) {
                break missingId;
            }

            id = R.id.textThirdAmount;
            MontSerratBoldTextView textThirdAmount = ViewBindings.findChildViewById(rootView, id);
            if (textThirdAmount == null) {
                break missingId;
            }

            id = R.id.textThirdTitle;
            MontSerratBoldTextView textThirdTitle = ViewBindings.findChildViewById(rootView, id);
            if (textThirdTitle == null) {
                break missingId;
            }

            // Reached only when all 24 ID lookups found a view. The root is passed twice, as
            // rootView and as rootLayout, which is why the two fields are the same object.
            return new DialogZRaportBinding((ConstraintLayout) rootView, btnPrint, cardMain,
                    cardPrint, constraintLayout, imageLogo, layoutDynamic, layoutReceipt,
                    layoutSecondReport, recyclerSalesData, recyclerSalesThirdReport, rootLayout,
                    scrollLayout, textDate, textDateTime, textFirstAmount, textFirstTitle,
                    textGrand, textPosDevice, textReportNumber, textSecAmount, textSecTitle,
                    textStoreAddress, textStoreName, textThirdAmount, textThirdTitle);
        }
        // getResourceName turns the stored ID into its full resource name. For example, if
        // textGrand is absent, the earlier lookups all succeed, id equals R.id.textGrand at the
        // break, and the message ends with a name of the form package:id/textGrand.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers therefore see a NullPointerException naming the layout child that is missing,
        // not a null return or a null field later on.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
