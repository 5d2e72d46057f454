/*
 * Inflates or wraps the dialog_show_message layout and exposes its single Yes button, header text,
 * card, inner ConstraintLayout and RelativeLayout layoutButton as typed fields. Every construction
 * path goes through bind, which finds each required child once by id and then calls the private
 * constructor. If a child is absent, bind throws instead of returning a partial holder. The root
 * itself must be a ConstraintLayout and is stored as both rootView and rootLayout.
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
import com.mivevo.fonts.MontSerratBoldButton;
import com.mivevo.fonts.MontSerratBoldTextView;

public final class DialogShowMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot(); the same object as rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MontSerratBoldButton btnYes;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RelativeLayout layoutButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MontSerratBoldTextView textDialogHeader;

  private DialogShowMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MontSerratBoldButton btnYes, @NonNull CardView cardView,
      @NonNull ConstraintLayout constraintLayout, @NonNull RelativeLayout layoutButton,
      @NonNull ConstraintLayout rootLayout, @NonNull MontSerratBoldTextView textDialogHeader) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.layoutButton = layoutButton;
    this.rootLayout = rootLayout;
    this.textDialogHeader = textDialogHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the result is always this layout's root. With attachToParent
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_show_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // btnYes is checked first, so with every child absent the message names btnYes.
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

      id = R.id.layoutButton;
      RelativeLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      // The cast runs after four children were found but before textDialogHeader, so a wrong root
      // type is reported as ClassCastException even if textDialogHeader is also missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.textDialogHeader;
      MontSerratBoldTextView textDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (textDialogHeader == null) {
        break missingId;
      }

      return new DialogShowMessageBinding((ConstraintLayout) rootView, btnYes, cardView,
          constraintLayout, layoutButton, rootLayout, textDialogHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only via a break, so id is always the id of the first view that findChildViewById
    // could not find.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
