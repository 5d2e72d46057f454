/*
 * Wraps the dialog_category_selection layout, exposing its card, an inner constraint layout, the
 * category RecyclerView and the txtAdd text view as final fields. inflate creates the view tree
 * and passes its root to bind. bind resolves each child id in turn and only then calls the private
 * constructor, so every field of a returned binding is non-null. A missing child ends in a
 * NullPointerException whose message names the first id that was not found.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;

public final class DialogCategorySelectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardMain;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView rvCategory;

    @NonNull
    public final MontSerratBoldTextView txtAdd;

    /**
     * Only stores references; all checking happens in bind, the sole caller of this private
     * constructor.
     */
    private DialogCategorySelectionBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardMain,
            @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout rootLayout,
            @NonNull RecyclerView rvCategory, @NonNull MontSerratBoldTextView txtAdd) {
        this.rootView = rootView;
        this.cardMain = cardMain;
        this.constraintLayout = constraintLayout;
        this.rootLayout = rootLayout;
        this.rvCategory = rvCategory;
        this.txtAdd = txtAdd;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCategorySelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCategorySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With false here the inflater returns the layout root instead of parent, while parent can
        // still provide layout params; the root is added by hand below when requested. A null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.dialog_category_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCategorySelectionBinding bind(@NonNull View rootView) {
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

            // The root is cast rather than looked up because findChildViewById does not match the
            // root itself. A root of any other type throws ClassCastException before rvCategory
            // and txtAdd are checked.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.rvCategory;
            RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
            if (rvCategory == null) {
                break missingId;
            }

            id = R.id.txtAdd;
            MontSerratBoldTextView txtAdd = ViewBindings.findChildViewById(rootView, id);
            if (txtAdd == null) {
                break missingId;
            }

            return new DialogCategorySelectionBinding((ConstraintLayout) rootView, cardMain, constraintLayout,
                    rootLayout, rvCategory, txtAdd);
        }
        // id holds the value set just before the failing lookup. For example, if both cardMain and
        // rvCategory were absent, the first break fires at cardMain, so id is still R.id.cardMain
        // and getResourceName turns it into that id's full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
