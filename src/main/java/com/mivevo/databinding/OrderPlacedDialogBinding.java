/*
 * Binds the order-placed dialog layout, a ConstraintLayout root holding a card, an inner layout,
 * two buttons and two text views, to typed fields. inflate builds the layout, optionally attaches
 * it, and passes the root to bind; bind can also wrap a root inflated elsewhere. bind looks up six
 * children in order and constructs the binding only when all exist, throwing a
 * NullPointerException that names the first missing one otherwise. rootLayout is not looked up but
 * is the root itself.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldButton;
import com.mivevo.fonts.MontSerratBoldTextView;

public final class OrderPlacedDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MontSerratBoldButton btnNo;

  @NonNull
  public final MontSerratBoldButton btnYes;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The same object as the private root, since bind casts the root for both fields.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MontSerratBoldTextView textDialogHeader;

  @NonNull
  public final MontSerratBoldTextView textOrderId;

  private OrderPlacedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MontSerratBoldButton btnNo, @NonNull MontSerratBoldButton btnYes,
      @NonNull CardView cardView, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout rootLayout, @NonNull MontSerratBoldTextView textDialogHeader,
      @NonNull MontSerratBoldTextView textOrderId) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.rootLayout = rootLayout;
    this.textDialogHeader = textDialogHeader;
    this.textOrderId = textOrderId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPlacedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the dialog content has no parent layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPlacedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater; attaching through addView afterwards still
    // returns the dialog root, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_placed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPlacedDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // Example: if btnYes is absent, btnNo is found, the break leaves id at R.id.btnYes, and
    // cardView, constraintLayout and both text views are never searched.
    missingId: {
      id = R.id.btnNo;
      MontSerratBoldButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      MontSerratBoldButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The cast comes after four lookups; a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.textDialogHeader;
      MontSerratBoldTextView textDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (textDialogHeader == null) {
        break missingId;
      }

      id = R.id.textOrderId;
      MontSerratBoldTextView textOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textOrderId == null) {
        break missingId;
      }

      // btnNo and btnYes share a type, as do the two text views, so swapping them in this call
      // would compile and silently mislabel the fields.
      return new OrderPlacedDialogBinding((ConstraintLayout) rootView, btnNo, btnYes, cardView,
          constraintLayout, rootLayout, textDialogHeader, textOrderId);
    }
    // getResourceName gives the package:id/entry form of the id left by the failed step, so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
