/*
 * Gives typed access to the check box and the bold price text of the item_view_split_order_price
 * layout, whose root is a RelativeLayout. Both inflate overloads end in bind, and bind can also be
 * given a root that was inflated elsewhere. bind looks up each child by id and builds the binding
 * once, so the public fields always point to the same views afterwards.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;

public final class ItemViewSplitOrderPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkSplit;

  @NonNull
  public final MontSerratBoldTextView textItemPrice;

  private ItemViewSplitOrderPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox checkSplit, @NonNull MontSerratBoldTextView textItemPrice) {
    this.rootView = rootView;
    this.checkSplit = checkSplit;
    this.textItemPrice = textItemPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewSplitOrderPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewSplitOrderPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens below, so a null parent works only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_view_split_order_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewSplitOrderPriceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Children are checked in field order and the first missing one ends the search.
      id = R.id.checkSplit;
      AppCompatCheckBox checkSplit = ViewBindings.findChildViewById(rootView, id);
      if (checkSplit == null) {
        break missingId;
      }

      // If checkSplit is found but this lookup fails, id still holds R.id.textItemPrice at the
      // break, so the message names textItemPrice.
      id = R.id.textItemPrice;
      MontSerratBoldTextView textItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (textItemPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ItemViewSplitOrderPriceBinding((RelativeLayout) rootView, checkSplit, textItemPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
