/*
 * Wraps the view tree of R.layout.secondary_display in one object whose final fields point at
 * named views below a ConstraintLayout root. inflate builds the tree and passes it to bind. bind
 * finds every field's view by id in name order, and only when all are present calls the private
 * constructor. Unlike a binding that also exposes the root as a field, every public field here
 * comes from an id lookup, and the root is reachable only through getRoot. The object holds no
 * state beyond these references into one tree.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;

public final class SecondaryDisplayBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is cast to ConstraintLayout only at
   * construction time in bind, not before the lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardCustomerInfo;

  /**
   * Typed as plain View, so any view class under these ids binds. Callers get only View methods
   * unless they cast.
   */
  @NonNull
  public final View dividerPrice;

  @NonNull
  public final View dividerRecycler;

  @NonNull
  public final ImageView imageCustomerDisClose;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imageSellerClose;

  /**
   * These layout fields are declared with concrete classes. A view of another class under the same
   * id fails at its assignment in bind with ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final ConstraintLayout layoutBottomPrice;

  @NonNull
  public final ConstraintLayout layoutCustomerDiscount;

  @NonNull
  public final ConstraintLayout layoutDiscount;

  @NonNull
  public final LinearLayout layoutHeaderRecycler;

  @NonNull
  public final ConstraintLayout layoutSellerDiscount;

  /**
   * bind stores only the reference and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerCustomerDisplay;

  @NonNull
  public final MontSerratBoldTextView textCustomerDiscount;

  @NonNull
  public final MontSerratBoldTextView textCustomerDiscountValue;

  @NonNull
  public final MontSerratBoldTextView textDiscount;

  @NonNull
  public final MontSerratBoldTextView textDiscountValue;

  @NonNull
  public final MontSerratBoldTextView textHeaderSubTotal;

  @NonNull
  public final MontSerratBoldTextView textHeaderTotal;

  @NonNull
  public final MontSerratBoldTextView textHeaderVat;

  @NonNull
  public final MontSerratBoldTextView textSellerDiscount;

  @NonNull
  public final MontSerratBoldTextView textSellerDiscountValue;

  @NonNull
  public final MontSerratBoldTextView textSubTotalValue;

  @NonNull
  public final MontSerratBoldTextView textTotalValue;

  @NonNull
  public final MontSerratBoldTextView textVatValue;

  private SecondaryDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardCustomerInfo, @NonNull View dividerPrice,
      @NonNull View dividerRecycler, @NonNull ImageView imageCustomerDisClose,
      @NonNull ImageView imageLogo, @NonNull ImageView imageSellerClose,
      @NonNull ConstraintLayout layoutBottomPrice,
      @NonNull ConstraintLayout layoutCustomerDiscount,
      @NonNull ConstraintLayout layoutDiscount, @NonNull LinearLayout layoutHeaderRecycler,
      @NonNull ConstraintLayout layoutSellerDiscount,
      @NonNull RecyclerView recyclerCustomerDisplay,
      @NonNull MontSerratBoldTextView textCustomerDiscount,
      @NonNull MontSerratBoldTextView textCustomerDiscountValue,
      @NonNull MontSerratBoldTextView textDiscount,
      @NonNull MontSerratBoldTextView textDiscountValue,
      @NonNull MontSerratBoldTextView textHeaderSubTotal,
      @NonNull MontSerratBoldTextView textHeaderTotal,
      @NonNull MontSerratBoldTextView textHeaderVat,
      @NonNull MontSerratBoldTextView textSellerDiscount,
      @NonNull MontSerratBoldTextView textSellerDiscountValue,
      @NonNull MontSerratBoldTextView textSubTotalValue,
      @NonNull MontSerratBoldTextView textTotalValue, @NonNull MontSerratBoldTextView textVatValue) {
    this.rootView = rootView;
    this.cardCustomerInfo = cardCustomerInfo;
    this.dividerPrice = dividerPrice;
    this.dividerRecycler = dividerRecycler;
    this.imageCustomerDisClose = imageCustomerDisClose;
    this.imageLogo = imageLogo;
    this.imageSellerClose = imageSellerClose;
    this.layoutBottomPrice = layoutBottomPrice;
    this.layoutCustomerDiscount = layoutCustomerDiscount;
    this.layoutDiscount = layoutDiscount;
    this.layoutHeaderRecycler = layoutHeaderRecycler;
    this.layoutSellerDiscount = layoutSellerDiscount;
    this.recyclerCustomerDisplay = recyclerCustomerDisplay;
    this.textCustomerDiscount = textCustomerDiscount;
    this.textCustomerDiscountValue = textCustomerDiscountValue;
    this.textDiscount = textDiscount;
    this.textDiscountValue = textDiscountValue;
    this.textHeaderSubTotal = textHeaderSubTotal;
    this.textHeaderTotal = textHeaderTotal;
    this.textHeaderVat = textHeaderVat;
    this.textSellerDiscount = textSellerDiscount;
    this.textSellerDiscountValue = textSellerDiscountValue;
    this.textSubTotalValue = textSubTotalValue;
    this.textTotalValue = textTotalValue;
    this.textVatValue = textVatValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root. After the one-argument inflate, this view has no parent until the
    // caller adds it somewhere.
    return rootView;
  }

  @NonNull
  public static SecondaryDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and detached. Adding getRoot()
    // to a hierarchy is then up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondaryDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size layout params for that
    // parent while still returning the layout root. bind relies on receiving that root, not the
    // parent.
    View root = inflater.inflate(R.layout.secondary_display, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondaryDisplayBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block past the return, leaving id set to the
    // absent view's id. Code after the block runs only on failure.
    missingId: {
      id = R.id.cardCustomerInfo;
      // Lookups stop at the first null, in field-name order. If both imageLogo and textVatValue
      // are absent, the exception names imageLogo.
      CardView cardCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardCustomerInfo == null) {
        break missingId;
      }

      id = R.id.dividerPrice;
      View dividerPrice = ViewBindings.findChildViewById(rootView, id);
      if (dividerPrice == null) {
        break missingId;
      }

      id = R.id.dividerRecycler;
      View dividerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dividerRecycler == null) {
        break missingId;
      }

      id = R.id.imageCustomerDisClose;
      ImageView imageCustomerDisClose = ViewBindings.findChildViewById(rootView, id);
      if (imageCustomerDisClose == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.imageSellerClose;
      ImageView imageSellerClose = ViewBindings.findChildViewById(rootView, id);
      if (imageSellerClose == null) {
        break missingId;
      }

      id = R.id.layoutBottomPrice;
      ConstraintLayout layoutBottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomPrice == null) {
        break missingId;
      }

      id = R.id.layoutCustomerDiscount;
      ConstraintLayout layoutCustomerDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomerDiscount == null) {
        break missingId;
      }

      id = R.id.layoutDiscount;
      ConstraintLayout layoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount == null) {
        break missingId;
      }

      id = R.id.layoutHeaderRecycler;
      LinearLayout layoutHeaderRecycler = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderRecycler == null) {
        break missingId;
      }

      id = R.id.layoutSellerDiscount;
      ConstraintLayout layoutSellerDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutSellerDiscount == null) {
        break missingId;
      }

      id = R.id.recyclerCustomerDisplay;
      RecyclerView recyclerCustomerDisplay = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCustomerDisplay == null) {
        break missingId;
      }

      id = R.id.textCustomerDiscount;
      MontSerratBoldTextView textCustomerDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textCustomerDiscount == null) {
        break missingId;
      }

      id = R.id.textCustomerDiscountValue;
      MontSerratBoldTextView textCustomerDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (textCustomerDiscountValue == null) {
        break missingId;
      }

      id = R.id.textDiscount;
      MontSerratBoldTextView textDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textDiscount == null) {
        break missingId;
      }

      id = R.id.textDiscountValue;
      MontSerratBoldTextView textDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (textDiscountValue == null) {
        break missingId;
      }

      id = R.id.textHeaderSubTotal;
      MontSerratBoldTextView textHeaderSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderSubTotal == null) {
        break missingId;
      }

      id = R.id.textHeaderTotal;
      MontSerratBoldTextView textHeaderTotal = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderTotal == null) {
        break missingId;
      }

      id = R.id.textHeaderVat;
      MontSerratBoldTextView textHeaderVat = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderVat == null) {
        break missingId;
      }

      id = R.id.textSellerDiscount;
      MontSerratBoldTextView textSellerDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textSellerDiscount == null) {
        break missingId;
      }

      id = R.id.textSellerDiscountValue;
      MontSerratBoldTextView textSellerDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (textSellerDiscountValue == null) {
        break missingId;
      }

      id = R.id.textSubTotalValue;
      MontSerratBoldTextView textSubTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (textSubTotalValue == null) {
        break missingId;
      }

      id = R.id.textTotalValue;
      MontSerratBoldTextView textTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (textTotalValue == null) {
        break missingId;
      }

      id = R.id.textVatValue;
      MontSerratBoldTextView textVatValue = ViewBindings.findChildViewById(rootView, id);
      if (textVatValue == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeded. So a root that is not a
      // ConstraintLayout fails with ClassCastException only once every id has been found.
      return new SecondaryDisplayBinding((ConstraintLayout) rootView, cardCustomerInfo, dividerPrice,
          dividerRecycler, imageCustomerDisClose, imageLogo, imageSellerClose, layoutBottomPrice,
          layoutCustomerDiscount, layoutDiscount, layoutHeaderRecycler, layoutSellerDiscount,
          recyclerCustomerDisplay, textCustomerDiscount, textCustomerDiscountValue, textDiscount,
          textDiscountValue, textHeaderSubTotal, textHeaderTotal, textHeaderVat,
          textSellerDiscount, textSellerDiscountValue, textSubTotalValue, textTotalValue,
          textVatValue);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. The
    // NullPointerException reports a layout lacking a view this binding requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
