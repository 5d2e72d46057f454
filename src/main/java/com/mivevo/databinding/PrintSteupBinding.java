/*
 * Wraps the print_steup layout so callers reach its printer-setup widgets through typed final
 * fields instead of repeated id lookups. Either inflate overload builds the view tree and hands it
 * to bind, which resolves each required child in a fixed order and fails on the first one missing.
 * Callers that already hold an inflated view call bind directly. The binding keeps no state beyond
 * the references captured at construction, so one instance stays tied to one inflated tree.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;
import com.mivevo.fonts.MontSerratRegularTextView;

public final class PrintSteupBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as ConstraintLayout because bind casts the view it receives;
   * getRoot hands it out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView minusBtn;

  @NonNull
  public final ImageView plusBtn;

  @NonNull
  public final MontSerratBoldTextView quantityTV;

  @NonNull
  public final RadioButton rbTypeAll;

  @NonNull
  public final RadioButton rbTypeCategory;

  @NonNull
  public final RadioGroup rgType;

  /**
   * Same object as the root view, not a looked-up child: bind fills it by casting rootView rather
   * than by searching for an id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MontSerratRegularTextView txtBTName;

  @NonNull
  public final MontSerratRegularTextView txtPrinterType;

  @NonNull
  public final MontSerratRegularTextView txtStatus;

  @NonNull
  public final MontSerratBoldTextView txtSubmit;

  private PrintSteupBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardMain,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView minusBtn,
      @NonNull ImageView plusBtn, @NonNull MontSerratBoldTextView quantityTV,
      @NonNull RadioButton rbTypeAll, @NonNull RadioButton rbTypeCategory,
      @NonNull RadioGroup rgType, @NonNull ConstraintLayout rootLayout,
      @NonNull MontSerratRegularTextView txtBTName,
      @NonNull MontSerratRegularTextView txtPrinterType,
      @NonNull MontSerratRegularTextView txtStatus,
      @NonNull MontSerratBoldTextView txtSubmit) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.constraintLayout = constraintLayout;
    this.minusBtn = minusBtn;
    this.plusBtn = plusBtn;
    this.quantityTV = quantityTV;
    this.rbTypeAll = rbTypeAll;
    this.rbTypeCategory = rbTypeCategory;
    this.rgType = rgType;
    this.rootLayout = rootLayout;
    this.txtBTName = txtBTName;
    this.txtPrinterType = txtPrinterType;
    this.txtStatus = txtStatus;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static PrintSteupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrintSteupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; passing parent
    // still lets it build layout parameters that fit that container, and the view is added by hand
    // below.
    View root = inflater.inflate(R.layout.print_steup, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks twelve children of a view inflated from print_steup; an absent child ends in a
   * NullPointerException, and a root that is not a ConstraintLayout fails its cast.
   */
  @NonNull
  public static PrintSteupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each lookup writes id before searching, so an early exit leaves id holding the view that
      // was not found; with cardMain and txtSubmit both absent, the message names cardMain because
      // it is checked first.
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

      id = R.id.minusBtn;
      ImageView minusBtn = ViewBindings.findChildViewById(rootView, id);
      if (minusBtn == null) {
        break missingId;
      }

      id = R.id.plusBtn;
      ImageView plusBtn = ViewBindings.findChildViewById(rootView, id);
      if (plusBtn == null) {
        break missingId;
      }

      id = R.id.quantityTV;
      MontSerratBoldTextView quantityTV = ViewBindings.findChildViewById(rootView, id);
      if (quantityTV == null) {
        break missingId;
      }

      id = R.id.rbTypeAll;
      RadioButton rbTypeAll = ViewBindings.findChildViewById(rootView, id);
      if (rbTypeAll == null) {
        break missingId;
      }

      id = R.id.rbTypeCategory;
      RadioButton rbTypeCategory = ViewBindings.findChildViewById(rootView, id);
      if (rbTypeCategory == null) {
        break missingId;
      }

      id = R.id.rgType;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      // Taken from the root itself, so it needs no null check and can never trigger the break.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.txtBTName;
      MontSerratRegularTextView txtBTName = ViewBindings.findChildViewById(rootView, id);
      if (txtBTName == null) {
        break missingId;
      }

      id = R.id.txtPrinterType;
      MontSerratRegularTextView txtPrinterType = ViewBindings.findChildViewById(rootView, id);
      if (txtPrinterType == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      MontSerratRegularTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      MontSerratBoldTextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, as rootView and as
      // rootLayout.
      return new PrintSteupBinding((ConstraintLayout) rootView, cardMain, constraintLayout, minusBtn,
          plusBtn, quantityTV, rbTypeAll, rbTypeCategory, rgType, rootLayout, txtBTName,
          txtPrinterType, txtStatus, txtSubmit);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
