/*
 * Binds the dialog_search_items layout — a search edit field, a search control, a cancel area, an
 * image and cards — to typed public fields. inflate builds the tree and passes it to bind. bind
 * checks six required child ids in order and throws on the first one missing. Only after all six
 * are found does it cast the root and create the instance.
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

public final class DialogSearchItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MontSerratBoldTextView btnSearch;

  @NonNull
  public final RelativeLayout cardCancel;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MontSerratMediumEditText editSearch;

  @NonNull
  public final ImageView imageLogo;

  /**
   * The root view itself under a second name, set by casting in bind; it is identical to
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Private and called only from bind once every lookup has returned a view, so no field is ever
   * null.
   */
  private DialogSearchItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MontSerratBoldTextView btnSearch, @NonNull RelativeLayout cardCancel,
      @NonNull CardView cardMain, @NonNull ConstraintLayout constraintLayout,
      @NonNull MontSerratMediumEditText editSearch, @NonNull ImageView imageLogo,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.cardCancel = cardCancel;
    this.cardMain = cardMain;
    this.constraintLayout = constraintLayout;
    this.editSearch = editSearch;
    this.imageLogo = imageLogo;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters during inflation, but the view is attached only through
   * the explicit addView. That call requires a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static DialogSearchItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_search_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchItemsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. A null result breaks out with id naming that view, and
    // the shared code after the block turns it into the exception.
    missingId: {
      id = R.id.btnSearch;
      MontSerratBoldTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.cardCancel;
      RelativeLayout cardCancel = ViewBindings.findChildViewById(rootView, id);
      if (cardCancel == null) {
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

      id = R.id.editSearch;
      // The assignment casts the found view to this variable type. A view of a different class
      // under editSearch throws ClassCastException here rather than the missing-view error.
      MontSerratMediumEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      // Unlike the other bindings, the root cast here comes after every lookup. Missing views are
      // therefore always reported first, and the cast can fail only once all six were found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new DialogSearchItemsBinding((ConstraintLayout) rootView, btnSearch, cardCancel,
          cardMain, constraintLayout, editSearch, imageLogo, rootLayout);
    }
    // For example, if cardCancel is absent, id holds R.id.cardCancel, and the message ends in its
    // package:id/cardCancel name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
