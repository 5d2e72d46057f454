/*
 * Inflates dialog_pos_logout_confirm, or binds an existing tree, and holds the yes and no buttons,
 * the PIN prompt text, the card and two SquarePinField inputs. The inflate overloads delegate to
 * bind. bind looks the children up one by one in field-name order and stops at the first gap. The
 * resulting object only reads views and never changes them; callers wire listeners and read the
 * PIN fields through the public references.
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

import com.poovam.pinedittextfield.SquarePinField;
import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldButton;
import com.mivevo.fonts.MontSerratBoldTextView;

/**
 * getRoot returns the ConstraintLayout at the top, which a dialog or container can use as its
 * content.
 */
public final class DialogPosLogoutConfirmBinding implements ViewBinding {
  /**
   * Held privately for getRoot; bind stores the same object in rootLayout.
   */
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

  @NonNull
  public final MontSerratBoldTextView enterPinText;

  /**
   * pinField and pinField2 are both required, so bind fails unless the layout declares both ids.
   */
  @NonNull
  public final SquarePinField pinField;

  @NonNull
  public final SquarePinField pinField2;

  /**
   * Filled by casting the root view, not by an id search, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Only bind reaches this constructor, and only once every one of the seven children is non-null.
   */
  private DialogPosLogoutConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull MontSerratBoldButton btnNo, @NonNull MontSerratBoldButton btnYes,
      @NonNull CardView cardView, @NonNull ConstraintLayout constraintLayout,
      @NonNull MontSerratBoldTextView enterPinText, @NonNull SquarePinField pinField,
      @NonNull SquarePinField pinField2, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.enterPinText = enterPinText;
    this.pinField = pinField;
    this.pinField2 = pinField2;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPosLogoutConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is detached, and its root layout_ attributes are not applied until some
    // container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPosLogoutConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater returns the layout root itself. The parent
    // only serves to build layout params. A true attachToParent needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_pos_logout_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPosLogoutConfirmBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks here with id already set, which lets one throw statement report
    // whichever view was missing.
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

      id = R.id.enterPinText;
      MontSerratBoldTextView enterPinText = ViewBindings.findChildViewById(rootView, id);
      if (enterPinText == null) {
        break missingId;
      }

      id = R.id.pinField;
      SquarePinField pinField = ViewBindings.findChildViewById(rootView, id);
      if (pinField == null) {
        break missingId;
      }

      id = R.id.pinField2;
      SquarePinField pinField2 = ViewBindings.findChildViewById(rootView, id);
      if (pinField2 == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other type fails with
      // ClassCastException rather than the missing-view message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new DialogPosLogoutConfirmBinding((ConstraintLayout) rootView, btnNo, btnYes, cardView,
          constraintLayout, enterPinText, pinField, pinField2, rootLayout);
    }
    // For example, if pinField2 alone is absent, id equals R.id.pinField2 and the exception text
    // ends with its resolved name, such as com.mivevo:id/pinField2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
