/*
 * Gives typed, final references to the views of the dialog_add_park_user layout that it looks up
 * by id. inflate builds that layout and passes the root to bind, which finds each child in turn.
 * bind throws a NullPointerException naming the first missing id, and otherwise hands every
 * reference to the private constructor. getRoot returns the top ConstraintLayout, which is also
 * exposed as rootLayout.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;
import com.mivevo.fonts.MontSerratMediumEditText;

/**
 * Only bind creates instances, since the constructor is private; getRoot meets the ViewBinding
 * contract.
 */
public final class DialogAddParkUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MontSerratBoldTextView btnAdd;

  @NonNull
  public final RelativeLayout cardCancel;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final AppCompatCheckBox checkFromPhone;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MontSerratMediumEditText editAddName;

  @NonNull
  public final MontSerratMediumEditText editAddPhone;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final RelativeLayout layoutFromPhone;

  /**
   * Set from the root view itself rather than by an id lookup, so it refers to the same
   * ConstraintLayout as the private rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MontSerratBoldTextView textFromPhone;

  private DialogAddParkUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull MontSerratBoldTextView btnAdd, @NonNull RelativeLayout cardCancel,
      @NonNull CardView cardMain, @NonNull AppCompatCheckBox checkFromPhone,
      @NonNull ConstraintLayout constraintLayout, @NonNull MontSerratMediumEditText editAddName,
      @NonNull MontSerratMediumEditText editAddPhone, @NonNull ImageView imageLogo,
      @NonNull RelativeLayout layoutFromPhone, @NonNull ConstraintLayout rootLayout,
      @NonNull MontSerratBoldTextView textFromPhone) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.cardCancel = cardCancel;
    this.cardMain = cardMain;
    this.checkFromPhone = checkFromPhone;
    this.constraintLayout = constraintLayout;
    this.editAddName = editAddName;
    this.editAddPhone = editAddPhone;
    this.imageLogo = imageLogo;
    this.layoutFromPhone = layoutFromPhone;
    this.rootLayout = rootLayout;
    this.textFromPhone = textFromPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddParkUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is passed straight to addView.
   * Passing false with a null parent matches the one-argument overload.
   */
  @NonNull
  public static DialogAddParkUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, and the parent is used only
    // for its layout parameters. Attaching happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_add_park_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be the ConstraintLayout at the top of this layout, because children are searched
   * beneath it and it is cast for rootLayout. Another root type throws ClassCastException after
   * the first nine lookups succeed.
   */
  @NonNull
  public static DialogAddParkUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks follow the constructor's argument order, so when several views are absent the
      // message names the earliest one, for example btnAdd before textFromPhone.
      id = R.id.btnAdd;
      MontSerratBoldTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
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

      id = R.id.checkFromPhone;
      AppCompatCheckBox checkFromPhone = ViewBindings.findChildViewById(rootView, id);
      if (checkFromPhone == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.editAddName;
      MontSerratMediumEditText editAddName = ViewBindings.findChildViewById(rootView, id);
      if (editAddName == null) {
        break missingId;
      }

      id = R.id.editAddPhone;
      MontSerratMediumEditText editAddPhone = ViewBindings.findChildViewById(rootView, id);
      if (editAddPhone == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.layoutFromPhone;
      RelativeLayout layoutFromPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutFromPhone == null) {
        break missingId;
      }

      // No id is set or checked here, and textFromPhone is the only lookup left after this cast.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.textFromPhone;
      MontSerratBoldTextView textFromPhone = ViewBindings.findChildViewById(rootView, id);
      if (textFromPhone == null) {
        break missingId;
      }

      return new DialogAddParkUserBinding((ConstraintLayout) rootView, btnAdd, cardCancel, cardMain,
          checkFromPhone, constraintLayout, editAddName, editAddPhone, imageLogo, layoutFromPhone,
          rootLayout, textFromPhone);
    }
    // The last id assigned before the break is the one that failed, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
