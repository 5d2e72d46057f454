/*
 * Gives typed access to the nine children of the itemlay layout under a RelativeLayout root: a
 * card, two image views, a frame layout and several text views in medium and bold fonts. Both
 * inflate overloads end in bind, which can also take a root inflated elsewhere. bind resolves each
 * child by id in field order and stops at the first one missing. A returned binding always has all
 * nine fields set, and those fields keep the same views for the binding's lifetime.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;
import com.mivevo.fonts.MontSerratMediumTextView;

public final class ItemlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A MaterialCardView from the Material Components library found by id; the generic lookup makes
   * a view of another class with this id fail at the assignment with ClassCastException.
   */
  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final ImageView imgDiscount;

  @NonNull
  public final MontSerratMediumTextView itemDesc;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final MontSerratBoldTextView itemPrice;

  @NonNull
  public final MontSerratBoldTextView itemTitle;

  /**
   * Typed as FrameLayout, so the child with this id must be a FrameLayout or a subclass of it.
   */
  @NonNull
  public final FrameLayout layoutLeftDiscount;

  @NonNull
  public final MontSerratBoldTextView textDiscountLeft;

  @NonNull
  public final MontSerratBoldTextView txtRegularPrice;

  private ItemlayBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView imageCard,
      @NonNull ImageView imgDiscount, @NonNull MontSerratMediumTextView itemDesc,
      @NonNull ImageView itemImage, @NonNull MontSerratBoldTextView itemPrice,
      @NonNull MontSerratBoldTextView itemTitle, @NonNull FrameLayout layoutLeftDiscount,
      @NonNull MontSerratBoldTextView textDiscountLeft,
      @NonNull MontSerratBoldTextView txtRegularPrice) {
    this.rootView = rootView;
    this.imageCard = imageCard;
    this.imgDiscount = imgDiscount;
    this.itemDesc = itemDesc;
    this.itemImage = itemImage;
    this.itemPrice = itemPrice;
    this.itemTitle = itemTitle;
    this.layoutLeftDiscount = layoutLeftDiscount;
    this.textDiscountLeft = textDiscountLeft;
    this.txtRegularPrice = txtRegularPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root without attaching it;
    // when attachToParent is true the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.itemlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlayBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The nine lookups follow field order, so with several children missing only the earliest is
      // reported.
      id = R.id.imageCard;
      MaterialCardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.imgDiscount;
      ImageView imgDiscount = ViewBindings.findChildViewById(rootView, id);
      if (imgDiscount == null) {
        break missingId;
      }

      id = R.id.itemDesc;
      MontSerratMediumTextView itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.itemImage;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // If imageCard through itemImage are found but itemPrice is not, id holds R.id.itemPrice at
      // the break, and the lookups for itemTitle, layoutLeftDiscount, textDiscountLeft and
      // txtRegularPrice never run.
      id = R.id.itemPrice;
      MontSerratBoldTextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      MontSerratBoldTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.layoutLeftDiscount;
      FrameLayout layoutLeftDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeftDiscount == null) {
        break missingId;
      }

      id = R.id.textDiscountLeft;
      MontSerratBoldTextView textDiscountLeft = ViewBindings.findChildViewById(rootView, id);
      if (textDiscountLeft == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all nine children were found.
      id = R.id.txtRegularPrice;
      MontSerratBoldTextView txtRegularPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtRegularPrice == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after every
      // child lookup has already succeeded.
      return new ItemlayBinding((RelativeLayout) rootView, imageCard, imgDiscount, itemDesc,
          itemImage, itemPrice, itemTitle, layoutLeftDiscount, textDiscountLeft, txtRegularPrice);
    }
    // Reached only through a break, so id is always the child that was not found; getResourceName
    // turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
