/*
 * Binds the samlet_items layout, a ConstraintLayout holding seven MontSerratBoldTextView children.
 * The inflate overloads create the tree and hand it to bind. bind checks each of the seven
 * children in a fixed order and throws on the first missing one, naming it by resource name. Once
 * built, the binding only holds these references for the caller to fill in and computes no values
 * itself.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;

public final class SamletItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All seven text fields share one type, so two ids swapped in the layout would still bind
   * without error and only show text in the wrong place.
   */
  @NonNull
  public final MontSerratBoldTextView textProductName;

  @NonNull
  public final MontSerratBoldTextView textProductPrice;

  @NonNull
  public final MontSerratBoldTextView txtDiscountLabel;

  @NonNull
  public final MontSerratBoldTextView txtExtras;

  @NonNull
  public final MontSerratBoldTextView txtFinalPrice;

  @NonNull
  public final MontSerratBoldTextView txtProductDiscount;

  @NonNull
  public final MontSerratBoldTextView txtRemoves;

  private SamletItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MontSerratBoldTextView textProductName,
      @NonNull MontSerratBoldTextView textProductPrice,
      @NonNull MontSerratBoldTextView txtDiscountLabel,
      @NonNull MontSerratBoldTextView txtExtras,
      @NonNull MontSerratBoldTextView txtFinalPrice,
      @NonNull MontSerratBoldTextView txtProductDiscount,
      @NonNull MontSerratBoldTextView txtRemoves) {
    this.rootView = rootView;
    this.textProductName = textProductName;
    this.textProductPrice = textProductPrice;
    this.txtDiscountLabel = txtDiscountLabel;
    this.txtExtras = txtExtras;
    this.txtFinalPrice = txtFinalPrice;
    this.txtProductDiscount = txtProductDiscount;
    this.txtRemoves = txtRemoves;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SamletItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToParent false lets the inflater build layout parameters for that
   * container while the caller still decides where the view goes. Passing true adds the view with
   * addView after inflation, so parent must then be non-null.
   */
  @NonNull
  public static SamletItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.samlet_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SamletItemsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.textProductName;
      MontSerratBoldTextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      id = R.id.textProductPrice;
      MontSerratBoldTextView textProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (textProductPrice == null) {
        break missingId;
      }

      id = R.id.txtDiscountLabel;
      MontSerratBoldTextView txtDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountLabel == null) {
        break missingId;
      }

      // txtExtras is checked before txtRemoves, so with both absent the exception names txtExtras.
      id = R.id.txtExtras;
      MontSerratBoldTextView txtExtras = ViewBindings.findChildViewById(rootView, id);
      if (txtExtras == null) {
        break missingId;
      }

      id = R.id.txtFinalPrice;
      MontSerratBoldTextView txtFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtFinalPrice == null) {
        break missingId;
      }

      id = R.id.txtProductDiscount;
      MontSerratBoldTextView txtProductDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDiscount == null) {
        break missingId;
      }

      id = R.id.txtRemoves;
      MontSerratBoldTextView txtRemoves = ViewBindings.findChildViewById(rootView, id);
      if (txtRemoves == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; because all seven views share
      // one type, a misordered call would still compile.
      return new SamletItemsBinding((ConstraintLayout) rootView, textProductName,
          textProductPrice, txtDiscountLabel, txtExtras, txtFinalPrice, txtProductDiscount,
          txtRemoves);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
