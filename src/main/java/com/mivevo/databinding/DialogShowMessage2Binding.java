/*
 * Inflates or wraps the dialog_show_message2 layout and holds typed references to its Yes and No
 * buttons, header text, card, inner ConstraintLayout and the LinearLayout named layoutButton. The
 * two inflate overloads delegate to bind, which resolves the six required children in a fixed
 * order and passes them with the root to the private constructor. Any absent child stops bind with
 * a NullPointerException naming that view's id. The root must be a ConstraintLayout, which is also
 * exposed as rootLayout.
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
import com.mivevo.fonts.MontSerratBoldButton;
import com.mivevo.fonts.MontSerratBoldTextView;

public final class DialogShowMessage2Binding implements ViewBinding {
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
   * Declared as LinearLayout; if the layout's layoutButton view is another type, bind fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MontSerratBoldTextView textDialogHeader;

  private DialogShowMessage2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MontSerratBoldButton btnNo, @NonNull MontSerratBoldButton btnYes,
      @NonNull CardView cardView, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout layoutButton, @NonNull ConstraintLayout rootLayout,
      @NonNull MontSerratBoldTextView textDialogHeader) {
    this.rootView = rootView;
    this.btnNo = btnNo;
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
  public static DialogShowMessage2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated on its own and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowMessage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false, so bind always receives the layout root.
    // Attaching is left to addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_show_message2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowMessage2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow this order, so btnNo is checked first; with both buttons missing, the
      // message names btnNo.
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

      id = R.id.layoutButton;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      // Taken from the root, not looked up; a root of another type throws ClassCastException here,
      // before textDialogHeader is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.textDialogHeader;
      MontSerratBoldTextView textDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (textDialogHeader == null) {
        break missingId;
      }

      return new DialogShowMessage2Binding((ConstraintLayout) rootView, btnNo, btnYes, cardView,
          constraintLayout, layoutButton, rootLayout, textDialogHeader);
    }
    // Converts the stored id into a resource name such as package:id/layoutButton for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
