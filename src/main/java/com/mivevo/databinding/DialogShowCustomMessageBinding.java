/*
 * Inflates or wraps the dialog_show_custom_message layout and holds typed references to its header
 * text, single button, card and the RelativeLayout named layoutButton. Callers use one of the
 * inflate overloads or pass an existing view to bind, and every path ends in bind. bind looks up
 * the required children and either builds the holder or throws, naming the first missing id. The
 * root is cast to ConstraintLayout and kept both as rootView and as rootLayout.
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

public final class DialogShowCustomMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MontSerratBoldButton btnYes;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Typed as RelativeLayout, so the layoutButton view in the layout must be one, or the assignment
   * from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutButton;

  /**
   * Points at the root view itself, not a separate child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MontSerratBoldTextView textDialogHeader;

  private DialogShowCustomMessageBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogShowCustomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowCustomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from that parent
    // while keeping the layout root as the return value. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_show_custom_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowCustomMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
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
      // A missing layoutButton leaves the block with id set to R.id.layoutButton, after btnYes,
      // cardView and constraintLayout have already been found.
      RelativeLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      // The cast happens before textDialogHeader is searched, so a non-ConstraintLayout root
      // throws ClassCastException here even when textDialogHeader is also missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.textDialogHeader;
      MontSerratBoldTextView textDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (textDialogHeader == null) {
        break missingId;
      }

      return new DialogShowCustomMessageBinding((ConstraintLayout) rootView, btnYes, cardView,
          constraintLayout, layoutButton, rootLayout, textDialogHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
