/*
 * Binds the dialog_company layout, whose root is a LinearLayoutCompat, exposing a card, a
 * company-code edit text, a logo image and a submit image. inflate creates the tree and passes its
 * root to bind. bind looks up the four children in order, casts the root and only then builds the
 * holder, throwing a NullPointerException that names the first missing id.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratMediumEditText;

public final class DialogCompanyBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final CardView cardMain;

    @NonNull
    public final MontSerratMediumEditText editCompanyCode;

    @NonNull
    public final ImageView imageLogo;

    @NonNull
    public final ImageView imgSubmit;

    /**
     * The same object as rootView, typed as LinearLayoutCompat.
     */
    @NonNull
    public final LinearLayoutCompat rootLayout;

    private DialogCompanyBinding(@NonNull LinearLayoutCompat rootView, @NonNull CardView cardMain,
            @NonNull MontSerratMediumEditText editCompanyCode, @NonNull ImageView imageLogo,
            @NonNull ImageView imgSubmit, @NonNull LinearLayoutCompat rootLayout) {
        this.rootView = rootView;
        this.cardMain = cardMain;
        this.editCompanyCode = editCompanyCode;
        this.imageLogo = imageLogo;
        this.imgSubmit = imgSubmit;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Not attaching here makes the inflater return the layout root rather than parent; parent,
        // if given, still provides layout params, and attaching happens via addView below.
        View root = inflater.inflate(R.layout.dialog_company, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCompanyBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id still set, for the error message.
        int id;
        missingId: {
            id = R.id.cardMain;
            CardView cardMain = ViewBindings.findChildViewById(rootView, id);
            if (cardMain == null) {
                break missingId;
            }

            id = R.id.editCompanyCode;
            // If a view with this id exists but is of another type, the assignment throws
            // ClassCastException instead of producing the missing-view error.
            MontSerratMediumEditText editCompanyCode = ViewBindings.findChildViewById(rootView, id);
            if (editCompanyCode == null) {
                break missingId;
            }

            id = R.id.imageLogo;
            ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
            if (imageLogo == null) {
                break missingId;
            }

            id = R.id.imgSubmit;
            ImageView imgSubmit = ViewBindings.findChildViewById(rootView, id);
            if (imgSubmit == null) {
                break missingId;
            }

            // The root cannot come from findChildViewById, which only searches below it; changing
            // the layout root to another type makes this cast throw.
            LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

            return new DialogCompanyBinding((LinearLayoutCompat) rootView, cardMain, editCompanyCode, imageLogo,
                    imgSubmit, rootLayout);
        }
        // With imageLogo absent and cardMain and editCompanyCode present, id still holds
        // R.id.imageLogo here, so the message names imageLogo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
