/*
 * Gives typed access to the views of the dialog_add_pickup_name layout. Either inflate overload
 * builds the view tree from that layout and passes its root to bind. bind looks up each required
 * child by id in a fixed order and hands them all to the private constructor. A caller therefore
 * gets either a binding with every field set or an exception, never a partly filled one. The root
 * must be a ConstraintLayout, and it is exposed both through getRoot and as rootLayout.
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

/**
 * Only bind creates instances, because the constructor is private; every view field is final and
 * is set once there.
 */
public final class DialogAddPickupNameBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as rootLayout, since bind casts the one root view
   * for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MontSerratBoldTextView btnAdd;

  @NonNull
  public final RelativeLayout cardCancel;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MontSerratMediumEditText editAddName;

  @NonNull
  public final ImageView imageLogo;

  /**
   * Not found by id: bind fills it by casting the root view, so it can never trigger the
   * missing-view exception.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private DialogAddPickupNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull MontSerratBoldTextView btnAdd, @NonNull RelativeLayout cardCancel,
      @NonNull CardView cardMain, @NonNull ConstraintLayout constraintLayout,
      @NonNull MontSerratMediumEditText editAddName, @NonNull ImageView imageLogo,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.cardCancel = cardCancel;
    this.cardMain = cardMain;
    this.constraintLayout = constraintLayout;
    this.editAddName = editAddName;
    this.imageLogo = imageLogo;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPickupNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPickupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the parent still supplies layout params, while
    // attaching is done by hand below; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_add_pickup_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so if a required child is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static DialogAddPickupNameBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so on any break id holds exactly the view that
      // failed; if btnAdd is found but cardCancel is not, id is R.id.cardCancel when the block
      // exits.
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

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a layout whose root is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new DialogAddPickupNameBinding((ConstraintLayout) rootView, btnAdd, cardCancel,
          cardMain, constraintLayout, editAddName, imageLogo, rootLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
