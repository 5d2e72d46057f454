/*
 * Inflates the item_view_filtered_list layout, whose root is a ConstraintLayout, and binds six
 * child views to final fields alongside that root. Both inflate overloads finish in bind, which
 * checks each child by id before the private constructor runs, so every field is non-null once an
 * instance exists. The first absent id stops binding and is reported in a NullPointerException.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;

public final class ItemViewFilteredListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final MontSerratBoldTextView itemDesc;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final MontSerratBoldTextView itemTitle;

  @NonNull
  public final SwitchCompat switchOnOff;

  @NonNull
  public final MontSerratBoldTextView textOutStock;

  private ItemViewFilteredListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView imageCard, @NonNull MontSerratBoldTextView itemDesc,
      @NonNull ImageView itemImage, @NonNull MontSerratBoldTextView itemTitle,
      @NonNull SwitchCompat switchOnOff, @NonNull MontSerratBoldTextView textOutStock) {
    this.rootView = rootView;
    this.imageCard = imageCard;
    this.itemDesc = itemDesc;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
    this.switchOnOff = switchOnOff;
    this.textOutStock = textOutStock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewFilteredListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewFilteredListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the inflated root, and a non-null
    // parent only supplies layout params. attachToParent true needs a non-null parent, otherwise
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_view_filtered_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewFilteredListBinding bind(@NonNull View rootView) {
    // Set before each lookup and kept after a break, so it holds the id that was not found.
    int id;
    // Lookups run in a fixed order and the first null breaks out: with imageCard and switchOnOff
    // both absent, only imageCard is reported. findChildViewById searches below the root, so a
    // root that is not a ViewGroup fails at imageCard.
    missingId: {
      id = R.id.imageCard;
      MaterialCardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.itemDesc;
      MontSerratBoldTextView itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.itemImage;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      MontSerratBoldTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.switchOnOff;
      SwitchCompat switchOnOff = ViewBindings.findChildViewById(rootView, id);
      if (switchOnOff == null) {
        break missingId;
      }

      id = R.id.textOutStock;
      MontSerratBoldTextView textOutStock = ViewBindings.findChildViewById(rootView, id);
      if (textOutStock == null) {
        break missingId;
      }

      // All six children are confirmed non-null here; the cast throws ClassCastException if bind
      // receives a root that is not a ConstraintLayout.
      return new ItemViewFilteredListBinding((ConstraintLayout) rootView, imageCard, itemDesc,
          itemImage, itemTitle, switchOnOff, textOutStock);
    }
    // getResourceName maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
