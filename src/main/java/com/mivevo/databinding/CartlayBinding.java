/*
 * Holds typed references to the views of the cartlay layout, so callers reach each widget without
 * doing their own id lookups. Instances come only from bind. Callers either use bind on an already
 * inflated view, or use an inflate overload, which inflates the layout and then hands its root to
 * bind. bind looks up each required view under the root in a fixed order and fails fast with the
 * resource name of the first one that is absent, so a returned binding never holds a null
 * reference. The root must be a LinearLayout, and it is stored both as the private root and as the
 * public llCartLay field.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;
import com.mivevo.fonts.MontSerratLightTextView;
import com.mivevo.fonts.MontSerratMediumTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every field is final
 * and is set once by the private constructor.
 */
public final class CartlayBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as llCartLay because
   * bind uses the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MontSerratBoldTextView btnCheckOut;

  @NonNull
  public final MontSerratBoldTextView btnParkOrder;

  @NonNull
  public final CardView cancelOrderLay;

  @NonNull
  public final CardView cardCheckOut;

  @NonNull
  public final CardView cardCustomerName;

  @NonNull
  public final CardView cardParkOrder;

  @NonNull
  public final CardView cardSplitOrder;

  @NonNull
  public final ImageView clearDeliveryCharge;

  /**
   * Typed as a plain View, so any kind of view carrying this id satisfies bind here.
   */
  @NonNull
  public final View dividerPrice;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageDiscountCustomerClose;

  @NonNull
  public final ImageView imageSellerClose;

  /**
   * Typed as the AppCompat linear layout, which is not a subclass of LinearLayout, so a plain
   * LinearLayout under this id would fail the cast in bind.
   */
  @NonNull
  public final LinearLayoutCompat layoutBottomPrice;

  @NonNull
  public final ConstraintLayout layoutCustomerDiscount;

  @NonNull
  public final LinearLayoutCompat layoutDelivery;

  @NonNull
  public final ConstraintLayout layoutDiscount;

  @NonNull
  public final ConstraintLayout layoutSellerDiscount;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayoutCompat llButtons;

  /**
   * Not looked up by id: bind assigns the root itself, so this field and getRoot() return one
   * object.
   */
  @NonNull
  public final LinearLayout llCartLay;

  @NonNull
  public final LinearLayout llEmpDis;

  /**
   * The binding only holds the reference; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView prevOrderRecyclerView;

  @NonNull
  public final CardView rlCustomerDiscount;

  @NonNull
  public final RecyclerView rvOrderType;

  @NonNull
  public final MontSerratBoldTextView textCustomerDiscount;

  @NonNull
  public final MontSerratBoldTextView textCustomerDiscountValue;

  @NonNull
  public final MontSerratBoldTextView textCustomerName;

  @NonNull
  public final MontSerratBoldTextView textDeliveryCharge;

  @NonNull
  public final MontSerratBoldTextView textDiscount;

  /**
   * Unlike the other text fields, which use the bold class, this one and the next use the light
   * and medium classes, so bind needs views of exactly those classes under these ids.
   */
  @NonNull
  public final MontSerratLightTextView textDiscountCustomer;

  @NonNull
  public final MontSerratMediumTextView textDiscountCustomerValue;

  @NonNull
  public final MontSerratBoldTextView textDiscountValue;

  @NonNull
  public final MontSerratBoldTextView textHeaderSubTotal;

  @NonNull
  public final MontSerratBoldTextView textHeaderTotal;

  @NonNull
  public final MontSerratBoldTextView textHeaderVat;

  @NonNull
  public final MontSerratBoldTextView textOr;

  @NonNull
  public final MontSerratBoldTextView textSelectCustomerName;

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

  private CartlayBinding(@NonNull LinearLayout rootView, @NonNull MontSerratBoldTextView btnCheckOut,
      @NonNull MontSerratBoldTextView btnParkOrder, @NonNull CardView cancelOrderLay,
      @NonNull CardView cardCheckOut, @NonNull CardView cardCustomerName,
      @NonNull CardView cardParkOrder, @NonNull CardView cardSplitOrder,
      @NonNull ImageView clearDeliveryCharge, @NonNull View dividerPrice,
      @NonNull ImageView imageClose, @NonNull ImageView imageDiscountCustomerClose,
      @NonNull ImageView imageSellerClose, @NonNull LinearLayoutCompat layoutBottomPrice,
      @NonNull ConstraintLayout layoutCustomerDiscount, @NonNull LinearLayoutCompat layoutDelivery,
      @NonNull ConstraintLayout layoutDiscount, @NonNull ConstraintLayout layoutSellerDiscount,
      @NonNull LinearLayout layoutTop, @NonNull LinearLayoutCompat llButtons,
      @NonNull LinearLayout llCartLay, @NonNull LinearLayout llEmpDis,
      @NonNull RecyclerView prevOrderRecyclerView, @NonNull CardView rlCustomerDiscount,
      @NonNull RecyclerView rvOrderType, @NonNull MontSerratBoldTextView textCustomerDiscount,
      @NonNull MontSerratBoldTextView textCustomerDiscountValue,
      @NonNull MontSerratBoldTextView textCustomerName,
      @NonNull MontSerratBoldTextView textDeliveryCharge, @NonNull MontSerratBoldTextView textDiscount,
      @NonNull MontSerratLightTextView textDiscountCustomer,
      @NonNull MontSerratMediumTextView textDiscountCustomerValue,
      @NonNull MontSerratBoldTextView textDiscountValue,
      @NonNull MontSerratBoldTextView textHeaderSubTotal,
      @NonNull MontSerratBoldTextView textHeaderTotal,
      @NonNull MontSerratBoldTextView textHeaderVat, @NonNull MontSerratBoldTextView textOr,
      @NonNull MontSerratBoldTextView textSelectCustomerName,
      @NonNull MontSerratBoldTextView textSellerDiscount,
      @NonNull MontSerratBoldTextView textSellerDiscountValue,
      @NonNull MontSerratBoldTextView textSubTotalValue,
      @NonNull MontSerratBoldTextView textTotalValue,
      @NonNull MontSerratBoldTextView textVatValue) {
    // Plain assignments with no checks, because bind has already run the null checks before
    // calling.
    this.rootView = rootView;
    this.btnCheckOut = btnCheckOut;
    this.btnParkOrder = btnParkOrder;
    this.cancelOrderLay = cancelOrderLay;
    this.cardCheckOut = cardCheckOut;
    this.cardCustomerName = cardCustomerName;
    this.cardParkOrder = cardParkOrder;
    this.cardSplitOrder = cardSplitOrder;
    this.clearDeliveryCharge = clearDeliveryCharge;
    this.dividerPrice = dividerPrice;
    this.imageClose = imageClose;
    this.imageDiscountCustomerClose = imageDiscountCustomerClose;
    this.imageSellerClose = imageSellerClose;
    this.layoutBottomPrice = layoutBottomPrice;
    this.layoutCustomerDiscount = layoutCustomerDiscount;
    this.layoutDelivery = layoutDelivery;
    this.layoutDiscount = layoutDiscount;
    this.layoutSellerDiscount = layoutSellerDiscount;
    this.layoutTop = layoutTop;
    this.llButtons = llButtons;
    this.llCartLay = llCartLay;
    this.llEmpDis = llEmpDis;
    this.prevOrderRecyclerView = prevOrderRecyclerView;
    this.rlCustomerDiscount = rlCustomerDiscount;
    this.rvOrderType = rvOrderType;
    this.textCustomerDiscount = textCustomerDiscount;
    this.textCustomerDiscountValue = textCustomerDiscountValue;
    this.textCustomerName = textCustomerName;
    this.textDeliveryCharge = textDeliveryCharge;
    this.textDiscount = textDiscount;
    this.textDiscountCustomer = textDiscountCustomer;
    this.textDiscountCustomerValue = textDiscountCustomerValue;
    this.textDiscountValue = textDiscountValue;
    this.textHeaderSubTotal = textHeaderSubTotal;
    this.textHeaderTotal = textHeaderTotal;
    this.textHeaderVat = textHeaderVat;
    this.textOr = textOr;
    this.textSelectCustomerName = textSelectCustomerName;
    this.textSellerDiscount = textSellerDiscount;
    this.textSellerDiscountValue = textSellerDiscountValue;
    this.textSubTotalValue = textSubTotalValue;
    this.textTotalValue = textTotalValue;
    this.textVatValue = textVatValue;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers can use layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root gets no layout params from a container, and the
   * caller must place it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static CartlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the returned view is the layout root rather than the parent; bind expects that
    // root.
    View root = inflater.inflate(R.layout.cartlay, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so with attachToParent true, a throw from a missing view comes
    // after the root is already in parent.
    return bind(root);
  }

  /**
   * Works on any already inflated cartlay root. Before each lookup the id is stored, so the shared
   * error path after the block knows which lookup failed.
   */
  @NonNull
  public static CartlayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The block ends in a return, so the code after it is reached only through a break.
    missingId: {
      // id is reassigned before each lookup: if btnCheckOut is found but btnParkOrder is null, the
      // break leaves id equal to R.id.btnParkOrder, and the message names that view.
      id = R.id.btnCheckOut;
      // findChildViewById searches below rootView and returns null when no view has this id; a
      // view of another class under the id gives a ClassCastException on assignment, not the
      // missing-view error.
      MontSerratBoldTextView btnCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckOut == null) {
        break missingId;
      }

      id = R.id.btnParkOrder;
      MontSerratBoldTextView btnParkOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnParkOrder == null) {
        break missingId;
      }

      id = R.id.cancelOrderLay;
      CardView cancelOrderLay = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderLay == null) {
        break missingId;
      }

      id = R.id.cardCheckOut;
      CardView cardCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (cardCheckOut == null) {
        break missingId;
      }

      id = R.id.cardCustomerName;
      CardView cardCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (cardCustomerName == null) {
        break missingId;
      }

      id = R.id.cardParkOrder;
      CardView cardParkOrder = ViewBindings.findChildViewById(rootView, id);
      if (cardParkOrder == null) {
        break missingId;
      }

      id = R.id.cardSplitOrder;
      CardView cardSplitOrder = ViewBindings.findChildViewById(rootView, id);
      if (cardSplitOrder == null) {
        break missingId;
      }

      id = R.id.clearDeliveryCharge;
      ImageView clearDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (clearDeliveryCharge == null) {
        break missingId;
      }

      // Assigned to a plain View, so this lookup cannot fail on class, only on absence.
      id = R.id.dividerPrice;
      View dividerPrice = ViewBindings.findChildViewById(rootView, id);
      if (dividerPrice == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imageDiscountCustomerClose;
      ImageView imageDiscountCustomerClose = ViewBindings.findChildViewById(rootView, id);
      if (imageDiscountCustomerClose == null) {
        break missingId;
      }

      id = R.id.imageSellerClose;
      ImageView imageSellerClose = ViewBindings.findChildViewById(rootView, id);
      if (imageSellerClose == null) {
        break missingId;
      }

      id = R.id.layoutBottomPrice;
      LinearLayoutCompat layoutBottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomPrice == null) {
        break missingId;
      }

      id = R.id.layoutCustomerDiscount;
      ConstraintLayout layoutCustomerDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomerDiscount == null) {
        break missingId;
      }

      id = R.id.layoutDelivery;
      LinearLayoutCompat layoutDelivery = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelivery == null) {
        break missingId;
      }

      id = R.id.layoutDiscount;
      ConstraintLayout layoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount == null) {
        break missingId;
      }

      id = R.id.layoutSellerDiscount;
      ConstraintLayout layoutSellerDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutSellerDiscount == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayoutCompat llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      // No lookup or null check here: the root becomes llCartLay, and if the root is not a
      // LinearLayout the cast throws ClassCastException before any of the later lookups runs.
      LinearLayout llCartLay = (LinearLayout) rootView;

      // Lookups resume in field order after the cast, so a missing view here is reported only if
      // every view before it was found.
      id = R.id.llEmpDis;
      LinearLayout llEmpDis = ViewBindings.findChildViewById(rootView, id);
      if (llEmpDis == null) {
        break missingId;
      }

      id = R.id.prevOrderRecyclerView;
      RecyclerView prevOrderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (prevOrderRecyclerView == null) {
        break missingId;
      }

      id = R.id.rlCustomerDiscount;
      CardView rlCustomerDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomerDiscount == null) {
        break missingId;
      }

      id = R.id.rvOrderType;
      RecyclerView rvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderType == null) {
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

      id = R.id.textCustomerName;
      MontSerratBoldTextView textCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (textCustomerName == null) {
        break missingId;
      }

      id = R.id.textDeliveryCharge;
      MontSerratBoldTextView textDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryCharge == null) {
        break missingId;
      }

      id = R.id.textDiscount;
      MontSerratBoldTextView textDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textDiscount == null) {
        break missingId;
      }

      // Checked against the light text class, while the next lookup expects the medium class, so
      // swapping their styles in the layout would fail with ClassCastException.
      id = R.id.textDiscountCustomer;
      MontSerratLightTextView textDiscountCustomer = ViewBindings.findChildViewById(rootView, id);
      if (textDiscountCustomer == null) {
        break missingId;
      }

      id = R.id.textDiscountCustomerValue;
      MontSerratMediumTextView textDiscountCustomerValue = ViewBindings.findChildViewById(rootView, id);
      if (textDiscountCustomerValue == null) {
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

      id = R.id.textOr;
      MontSerratBoldTextView textOr = ViewBindings.findChildViewById(rootView, id);
      if (textOr == null) {
        break missingId;
      }

      id = R.id.textSelectCustomerName;
      MontSerratBoldTextView textSelectCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (textSelectCustomerName == null) {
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

      // Last check; reaching the return means all of the required views were found.
      id = R.id.textVatValue;
      MontSerratBoldTextView textVatValue = ViewBindings.findChildViewById(rootView, id);
      if (textVatValue == null) {
        break missingId;
      }

      // The root is cast again for rootView, and llCartLay already holds the same object, so both
      // arguments are identical.
      return new CartlayBinding((LinearLayout) rootView, btnCheckOut, btnParkOrder,
          cancelOrderLay, cardCheckOut, cardCustomerName, cardParkOrder, cardSplitOrder,
          clearDeliveryCharge, dividerPrice, imageClose, imageDiscountCustomerClose,
          imageSellerClose, layoutBottomPrice, layoutCustomerDiscount, layoutDelivery,
          layoutDiscount, layoutSellerDiscount, layoutTop, llButtons, llCartLay, llEmpDis,
          prevOrderRecyclerView, rlCustomerDiscount, rvOrderType, textCustomerDiscount,
          textCustomerDiscountValue, textCustomerName, textDeliveryCharge, textDiscount,
          textDiscountCustomer, textDiscountCustomerValue, textDiscountValue, textHeaderSubTotal,
          textHeaderTotal, textHeaderVat, textOr, textSelectCustomerName, textSellerDiscount,
          textSellerDiscountValue, textSubTotalValue, textTotalValue, textVatValue);
    }
    // Reached only through a break; getResourceName turns the failing id into its full resource
    // name, in the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never get a partly bound result; if several
    // views are absent, only the first in lookup order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
