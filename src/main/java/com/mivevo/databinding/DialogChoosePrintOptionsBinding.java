/*
 * Gives typed access to the views of the dialog_choose_print_options layout: the btnCircleName and
 * btnCircleX MaterialButtons, each in its own RelativeLayout, two receipt LinearLayouts, the card
 * and an inner constraint layout. Both inflate overloads end in bind, which callers may also call
 * on an existing root. bind resolves eight child ids in declaration order and then casts the root.
 * A complete lookup yields a holder of final references, and any absent id throws a
 * NullPointerException whose message names that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mivevo.R;

public final class DialogChoosePrintOptionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnCircleName;

    @NonNull
    public final MaterialButton btnCircleX;

    @NonNull
    public final CardView cardMain;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final LinearLayout layoutBlueToothReceipt;

    @NonNull
    public final RelativeLayout layoutCircleName;

    @NonNull
    public final RelativeLayout layoutCircleX;

    @NonNull
    public final LinearLayout layoutSunmiReceipt;

    /**
     * The same object that getRoot() returns, typed identically.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Private, so bind is the only way to obtain an instance, and it passes values only after each
     * lookup succeeded.
     */
    private DialogChoosePrintOptionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnCircleName, @NonNull MaterialButton btnCircleX, @NonNull CardView cardMain,
            @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout layoutBlueToothReceipt,
            @NonNull RelativeLayout layoutCircleName, @NonNull RelativeLayout layoutCircleX,
            @NonNull LinearLayout layoutSunmiReceipt, @NonNull ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.btnCircleName = btnCircleName;
        this.btnCircleX = btnCircleX;
        this.cardMain = cardMain;
        this.constraintLayout = constraintLayout;
        this.layoutBlueToothReceipt = layoutBlueToothReceipt;
        this.layoutCircleName = layoutCircleName;
        this.layoutCircleX = layoutCircleX;
        this.layoutSunmiReceipt = layoutSunmiReceipt;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChoosePrintOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChoosePrintOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument stays false even when attachToParent is true. The inflater then
        // returns the layout root instead of parent, which bind needs, and parent still shapes its
        // layout params.
        View root = inflater.inflate(R.layout.dialog_choose_print_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChoosePrintOptionsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id still set, for the error message.
        int id;
        // The labelled block is the single exit for every failed lookup. The return inside it is
        // the only successful path, so falling out of the block always means a view was missing.
        missingId: {
            id = R.id.btnCircleName;
            MaterialButton btnCircleName = ViewBindings.findChildViewById(rootView, id);
            if (btnCircleName == null) {
                break missingId;
            }

            id = R.id.btnCircleX;
            MaterialButton btnCircleX = ViewBindings.findChildViewById(rootView, id);
            if (btnCircleX == null) {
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

            // If every earlier id was found but layoutBlueToothReceipt is absent, id is
            // R.id.layoutBlueToothReceipt when the break fires. The message reports that id even
            // if later ids are also missing.
            id = R.id.layoutBlueToothReceipt;
            LinearLayout layoutBlueToothReceipt = ViewBindings.findChildViewById(rootView, id);
            if (layoutBlueToothReceipt == null) {
                break missingId;
            }

            id = R.id.layoutCircleName;
            RelativeLayout layoutCircleName = ViewBindings.findChildViewById(rootView, id);
            if (layoutCircleName == null) {
                break missingId;
            }

            id = R.id.layoutCircleX;
            RelativeLayout layoutCircleX = ViewBindings.findChildViewById(rootView, id);
            if (layoutCircleX == null) {
                break missingId;
            }

            id = R.id.layoutSunmiReceipt;
            LinearLayout layoutSunmiReceipt = ViewBindings.findChildViewById(rootView, id);
            if (layoutSunmiReceipt == null) {
                break missingId;
            }

            // findChildViewById skips the view it is given, so the root is cast instead; a root of
            // another type throws ClassCastException rather than the missing-view error.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            return new DialogChoosePrintOptionsBinding((ConstraintLayout) rootView, btnCircleName, btnCircleX,
                    cardMain, constraintLayout, layoutBlueToothReceipt, layoutCircleName, layoutCircleX,
                    layoutSunmiReceipt, rootLayout);
        }
        // The throw sits after the block, so no partly built binding ever escapes.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
