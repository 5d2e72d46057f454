/*
 * Wraps a basket row layout whose CardView root contains title, quantity, price, description,
 * comment, extras, removed-item and variation views, and exposes each one as a typed field.
 * Callers either inflate the row through inflate, usually passing the list container as parent
 * with attach set to false, or pass an inflated row to bind. bind looks up sixteen descendants in
 * a fixed order and takes infoCard from the root itself. The constructor is private and reached
 * only after every lookup succeeded, so all seventeen public fields are non-null once a binding
 * exists.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;
import com.mivevo.fonts.MontSerratMediumTextView;
import com.mivevo.fonts.SeogeRegularTextView;

public final class NewBasketItemRowBinding implements ViewBinding {
  /**
   * This is the same object as infoCard, because bind passes the cast root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout commentsLayout;

  @NonNull
  public final LinearLayout extraLay;

  /**
   * Not searched by id; bind fills it from the root.
   */
  @NonNull
  public final CardView infoCard;

  @NonNull
  public final SeogeRegularTextView itemComments;

  @NonNull
  public final SeogeRegularTextView itemDescriptionTV;

  @NonNull
  public final MontSerratBoldTextView itemTitleTV;

  @NonNull
  public final ConstraintLayout llOfferItem;

  @NonNull
  public final MontSerratBoldTextView quantityTV;

  @NonNull
  public final ConstraintLayout regular;

  @NonNull
  public final LinearLayout removeLay;

  @NonNull
  public final SeogeRegularTextView removedIngs;

  @NonNull
  public final MontSerratBoldTextView totalItemPriceTV;

  @NonNull
  public final SeogeRegularTextView txtExtra1;

  @NonNull
  public final SeogeRegularTextView txtExtra2;

  @NonNull
  public final SeogeRegularTextView txtItem1;

  @NonNull
  public final SeogeRegularTextView txtItem2;

  @NonNull
  public final MontSerratMediumTextView txtVariationType;

  /**
   * Several parameters share a type, such as the eight SeogeRegularTextView ones, so the compiler
   * cannot catch arguments passed in the wrong slot; the order here must match the call in bind.
   */
  private NewBasketItemRowBinding(@NonNull CardView rootView, @NonNull LinearLayout commentsLayout,
      @NonNull LinearLayout extraLay, @NonNull CardView infoCard,
      @NonNull SeogeRegularTextView itemComments,
      @NonNull SeogeRegularTextView itemDescriptionTV,
      @NonNull MontSerratBoldTextView itemTitleTV,
      @NonNull ConstraintLayout llOfferItem, @NonNull MontSerratBoldTextView quantityTV,
      @NonNull ConstraintLayout regular, @NonNull LinearLayout removeLay,
      @NonNull SeogeRegularTextView removedIngs,
      @NonNull MontSerratBoldTextView totalItemPriceTV, @NonNull SeogeRegularTextView txtExtra1,
      @NonNull SeogeRegularTextView txtExtra2, @NonNull SeogeRegularTextView txtItem1,
      @NonNull SeogeRegularTextView txtItem2,
      @NonNull MontSerratMediumTextView txtVariationType) {
    this.rootView = rootView;
    this.commentsLayout = commentsLayout;
    this.extraLay = extraLay;
    this.infoCard = infoCard;
    this.itemComments = itemComments;
    this.itemDescriptionTV = itemDescriptionTV;
    this.itemTitleTV = itemTitleTV;
    this.llOfferItem = llOfferItem;
    this.quantityTV = quantityTV;
    this.regular = regular;
    this.removeLay = removeLay;
    this.removedIngs = removedIngs;
    this.totalItemPriceTV = totalItemPriceTV;
    this.txtExtra1 = txtExtra1;
    this.txtExtra2 = txtExtra2;
    this.txtItem1 = txtItem1;
    this.txtItem2 = txtItem2;
    this.txtVariationType = txtVariationType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewBasketItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attach false, so the row has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewBasketItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the row itself; when attachToParent is
    // true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.new_basket_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewBasketItemRowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.commentsLayout;
      LinearLayout commentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentsLayout == null) {
        break missingId;
      }

      id = R.id.extraLay;
      LinearLayout extraLay = ViewBindings.findChildViewById(rootView, id);
      if (extraLay == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a CardView throws ClassCastException
      // after commentsLayout and extraLay were found but before itemComments is searched; that
      // exception bypasses the missing-view message.
      CardView infoCard = (CardView) rootView;

      id = R.id.itemComments;
      SeogeRegularTextView itemComments = ViewBindings.findChildViewById(rootView, id);
      if (itemComments == null) {
        break missingId;
      }

      id = R.id.itemDescriptionTV;
      SeogeRegularTextView itemDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (itemDescriptionTV == null) {
        break missingId;
      }

      id = R.id.itemTitleTV;
      MontSerratBoldTextView itemTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTV == null) {
        break missingId;
      }

      id = R.id.llOfferItem;
      ConstraintLayout llOfferItem = ViewBindings.findChildViewById(rootView, id);
      if (llOfferItem == null) {
        break missingId;
      }

      id = R.id.quantityTV;
      MontSerratBoldTextView quantityTV = ViewBindings.findChildViewById(rootView, id);
      if (quantityTV == null) {
        break missingId;
      }

      // Example of the order: if regular is missing, the seven lookups before it have passed, the
      // break leaves id at R.id.regular, and removeLay through txtVariationType are never
      // searched.
      id = R.id.regular;
      ConstraintLayout regular = ViewBindings.findChildViewById(rootView, id);
      if (regular == null) {
        break missingId;
      }

      id = R.id.removeLay;
      LinearLayout removeLay = ViewBindings.findChildViewById(rootView, id);
      if (removeLay == null) {
        break missingId;
      }

      id = R.id.removedIngs;
      SeogeRegularTextView removedIngs = ViewBindings.findChildViewById(rootView, id);
      if (removedIngs == null) {
        break missingId;
      }

      id = R.id.totalItemPriceTV;
      MontSerratBoldTextView totalItemPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (totalItemPriceTV == null) {
        break missingId;
      }

      id = R.id.txtExtra1;
      SeogeRegularTextView txtExtra1 = ViewBindings.findChildViewById(rootView, id);
      if (txtExtra1 == null) {
        break missingId;
      }

      id = R.id.txtExtra2;
      SeogeRegularTextView txtExtra2 = ViewBindings.findChildViewById(rootView, id);
      if (txtExtra2 == null) {
        break missingId;
      }

      id = R.id.txtItem1;
      SeogeRegularTextView txtItem1 = ViewBindings.findChildViewById(rootView, id);
      if (txtItem1 == null) {
        break missingId;
      }

      id = R.id.txtItem2;
      SeogeRegularTextView txtItem2 = ViewBindings.findChildViewById(rootView, id);
      if (txtItem2 == null) {
        break missingId;
      }

      // The last lookup; once it passes, no break can fire and the constructor call below is
      // reached.
      id = R.id.txtVariationType;
      MontSerratMediumTextView txtVariationType = ViewBindings.findChildViewById(rootView, id);
      if (txtVariationType == null) {
        break missingId;
      }

      // rootView and infoCard are the same CardView passed twice, in the positions the constructor
      // expects for the private root and the infoCard field.
      return new NewBasketItemRowBinding((CardView) rootView, commentsLayout, extraLay, infoCard,
          itemComments, itemDescriptionTV, itemTitleTV, llOfferItem, quantityTV, regular,
          removeLay, removedIngs, totalItemPriceTV, txtExtra1, txtExtra2, txtItem1, txtItem2,
          txtVariationType);
    }
    // Builds the exception text from the id left by the break, for example the resource name
    // ending in id/quantityTV when that child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
