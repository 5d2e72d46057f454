/*
 * Inflates or wraps the dialog_otp_email layout and keeps typed references to its root
 * ConstraintLayout and ten views below it. Both inflate overloads end in bind, which can also be
 * called on a root inflated elsewhere. bind looks up each required view by id in a fixed order and
 * builds an instance only when all of them are found, so every field of a constructed binding is
 * non-null. The first view not found ends binding with a NullPointerException that names its
 * resource.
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

public final class DialogOtpEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MontSerratBoldTextView btnCancelEmail;

  @NonNull
  public final MontSerratBoldTextView btnCon;

  @NonNull
  public final RelativeLayout cardCancel;

  @NonNull
  public final RelativeLayout cardConfirm;

  @NonNull
  public final CardView cardMain;

  /**
   * Found by id below the root, so it is a different view from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MontSerratMediumEditText enterOtp;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final MontSerratBoldTextView textOtp;

  @NonNull
  public final MontSerratBoldTextView textResendOtp;

  private DialogOtpEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MontSerratBoldTextView btnCancelEmail, @NonNull MontSerratBoldTextView btnCon,
      @NonNull RelativeLayout cardCancel, @NonNull RelativeLayout cardConfirm,
      @NonNull CardView cardMain, @NonNull ConstraintLayout constraintLayout,
      @NonNull MontSerratMediumEditText enterOtp, @NonNull ImageView imageLogo,
      @NonNull MontSerratBoldTextView textOtp, @NonNull MontSerratBoldTextView textResendOtp) {
    this.rootView = rootView;
    this.btnCancelEmail = btnCancelEmail;
    this.btnCon = btnCon;
    this.cardCancel = cardCancel;
    this.cardConfirm = cardConfirm;
    this.cardMain = cardMain;
    this.constraintLayout = constraintLayout;
    this.enterOtp = enterOtp;
    this.imageLogo = imageLogo;
    this.textOtp = textOtp;
    this.textResendOtp = textResendOtp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOtpEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater nothing to build the root's layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOtpEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because inflating attached would return the parent rather than
    // the layout's root, which bind needs; the parent, when given, only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.dialog_otp_email, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOtpEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that failed: if
      // btnCancelEmail and btnCon are found but cardCancel is not, id holds R.id.cardCancel
      // afterwards.
      id = R.id.btnCancelEmail;
      // findChildViewById searches the root's children and their subtrees, not the root itself.
      MontSerratBoldTextView btnCancelEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelEmail == null) {
        break missingId;
      }

      id = R.id.btnCon;
      MontSerratBoldTextView btnCon = ViewBindings.findChildViewById(rootView, id);
      if (btnCon == null) {
        break missingId;
      }

      id = R.id.cardCancel;
      RelativeLayout cardCancel = ViewBindings.findChildViewById(rootView, id);
      if (cardCancel == null) {
        break missingId;
      }

      id = R.id.cardConfirm;
      RelativeLayout cardConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cardConfirm == null) {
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

      id = R.id.enterOtp;
      MontSerratMediumEditText enterOtp = ViewBindings.findChildViewById(rootView, id);
      if (enterOtp == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.textOtp;
      MontSerratBoldTextView textOtp = ViewBindings.findChildViewById(rootView, id);
      if (textOtp == null) {
        break missingId;
      }

      id = R.id.textResendOtp;
      MontSerratBoldTextView textResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (textResendOtp == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, and
      // only after every lookup has succeeded.
      return new DialogOtpEmailBinding((ConstraintLayout) rootView, btnCancelEmail, btnCon,
          cardCancel, cardConfirm, cardMain, constraintLayout, enterOtp, imageLogo, textOtp,
          textResendOtp);
    }
    // Reached only by a break. getResourceName turns the id into package:type/entry form, so a
    // missing textOtp gives a message ending in ":id/textOtp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
