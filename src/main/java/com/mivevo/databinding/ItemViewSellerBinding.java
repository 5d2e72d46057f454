/*
 * Binds the seller item layout, rooted at a CardView, and exposes four of its descendants: an
 * inner card, an image, a layout and a name text view. inflate creates the layout without letting
 * the inflater attach it and passes the root to bind. bind finds each child by id in field order
 * and throws a NullPointerException that names the first id not found.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;

public final class ItemViewSellerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardSellerImage;

  @NonNull
  public final ImageView imageEmployee;

  @NonNull
  public final ConstraintLayout layoutSeller;

  @NonNull
  public final MontSerratBoldTextView textNameEmployee;

  private ItemViewSellerBinding(@NonNull CardView rootView, @NonNull CardView cardSellerImage,
      @NonNull ImageView imageEmployee, @NonNull ConstraintLayout layoutSeller,
      @NonNull MontSerratBoldTextView textNameEmployee) {
    this.rootView = rootView;
    this.cardSellerImage = cardSellerImage;
    this.imageEmployee = imageEmployee;
    this.layoutSeller = layoutSeller;
    this.textNameEmployee = textNameEmployee;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root, not parent, is what lets bind cast it to CardView; attaching
    // through the inflater would return the parent.
    View root = inflater.inflate(R.layout.item_view_seller, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewSellerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id kept in id.
    int id;
    missingId: {
      id = R.id.cardSellerImage;
      // Because the lookup is generic, a view with this id that is not a CardView fails with
      // ClassCastException here rather than the missing-view error.
      CardView cardSellerImage = ViewBindings.findChildViewById(rootView, id);
      if (cardSellerImage == null) {
        break missingId;
      }

      id = R.id.imageEmployee;
      ImageView imageEmployee = ViewBindings.findChildViewById(rootView, id);
      if (imageEmployee == null) {
        break missingId;
      }

      id = R.id.layoutSeller;
      // layoutSeller must be a ConstraintLayout under this id, for the same cast reason.
      ConstraintLayout layoutSeller = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeller == null) {
        break missingId;
      }

      id = R.id.textNameEmployee;
      MontSerratBoldTextView textNameEmployee = ViewBindings.findChildViewById(rootView, id);
      if (textNameEmployee == null) {
        break missingId;
      }

      // The root is cast to CardView only after all four children are found, so a different root
      // type gives ClassCastException at this point.
      return new ItemViewSellerBinding((CardView) rootView, cardSellerImage, imageEmployee,
          layoutSeller, textNameEmployee);
    }
    // For example, with the card and image present but layoutSeller absent, id is
    // R.id.layoutSeller here and textNameEmployee is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
