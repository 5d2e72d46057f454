/*
 * Holds typed references to the views of the dialog_choose_interface layout: a header text, a
 * cancel text, Bluetooth and Wi-Fi image views each with a RelativeLayout, a selector row and a
 * proceed layout. Views come either from inflate, which creates the tree and delegates to bind, or
 * from bind called on an existing tree. bind checks ten child ids in a fixed order and returns a
 * binding only if each one is found. The first missing id aborts with a NullPointerException that
 * names it. An instance holds nothing but these final references, so it describes exactly one view
 * tree.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;

public final class DialogChooseInterfaceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardMain;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView imgBluetooth;

    @NonNull
    public final ImageView imgWifi;

    @NonNull
    public final RelativeLayout layoutProceed;

    @NonNull
    public final LinearLayout llSelector;

    @NonNull
    public final RelativeLayout rlBluetooth;

    @NonNull
    public final RelativeLayout rlWifi;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MontSerratBoldTextView txtCancel;

    @NonNull
    public final MontSerratBoldTextView txtHead;

    /**
     * Parameter order must match the argument list in bind's return. Many parameters share a type
     * (two ImageViews, three RelativeLayouts, two text views), so swapping two of them would still
     * compile and would bind the wrong views.
     */
    private DialogChooseInterfaceBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardMain,
            @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imgBluetooth, @NonNull ImageView imgWifi,
            @NonNull RelativeLayout layoutProceed, @NonNull LinearLayout llSelector,
            @NonNull RelativeLayout rlBluetooth, @NonNull RelativeLayout rlWifi,
            @NonNull ConstraintLayout rootLayout, @NonNull MontSerratBoldTextView txtCancel,
            @NonNull MontSerratBoldTextView txtHead) {
        this.rootView = rootView;
        this.cardMain = cardMain;
        this.constraintLayout = constraintLayout;
        this.imgBluetooth = imgBluetooth;
        this.imgWifi = imgWifi;
        this.layoutProceed = layoutProceed;
        this.llSelector = llSelector;
        this.rlBluetooth = rlBluetooth;
        this.rlWifi = rlWifi;
        this.rootLayout = rootLayout;
        this.txtCancel = txtCancel;
        this.txtHead = txtHead;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChooseInterfaceBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's XML layout_ attributes are dropped, since there is no
        // ViewGroup to build layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChooseInterfaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_choose_interface, parent, false);
        // addView places the root after any children parent already has; the root was inflated
        // against parent, so its layout params fit that parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChooseInterfaceBinding bind(@NonNull View rootView) {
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

            id = R.id.imgBluetooth;
            ImageView imgBluetooth = ViewBindings.findChildViewById(rootView, id);
            if (imgBluetooth == null) {
                break missingId;
            }

            id = R.id.imgWifi;
            ImageView imgWifi = ViewBindings.findChildViewById(rootView, id);
            if (imgWifi == null) {
                break missingId;
            }

            id = R.id.layoutProceed;
            RelativeLayout layoutProceed = ViewBindings.findChildViewById(rootView, id);
            if (layoutProceed == null) {
                break missingId;
            }

            id = R.id.llSelector;
            LinearLayout llSelector = ViewBindings.findChildViewById(rootView, id);
            if (llSelector == null) {
                break missingId;
            }

            id = R.id.rlBluetooth;
            RelativeLayout rlBluetooth = ViewBindings.findChildViewById(rootView, id);
            if (rlBluetooth == null) {
                break missingId;
            }

            id = R.id.rlWifi;
            RelativeLayout rlWifi = ViewBindings.findChildViewById(rootView, id);
            if (rlWifi == null) {
                break missingId;
            }

            // No lookup is needed for the root, because it is the view passed in, cast to its
            // declared type. id keeps R.id.rlWifi while this runs, so a wrong root type surfaces
            // as ClassCastException, not as the missing-view message.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.txtCancel;
            MontSerratBoldTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
            if (txtCancel == null) {
                break missingId;
            }

            // txtHead is checked last, so a message naming it means the nine earlier ids were all
            // found.
            id = R.id.txtHead;
            MontSerratBoldTextView txtHead = ViewBindings.findChildViewById(rootView, id);
            if (txtHead == null) {
                break missingId;
            }

            return new DialogChooseInterfaceBinding((ConstraintLayout) rootView, cardMain, constraintLayout,
                    imgBluetooth, imgWifi, layoutProceed, llSelector, rlBluetooth, rlWifi, rootLayout, txtCancel,
                    txtHead);
        }
        // getResourceName gives the full package, type and entry name of the id, so the message
        // pins down exactly which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
