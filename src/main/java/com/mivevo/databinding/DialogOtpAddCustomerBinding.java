/*
 * Binds the nine required children of the dialog_otp_add_customer layout, among them an ImageView,
 * an edit field and three bold text views. inflate builds the tree and passes its root to bind,
 * which finds each child by id in order and throws on the first one missing. No public field
 * exposes the root; it is reachable only through getRoot, and bind still requires it to be a
 * ConstraintLayout.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;
import com.mivevo.fonts.MontSerratMediumEditText;

public final class DialogOtpAddCustomerBinding implements ViewBinding {
    /**
     * Only access path to the root view, through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MontSerratBoldTextView btnCancel;

    @NonNull
    public final MontSerratBoldTextView btnCon;

    @NonNull
    public final RelativeLayout cardCancel;

    @NonNull
    public final RelativeLayout cardConfirm;

    @NonNull
    public final CardView cardMain;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final MontSerratMediumEditText editOtp;

    @NonNull
    public final ImageView imageLogo;

    @NonNull
    public final MontSerratBoldTextView textOtp;

    /**
     * Private and called only by bind once all nine lookups have returned views.
     */
    private DialogOtpAddCustomerBinding(@NonNull ConstraintLayout rootView,
            @NonNull MontSerratBoldTextView btnCancel, @NonNull MontSerratBoldTextView btnCon,
            @NonNull RelativeLayout cardCancel, @NonNull RelativeLayout cardConfirm,
            @NonNull CardView cardMain, @NonNull ConstraintLayout constraintLayout,
            @NonNull MontSerratMediumEditText editOtp, @NonNull ImageView imageLogo,
            @NonNull MontSerratBoldTextView textOtp) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnCon = btnCon;
        this.cardCancel = cardCancel;
        this.cardConfirm = cardConfirm;
        this.cardMain = cardMain;
        this.constraintLayout = constraintLayout;
        this.editOtp = editOtp;
        this.imageLogo = imageLogo;
        this.textOtp = textOtp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): no parent layout params and no attaching.
     */
    @NonNull
    public static DialogOtpAddCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOtpAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater returning the layout's own root; attaching, when asked,
        // is done separately below so bind still searches the right tree.
        View root = inflater.inflate(R.layout.dialog_otp_add_customer, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree with a ConstraintLayout root whose descendants carry these nine ids; the
     * root itself is not searched.
     */
    @NonNull
    public static DialogOtpAddCustomerBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id set.
        int id;
        missingId: {
            // Lookups go in this order, so when both btnCancel and editOtp are absent the error
            // names btnCancel.
            id = R.id.btnCancel;
            MontSerratBoldTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnCon;
            MontSerratBoldTextView btnCon = ViewBindings.findChildViewById(rootView, id);
            if (btnCon == null) {
                break missingId;
            }

            id = R.id.cardCancel;
            RelativeLayout cardCancel = ViewBindings.findChildViewById(rootView, id);
            if (cardCancel == null) {
                break missingId;
            }

            id = R.id.cardConfirm;
            RelativeLayout cardConfirm = ViewBindings.findChildViewById(rootView, id);
            if (cardConfirm == null) {
                break missingId;
            }

            id = R.id.cardMain;
            CardView cardMain = ViewBindings.findChildViewById(rootView, id);
            if (cardMain == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.editOtp;
            MontSerratMediumEditText editOtp = ViewBindings.findChildViewById(rootView, id);
            if (editOtp == null) {
                break missingId;
            }

            id = R.id.imageLogo;
            ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
            if (imageLogo == null) {
                break missingId;
            }

            id = R.id.textOtp;
            MontSerratBoldTextView textOtp = ViewBindings.findChildViewById(rootView, id);
            if (textOtp == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout; reaching
            // this line means all nine children were found.
            return new DialogOtpAddCustomerBinding((ConstraintLayout) rootView, btnCancel, btnCon,
                    cardCancel, cardConfirm, cardMain, constraintLayout, editOtp, imageLogo, textOtp);
        }
        // id still holds the value from the failed lookup, which getResourceName expands to
        // package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never get a binding with an unfilled field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
