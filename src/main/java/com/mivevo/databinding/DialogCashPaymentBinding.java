/*
 * Binds the views of the dialog_cash_payment layout into typed final fields so callers avoid
 * repeated id lookups. Either inflate overload builds the view tree and hands its root to bind,
 * which looks up each required child by id and calls the constructor only when all of them are
 * found. If a child is absent, bind throws a NullPointerException naming the first missing id, so
 * a layout edit that drops or renames one of these ids fails at bind time.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;

public final class DialogCashPaymentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardMain;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final LinearLayout layoutCash;

    /**
     * The same object as the private rootView that getRoot() returns, obtained by casting rather
     * than by a lookup.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    private DialogCashPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardMain,
            @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout layoutCash,
            @NonNull ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.cardMain = cardMain;
        this.constraintLayout = constraintLayout;
        this.layoutCash = layoutCash;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCashPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCashPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout root rather than parent,
        // which is what bind needs; parent still supplies layout params. Passing attachToParent
        // true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_cash_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCashPaymentBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id still set, for the error message.
        int id;
        missingId: {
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

            id = R.id.layoutCash;
            LinearLayout layoutCash = ViewBindings.findChildViewById(rootView, id);
            if (layoutCash == null) {
                break missingId;
            }

            // findChildViewById searches below rootView and never matches rootView itself, so the
            // root is taken by a cast; a root that is not a ConstraintLayout throws
            // ClassCastException here.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            return new DialogCashPaymentBinding((ConstraintLayout) rootView, cardMain, constraintLayout, layoutCash,
                    rootLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
