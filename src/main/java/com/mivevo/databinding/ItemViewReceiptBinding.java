/*
 * Holds direct references to the eight bold text views of the receipt item layout, so callers can
 * set their text without looking each one up again. Both inflate overloads create the layout and
 * pass its root to bind. bind finds each child by id in a fixed order and builds the instance, and
 * it can also be called on a root that was inflated elsewhere. The fields are final and set once
 * in the private constructor, so an instance only ever points at the views of one inflated root.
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

/**
 * Each public field is one text view inside the root; the root itself is reached only through
 * getRoot.
 */
public final class ItemViewReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MontSerratBoldTextView textProductName;

  @NonNull
  public final MontSerratBoldTextView textProductPrice;

  @NonNull
  public final MontSerratBoldTextView textProductQuantity;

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

  private ItemViewReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull MontSerratBoldTextView textProductName,
      @NonNull MontSerratBoldTextView textProductPrice,
      @NonNull MontSerratBoldTextView textProductQuantity,
      @NonNull MontSerratBoldTextView txtDiscountLabel,
      @NonNull MontSerratBoldTextView txtExtras, @NonNull MontSerratBoldTextView txtFinalPrice,
      @NonNull MontSerratBoldTextView txtProductDiscount,
      @NonNull MontSerratBoldTextView txtRemoves) {
    this.rootView = rootView;
    this.textProductName = textProductName;
    this.textProductPrice = textProductPrice;
    this.textProductQuantity = textProductQuantity;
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
  public static ItemViewReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout
    // attributes are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than the
    // parent. Passing parent still lets it build matching layout params for the root.
    View root = inflater.inflate(R.layout.item_view_receipt, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewReceiptBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id kept in id.
    int id;
    // Each step sets id before searching, so a break leaves id holding exactly the id that was not
    // found. For example, if textProductName and textProductPrice exist but textProductQuantity
    // does not, the error names textProductQuantity and the last five ids are never searched.
    missingId: {
      id = R.id.textProductName;
      // findChildViewById is generic, so a view under this id that is not a MontSerratBoldTextView
      // fails with ClassCastException on this assignment, not with the missing-view error.
      MontSerratBoldTextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      id = R.id.textProductPrice;
      MontSerratBoldTextView textProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (textProductPrice == null) {
        break missingId;
      }

      id = R.id.textProductQuantity;
      MontSerratBoldTextView textProductQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textProductQuantity == null) {
        break missingId;
      }

      id = R.id.txtDiscountLabel;
      MontSerratBoldTextView txtDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountLabel == null) {
        break missingId;
      }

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

      // The root is cast only after every child is found, so a root of another type gives
      // ClassCastException at this point.
      return new ItemViewReceiptBinding((ConstraintLayout) rootView, textProductName,
          textProductPrice, textProductQuantity, txtDiscountLabel, txtExtras, txtFinalPrice,
          txtProductDiscount, txtRemoves);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means no binding is ever built with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
