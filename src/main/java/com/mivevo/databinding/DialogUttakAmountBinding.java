/*
 * Gives callers typed access to the views of the dialog_uttak_amount layout, including two
 * MontSerratMediumEditText input fields and two MontSerratBoldMaterialButton buttons. The inflate
 * overloads create the view tree and pass its root to bind. bind looks up each required child by
 * id and returns an instance only when all of them exist; otherwise it throws a
 * NullPointerException naming the first id not found. All fields are final and set once by the
 * private constructor, and getRoot returns the same ConstraintLayout that is stored in rootLayout.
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
import com.mivevo.fonts.MontSerratBoldMaterialButton;
import com.mivevo.fonts.MontSerratMediumEditText;
import com.mivevo.fonts.MontSerratMediumTextView;

/**
 * Built only through bind, so every public field is non-null for the life of the instance.
 */
public final class DialogUttakAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MontSerratBoldMaterialButton btnGodkjenn;

  @NonNull
  public final MontSerratBoldMaterialButton btnLukk;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MontSerratMediumEditText editAmount;

  @NonNull
  public final MontSerratMediumEditText editExtraInfo;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final RelativeLayout layoutComments;

  @NonNull
  public final LinearLayout layoutUttakAmount;

  /**
   * Assigned from the root view itself in bind, not found by id, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MontSerratMediumTextView textAmount;

  private DialogUttakAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MontSerratBoldMaterialButton btnGodkjenn,
      @NonNull MontSerratBoldMaterialButton btnLukk, @NonNull CardView cardMain,
      @NonNull ConstraintLayout constraintLayout, @NonNull MontSerratMediumEditText editAmount,
      @NonNull MontSerratMediumEditText editExtraInfo, @NonNull ImageView imageLogo,
      @NonNull RelativeLayout layoutComments, @NonNull LinearLayout layoutUttakAmount,
      @NonNull ConstraintLayout rootLayout, @NonNull MontSerratMediumTextView textAmount) {
    this.rootView = rootView;
    this.btnGodkjenn = btnGodkjenn;
    this.btnLukk = btnLukk;
    this.cardMain = cardMain;
    this.constraintLayout = constraintLayout;
    this.editAmount = editAmount;
    this.editExtraInfo = editExtraInfo;
    this.imageLogo = imageLogo;
    this.layoutComments = layoutComments;
    this.layoutUttakAmount = layoutUttakAmount;
    this.rootLayout = rootLayout;
    this.textAmount = textAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUttakAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view comes back detached and the XML root's layout params
    // are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUttakAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false; when attachToParent is true the view
    // is added on the next line instead, so a null parent in that case throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_uttak_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUttakAmountBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id, which is reported below.
    int id;
    // Checks the children in declaration order and leaves the block at the first null, so id then
    // names that view. For example, if editAmount is missing, btnGodkjenn, btnLukk, cardMain and
    // constraintLayout were found, and the message reports editAmount.
    missingId: {
      id = R.id.btnGodkjenn;
      MontSerratBoldMaterialButton btnGodkjenn = ViewBindings.findChildViewById(rootView, id);
      if (btnGodkjenn == null) {
        break missingId;
      }

      id = R.id.btnLukk;
      MontSerratBoldMaterialButton btnLukk = ViewBindings.findChildViewById(rootView, id);
      if (btnLukk == null) {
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

      id = R.id.editAmount;
      MontSerratMediumEditText editAmount = ViewBindings.findChildViewById(rootView, id);
      if (editAmount == null) {
        break missingId;
      }

      id = R.id.editExtraInfo;
      MontSerratMediumEditText editExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (editExtraInfo == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.layoutComments;
      RelativeLayout layoutComments = ViewBindings.findChildViewById(rootView, id);
      if (layoutComments == null) {
        break missingId;
      }

      id = R.id.layoutUttakAmount;
      LinearLayout layoutUttakAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutUttakAmount == null) {
        break missingId;
      }

      // The root is used directly, so this view cannot be missing; the cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.textAmount;
      MontSerratMediumTextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      // Reached only after all ten id lookups returned a view; rootView is cast again for the
      // private root field.
      return new DialogUttakAmountBinding((ConstraintLayout) rootView, btnGodkjenn, btnLukk,
          cardMain, constraintLayout, editAmount, editExtraInfo, imageLogo, layoutComments,
          layoutUttakAmount, rootLayout, textAmount);
    }
    // getResourceName turns the failing id into its package:id/name form, so the message shows
    // which view the layout lacks instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
