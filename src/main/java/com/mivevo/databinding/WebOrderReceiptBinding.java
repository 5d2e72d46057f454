/*
 * Binds the web_order_receipt layout to typed references. These cover a card, a receipt container,
 * two scroll views, a RecyclerView for order details, and two divider views. They also cover pairs
 * of bold label and medium value text views for order number, order source, customer, phone,
 * delivery address and delivery date, plus a store value text. inflate builds the tree from the
 * layout resource and hands the root to bind, which checks each child in a fixed order and stops
 * at the first missing one with a NullPointerException that names its resource. When every check
 * passes, bind builds the holder, whose public final fields then stay fixed; the root
 * ConstraintLayout doubles as rootLayout.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;
import com.mivevo.fonts.MontSerratMediumTextView;

public final class WebOrderReceiptBinding implements ViewBinding {
  /**
   * Root of the inflated layout and return value of getRoot. bind fills it and rootLayout from the
   * same cast, so both name one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Typed as plain View because bind only requires that a view with this ID exists, with no
   * narrower type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerEndRecycler;

  @NonNull
  public final RelativeLayout layoutReceipt;

  /**
   * Only the view reference is stored; no adapter or layout manager is set anywhere in this class,
   * so the caller supplies them.
   */
  @NonNull
  public final RecyclerView recyclerOrderDetails;

  /**
   * Not looked up by ID; it is the root view cast to ConstraintLayout, identical to what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final NestedScrollView scrollReceipt;

  @NonNull
  public final MontSerratMediumTextView textOrderFrom;

  @NonNull
  public final MontSerratBoldTextView textStoreValue;

  @NonNull
  public final MontSerratMediumTextView txtCustomer;

  @NonNull
  public final MontSerratBoldTextView txtCustomerLbl;

  @NonNull
  public final MontSerratMediumTextView txtDeliveryAddress;

  @NonNull
  public final MontSerratBoldTextView txtDeliveryAddressLbl;

  @NonNull
  public final MontSerratMediumTextView txtDeliveryDate;

  @NonNull
  public final MontSerratBoldTextView txtDeliveryDateLbl;

  @NonNull
  public final MontSerratBoldTextView txtOrderFromLbl;

  @NonNull
  public final MontSerratMediumTextView txtOrderNo;

  @NonNull
  public final MontSerratBoldTextView txtOrderNoLbl;

  @NonNull
  public final MontSerratMediumTextView txtPhone;

  @NonNull
  public final MontSerratBoldTextView txtPhoneLbl;

  /**
   * Private, so bind is the only way to obtain an instance, and bind calls this only after every
   * reference has been found.
   */
  private WebOrderReceiptBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardMain,
      @NonNull ConstraintLayout constraintLayout, @NonNull View divider,
      @NonNull View dividerEndRecycler, @NonNull RelativeLayout layoutReceipt,
      @NonNull RecyclerView recyclerOrderDetails, @NonNull ConstraintLayout rootLayout,
      @NonNull ScrollView scrollLayout, @NonNull NestedScrollView scrollReceipt,
      @NonNull MontSerratMediumTextView textOrderFrom,
      @NonNull MontSerratBoldTextView textStoreValue,
      @NonNull MontSerratMediumTextView txtCustomer, @NonNull MontSerratBoldTextView txtCustomerLbl,
      @NonNull MontSerratMediumTextView txtDeliveryAddress,
      @NonNull MontSerratBoldTextView txtDeliveryAddressLbl,
      @NonNull MontSerratMediumTextView txtDeliveryDate,
      @NonNull MontSerratBoldTextView txtDeliveryDateLbl,
      @NonNull MontSerratBoldTextView txtOrderFromLbl, @NonNull MontSerratMediumTextView txtOrderNo,
      @NonNull MontSerratBoldTextView txtOrderNoLbl, @NonNull MontSerratMediumTextView txtPhone,
      @NonNull MontSerratBoldTextView txtPhoneLbl) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.dividerEndRecycler = dividerEndRecycler;
    this.layoutReceipt = layoutReceipt;
    this.recyclerOrderDetails = recyclerOrderDetails;
    this.rootLayout = rootLayout;
    this.scrollLayout = scrollLayout;
    this.scrollReceipt = scrollReceipt;
    this.textOrderFrom = textOrderFrom;
    this.textStoreValue = textStoreValue;
    this.txtCustomer = txtCustomer;
    this.txtCustomerLbl = txtCustomerLbl;
    this.txtDeliveryAddress = txtDeliveryAddress;
    this.txtDeliveryAddressLbl = txtDeliveryAddressLbl;
    this.txtDeliveryDate = txtDeliveryDate;
    this.txtDeliveryDateLbl = txtDeliveryDateLbl;
    this.txtOrderFromLbl = txtOrderFromLbl;
    this.txtOrderNo = txtOrderNo;
    this.txtOrderNoLbl = txtOrderNoLbl;
    this.txtPhone = txtPhone;
    this.txtPhoneLbl = txtPhoneLbl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebOrderReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach. The root comes back detached and the caller places
    // getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebOrderReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, with the parent used only for layout parameters. The
    // manual addView below then attaches when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.web_order_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebOrderReceiptBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that, after a break, it still holds the ID whose lookup
    // returned null.
    int id;
    // Each lookup sets id first and breaks out on null, so control reaches the return only if all
    // twenty-one lookups succeed.
    missingId: {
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

      id = R.id.divider;
      // The generic lookup infers View here, so any view type carrying this ID satisfies the
      // check.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerEndRecycler;
      View dividerEndRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dividerEndRecycler == null) {
        break missingId;
      }

      id = R.id.layoutReceipt;
      RelativeLayout layoutReceipt = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceipt == null) {
        break missingId;
      }

      id = R.id.recyclerOrderDetails;
      RecyclerView recyclerOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOrderDetails == null) {
        break missingId;
      }

      // A cast, not a lookup: there is no null check. A root that is not a ConstraintLayout throws
      // ClassCastException here, midway through the checks, after the first six children were
      // found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scrollLayout;
      ScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.scrollReceipt;
      NestedScrollView scrollReceipt = ViewBindings.findChildViewById(rootView, id);
      if (scrollReceipt == null) {
        break missingId;
      }

      id = R.id.textOrderFrom;
      MontSerratMediumTextView textOrderFrom = ViewBindings.findChildViewById(rootView, id);
      if (textOrderFrom == null) {
        break missingId;
      }

      id = R.id.textStoreValue;
      MontSerratBoldTextView textStoreValue = ViewBindings.findChildViewById(rootView, id);
      if (textStoreValue == null) {
        break missingId;
      }

      id = R.id.txtCustomer;
      MontSerratMediumTextView txtCustomer = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomer == null) {
        break missingId;
      }

      id = R.id.txtCustomerLbl;
      MontSerratBoldTextView txtCustomerLbl = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerLbl == null) {
        break missingId;
      }

      id = R.id.txtDeliveryAddress;
      MontSerratMediumTextView txtDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.txtDeliveryAddressLbl;
      MontSerratBoldTextView txtDeliveryAddressLbl = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryAddressLbl == null) {
        break missingId;
      }

      id = R.id.txtDeliveryDate;
      MontSerratMediumTextView txtDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryDate == null) {
        break missingId;
      }

      id = R.id.txtDeliveryDateLbl;
      MontSerratBoldTextView txtDeliveryDateLbl = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryDateLbl == null) {
        break missingId;
      }

      id = R.id.txtOrderFromLbl;
      MontSerratBoldTextView txtOrderFromLbl = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderFromLbl == null) {
        break missingId;
      }

      id = R.id.txtOrderNo;
      MontSerratMediumTextView txtOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderNo == null) {
        break missingId;
      }

      id = R.id.txtOrderNoLbl;
      MontSerratBoldTextView txtOrderNoLbl = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderNoLbl == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      MontSerratMediumTextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtPhoneLbl;
      MontSerratBoldTextView txtPhoneLbl = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneLbl == null) {
        break missingId;
      }

      // The root is cast again for rootView. Since rootLayout came from the same cast, both fields
      // point to one view.
      return new WebOrderReceiptBinding((ConstraintLayout) rootView, cardMain, constraintLayout,
          divider, dividerEndRecycler, layoutReceipt, recyclerOrderDetails, rootLayout,
          scrollLayout, scrollReceipt, textOrderFrom, textStoreValue, txtCustomer, txtCustomerLbl,
          txtDeliveryAddress, txtDeliveryAddressLbl, txtDeliveryDate, txtDeliveryDateLbl,
          txtOrderFromLbl, txtOrderNo, txtOrderNoLbl, txtPhone, txtPhoneLbl);
    }
    // Only the first missing view in check order is reported. If txtPhone and txtPhoneLbl are both
    // absent, the message names txtPhone, and supplying it may then expose the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
