/*
 * Holds typed references to the views of the dialog_pdf_viewer layout, so callers can reach each
 * one without repeating id lookups. An instance comes from inflate, which inflates the layout and
 * hands its root to bind, or from bind called directly on a root that was inflated elsewhere. bind
 * looks up each required id in a fixed order and stops at the first one that is absent, reporting
 * it by resource name. Otherwise it passes every found view to the private constructor, which
 * stores each one in a final field. The root must be a ConstraintLayout; getRoot returns it and
 * rootLayout exposes the same object.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 * Every field is final and set once when bind succeeds, so a binding keeps pointing at the views
 * it found at creation time even if the hierarchy is later rebuilt; a new hierarchy needs a new
 * bind call.
 */
public final class DialogPdfViewerBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot; it holds the same object as rootLayout, so the two
   * never disagree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a MontSerratBoldTextView rather than a button class; this class sets no listeners,
   * so any click handling must be attached by the caller.
   */
  @NonNull
  public final MontSerratBoldTextView btnPrint;

  /**
   * The only CardView reference; bind requires the view with this id to be a CardView or a
   * subclass.
   */
  @NonNull
  public final CardView cardMain;

  /**
   * Typed as RelativeLayout, not CardView, whatever its name suggests; if the layout element
   * became a CardView, bind would fail with a ClassCastException unless this type changed too.
   */
  @NonNull
  public final RelativeLayout cardPrint;

  /**
   * Found by id among the root's descendants, so it is a different view from rootLayout, which is
   * never looked up by id.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The divider fields are plain View, so the matching layout elements may be of any view class
   * and their lookups can fail only by being absent.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerEndRecycler;

  @NonNull
  public final View dividerRecycler;

  @NonNull
  public final View dividerTotal;

  /**
   * Accepts any ImageView subclass; this class sets no image on it or on imageLogo, so content
   * comes from the layout or the caller.
   */
  @NonNull
  public final ImageView imageBarCode;

  @NonNull
  public final ImageView imageLogo;

  /**
   * Each RelativeLayout field from here through layoutSaleDiscount demands that class or a
   * subclass in the layout; only the children listed as separate fields below are exposed.
   */
  @NonNull
  public final RelativeLayout layoutAdyenPayment;

  @NonNull
  public final RelativeLayout layoutBottomTax;

  @NonNull
  public final RelativeLayout layoutCashTake;

  @NonNull
  public final RelativeLayout layoutCustomerDiscount;

  @NonNull
  public final RelativeLayout layoutDeliveryFee;

  @NonNull
  public final RelativeLayout layoutDeliveryTip;

  @NonNull
  public final RelativeLayout layoutPromoDiscount;

  @NonNull
  public final RelativeLayout layoutReceipt;

  @NonNull
  public final RelativeLayout layoutSaleDiscount;

  /**
   * This class sets no adapter or layout manager on it; either comes from the layout attributes or
   * must be set by the caller.
   */
  @NonNull
  public final RecyclerView recyclerOrderDetails;

  /**
   * Not looked up by id: bind assigns the root itself here, so this is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Must be a ScrollView or a subclass, while scrollReceipt must be a NestedScrollView;
   * NestedScrollView does not extend ScrollView, so the two layout elements cannot swap types
   * unless these fields change.
   */
  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final NestedScrollView scrollReceipt;

  /**
   * Every field from here to the end is a MontSerratBoldTextView, and bind requires each of their
   * ids to resolve to that class or a subclass, so a plain TextView in the layout fails with a
   * ClassCastException.
   */
  @NonNull
  public final MontSerratBoldTextView textAfterRoundValue;

  @NonNull
  public final MontSerratBoldTextView textApprove;

  @NonNull
  public final MontSerratBoldTextView textCashReturn;

  @NonNull
  public final MontSerratBoldTextView textCashReturnValue;

  @NonNull
  public final MontSerratBoldTextView textCashTake;

  @NonNull
  public final MontSerratBoldTextView textCashTakeValue;

  @NonNull
  public final MontSerratBoldTextView textCustomerDiscountHeader;

  @NonNull
  public final MontSerratBoldTextView textCustomerDiscountValue;

  @NonNull
  public final MontSerratBoldTextView textCustomerName;

  @NonNull
  public final MontSerratBoldTextView textDate;

  @NonNull
  public final MontSerratBoldTextView textDateValue;

  @NonNull
  public final MontSerratBoldTextView textDeliveryFee;

  @NonNull
  public final MontSerratBoldTextView textDeliveryFeeValue;

  @NonNull
  public final MontSerratBoldTextView textDeliveryTip;

  @NonNull
  public final MontSerratBoldTextView textDeliveryTipValue;

  @NonNull
  public final MontSerratBoldTextView textDeres;

  @NonNull
  public final MontSerratBoldTextView textEmail;

  @NonNull
  public final MontSerratBoldTextView textHeaderAID;

  @NonNull
  public final MontSerratBoldTextView textHeaderCurrency;

  @NonNull
  public final MontSerratBoldTextView textHeaderRef;

  @NonNull
  public final MontSerratBoldTextView textHeaderTransaction;

  @NonNull
  public final MontSerratBoldTextView textMaskedPan;

  @NonNull
  public final MontSerratBoldTextView textMerket;

  @NonNull
  public final MontSerratBoldTextView textOrderId;

  @NonNull
  public final MontSerratBoldTextView textOrderIdValue;

  @NonNull
  public final MontSerratBoldTextView textOrderNo;

  @NonNull
  public final MontSerratBoldTextView textPayment;

  @NonNull
  public final MontSerratBoldTextView textPaymentMethod;

  @NonNull
  public final MontSerratBoldTextView textPaymentMethodValue;

  @NonNull
  public final MontSerratBoldTextView textPaymentType;

  @NonNull
  public final MontSerratBoldTextView textPickupName;

  @NonNull
  public final MontSerratBoldTextView textPosId;

  @NonNull
  public final MontSerratBoldTextView textPosIdValue;

  @NonNull
  public final MontSerratBoldTextView textPromoDiscount;

  @NonNull
  public final MontSerratBoldTextView textPromoDiscountValue;

  @NonNull
  public final MontSerratBoldTextView textReceipt;

  @NonNull
  public final MontSerratBoldTextView textReceiptNumber;

  @NonNull
  public final MontSerratBoldTextView textReceiptNumberValue;

  @NonNull
  public final MontSerratBoldTextView textRoundOff;

  @NonNull
  public final MontSerratBoldTextView textRoundOffValue;

  @NonNull
  public final MontSerratBoldTextView textSaleDiscount;

  @NonNull
  public final MontSerratBoldTextView textSaleDiscountValue;

  @NonNull
  public final MontSerratBoldTextView textSignature;

  @NonNull
  public final MontSerratBoldTextView textStoreAddress;

  @NonNull
  public final MontSerratBoldTextView textStoreName;

  @NonNull
  public final MontSerratBoldTextView textStoreOrgNo;

  @NonNull
  public final MontSerratBoldTextView textStorePhone;

  @NonNull
  public final MontSerratBoldTextView textSubTotalHeader;

  @NonNull
  public final MontSerratBoldTextView textSubTotalValue;

  @NonNull
  public final MontSerratBoldTextView textThanks;

  @NonNull
  public final MontSerratBoldTextView textTotal;

  @NonNull
  public final MontSerratBoldTextView textTotalAfterRound;

  @NonNull
  public final MontSerratBoldTextView textTotalHeader;

  @NonNull
  public final MontSerratBoldTextView textValueAID;

  @NonNull
  public final MontSerratBoldTextView textValueCurrency;

  @NonNull
  public final MontSerratBoldTextView textValueRef;

  @NonNull
  public final MontSerratBoldTextView textValueTransaction;

  @NonNull
  public final MontSerratBoldTextView textVat;

  @NonNull
  public final MontSerratBoldTextView textVatHeader;

  @NonNull
  public final MontSerratBoldTextView textWebSite;

  @NonNull
  public final MontSerratBoldTextView textWelcome;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Many parameters share a type, so a swapped argument would compile without complaint; keep this
   * list in the same order as the argument list at the end of bind.
   */
  private DialogPdfViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MontSerratBoldTextView btnPrint, @NonNull CardView cardMain,
      @NonNull RelativeLayout cardPrint, @NonNull ConstraintLayout constraintLayout,
      @NonNull View divider, @NonNull View dividerEndRecycler, @NonNull View dividerRecycler,
      @NonNull View dividerTotal, @NonNull ImageView imageBarCode, @NonNull ImageView imageLogo,
      @NonNull RelativeLayout layoutAdyenPayment, @NonNull RelativeLayout layoutBottomTax,
      @NonNull RelativeLayout layoutCashTake, @NonNull RelativeLayout layoutCustomerDiscount,
      @NonNull RelativeLayout layoutDeliveryFee, @NonNull RelativeLayout layoutDeliveryTip,
      @NonNull RelativeLayout layoutPromoDiscount, @NonNull RelativeLayout layoutReceipt,
      @NonNull RelativeLayout layoutSaleDiscount, @NonNull RecyclerView recyclerOrderDetails,
      @NonNull ConstraintLayout rootLayout, @NonNull ScrollView scrollLayout,
      @NonNull NestedScrollView scrollReceipt, @NonNull MontSerratBoldTextView textAfterRoundValue,
      @NonNull MontSerratBoldTextView textApprove, @NonNull MontSerratBoldTextView textCashReturn,
      @NonNull MontSerratBoldTextView textCashReturnValue,
      @NonNull MontSerratBoldTextView textCashTake,
      @NonNull MontSerratBoldTextView textCashTakeValue,
      @NonNull MontSerratBoldTextView textCustomerDiscountHeader,
      @NonNull MontSerratBoldTextView textCustomerDiscountValue,
      @NonNull MontSerratBoldTextView textCustomerName, @NonNull MontSerratBoldTextView textDate,
      @NonNull MontSerratBoldTextView textDateValue, @NonNull MontSerratBoldTextView textDeliveryFee,
      @NonNull MontSerratBoldTextView textDeliveryFeeValue,
      @NonNull MontSerratBoldTextView textDeliveryTip,
      @NonNull MontSerratBoldTextView textDeliveryTipValue,
      @NonNull MontSerratBoldTextView textDeres, @NonNull MontSerratBoldTextView textEmail,
      @NonNull MontSerratBoldTextView textHeaderAID,
      @NonNull MontSerratBoldTextView textHeaderCurrency,
      @NonNull MontSerratBoldTextView textHeaderRef,
      @NonNull MontSerratBoldTextView textHeaderTransaction,
      @NonNull MontSerratBoldTextView textMaskedPan, @NonNull MontSerratBoldTextView textMerket,
      @NonNull MontSerratBoldTextView textOrderId, @NonNull MontSerratBoldTextView textOrderIdValue,
      @NonNull MontSerratBoldTextView textOrderNo, @NonNull MontSerratBoldTextView textPayment,
      @NonNull MontSerratBoldTextView textPaymentMethod,
      @NonNull MontSerratBoldTextView textPaymentMethodValue,
      @NonNull MontSerratBoldTextView textPaymentType,
      @NonNull MontSerratBoldTextView textPickupName, @NonNull MontSerratBoldTextView textPosId,
      @NonNull MontSerratBoldTextView textPosIdValue,
      @NonNull MontSerratBoldTextView textPromoDiscount,
      @NonNull MontSerratBoldTextView textPromoDiscountValue,
      @NonNull MontSerratBoldTextView textReceipt,
      @NonNull MontSerratBoldTextView textReceiptNumber,
      @NonNull MontSerratBoldTextView textReceiptNumberValue,
      @NonNull MontSerratBoldTextView textRoundOff,
      @NonNull MontSerratBoldTextView textRoundOffValue,
      @NonNull MontSerratBoldTextView textSaleDiscount,
      @NonNull MontSerratBoldTextView textSaleDiscountValue,
      @NonNull MontSerratBoldTextView textSignature,
      @NonNull MontSerratBoldTextView textStoreAddress,
      @NonNull MontSerratBoldTextView textStoreName,
      @NonNull MontSerratBoldTextView textStoreOrgNo,
      @NonNull MontSerratBoldTextView textStorePhone,
      @NonNull MontSerratBoldTextView textSubTotalHeader,
      @NonNull MontSerratBoldTextView textSubTotalValue, @NonNull MontSerratBoldTextView textThanks,
      @NonNull MontSerratBoldTextView textTotal,
      @NonNull MontSerratBoldTextView textTotalAfterRound,
      @NonNull MontSerratBoldTextView textTotalHeader,
      @NonNull MontSerratBoldTextView textValueAID,
      @NonNull MontSerratBoldTextView textValueCurrency,
      @NonNull MontSerratBoldTextView textValueRef,
      @NonNull MontSerratBoldTextView textValueTransaction, @NonNull MontSerratBoldTextView textVat,
      @NonNull MontSerratBoldTextView textVatHeader, @NonNull MontSerratBoldTextView textWebSite,
      @NonNull MontSerratBoldTextView textWelcome) {
    // Plain stores with no checks, because bind has already made sure each view exists and has the
    // right type.
    this.rootView = rootView;
    this.btnPrint = btnPrint;
    this.cardMain = cardMain;
    this.cardPrint = cardPrint;
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.dividerEndRecycler = dividerEndRecycler;
    this.dividerRecycler = dividerRecycler;
    this.dividerTotal = dividerTotal;
    this.imageBarCode = imageBarCode;
    this.imageLogo = imageLogo;
    this.layoutAdyenPayment = layoutAdyenPayment;
    this.layoutBottomTax = layoutBottomTax;
    this.layoutCashTake = layoutCashTake;
    this.layoutCustomerDiscount = layoutCustomerDiscount;
    this.layoutDeliveryFee = layoutDeliveryFee;
    this.layoutDeliveryTip = layoutDeliveryTip;
    this.layoutPromoDiscount = layoutPromoDiscount;
    this.layoutReceipt = layoutReceipt;
    this.layoutSaleDiscount = layoutSaleDiscount;
    this.recyclerOrderDetails = recyclerOrderDetails;
    // Gets the same object as rootView, because bind passes the cast root for both parameters.
    this.rootLayout = rootLayout;
    this.scrollLayout = scrollLayout;
    this.scrollReceipt = scrollReceipt;
    this.textAfterRoundValue = textAfterRoundValue;
    this.textApprove = textApprove;
    this.textCashReturn = textCashReturn;
    this.textCashReturnValue = textCashReturnValue;
    this.textCashTake = textCashTake;
    this.textCashTakeValue = textCashTakeValue;
    this.textCustomerDiscountHeader = textCustomerDiscountHeader;
    this.textCustomerDiscountValue = textCustomerDiscountValue;
    this.textCustomerName = textCustomerName;
    this.textDate = textDate;
    this.textDateValue = textDateValue;
    this.textDeliveryFee = textDeliveryFee;
    this.textDeliveryFeeValue = textDeliveryFeeValue;
    this.textDeliveryTip = textDeliveryTip;
    this.textDeliveryTipValue = textDeliveryTipValue;
    this.textDeres = textDeres;
    this.textEmail = textEmail;
    this.textHeaderAID = textHeaderAID;
    this.textHeaderCurrency = textHeaderCurrency;
    this.textHeaderRef = textHeaderRef;
    this.textHeaderTransaction = textHeaderTransaction;
    this.textMaskedPan = textMaskedPan;
    this.textMerket = textMerket;
    this.textOrderId = textOrderId;
    this.textOrderIdValue = textOrderIdValue;
    this.textOrderNo = textOrderNo;
    this.textPayment = textPayment;
    this.textPaymentMethod = textPaymentMethod;
    this.textPaymentMethodValue = textPaymentMethodValue;
    this.textPaymentType = textPaymentType;
    this.textPickupName = textPickupName;
    this.textPosId = textPosId;
    this.textPosIdValue = textPosIdValue;
    this.textPromoDiscount = textPromoDiscount;
    this.textPromoDiscountValue = textPromoDiscountValue;
    this.textReceipt = textReceipt;
    this.textReceiptNumber = textReceiptNumber;
    this.textReceiptNumberValue = textReceiptNumberValue;
    this.textRoundOff = textRoundOff;
    this.textRoundOffValue = textRoundOffValue;
    this.textSaleDiscount = textSaleDiscount;
    this.textSaleDiscountValue = textSaleDiscountValue;
    this.textSignature = textSignature;
    this.textStoreAddress = textStoreAddress;
    this.textStoreName = textStoreName;
    this.textStoreOrgNo = textStoreOrgNo;
    this.textStorePhone = textStorePhone;
    this.textSubTotalHeader = textSubTotalHeader;
    this.textSubTotalValue = textSubTotalValue;
    this.textThanks = textThanks;
    this.textTotal = textTotal;
    this.textTotalAfterRound = textTotalAfterRound;
    this.textTotalHeader = textTotalHeader;
    this.textValueAID = textValueAID;
    this.textValueCurrency = textValueCurrency;
    this.textValueRef = textValueRef;
    this.textValueTransaction = textValueTransaction;
    this.textVat = textVat;
    this.textVatHeader = textVatHeader;
    this.textWebSite = textWebSite;
    this.textWelcome = textWelcome;
  }

  /**
   * Meets the ViewBinding contract; the return type is narrowed to ConstraintLayout, so callers
   * need no cast to use layout-specific methods on the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes do not become LayoutParams; a caller
   * who will add the root to a container later should use the three-argument form with that parent
   * if those attributes matter.
   */
  @NonNull
  public static DialogPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly; with attachToParent false a null parent is allowed.
   */
  @NonNull
  public static DialogPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, so the call returns the layout's
    // own root rather than the parent; a non-null parent still supplies LayoutParams for that
    // root.
    View root = inflater.inflate(R.layout.dialog_pdf_viewer, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's ConstraintLayout,
    // which bind needs for its cast.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws before the caller gets a binding, even when the
    // root has already been added to parent above.
    return bind(root);
  }

  /**
   * Works on a root inflated anywhere, as long as it is a ConstraintLayout and every required id
   * appears somewhere below it.
   */
  @NonNull
  public static DialogPdfViewerBinding bind(@NonNull View rootView) {
    // The first required view that is not found breaks out with its id still in "id".
    int id;
    // The labeled block turns each failed lookup into a jump to the error path after it. Only the
    // final return leaves the block normally, so reaching the code after the block always means
    // some id was not found.
    missingId: {
      // For example, if the layout lacks btnPrint, id still holds R.id.btnPrint when the break
      // fires; no later id is checked, so when several views are missing only the first in this
      // order is reported.
      id = R.id.btnPrint;
      // findChildViewById is generic, so this assignment casts the found view to the declared
      // type; a view with this id but of another class throws a ClassCastException here instead of
      // the missing-view error.
      MontSerratBoldTextView btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.cardMain;
      CardView cardMain = ViewBindings.findChildViewById(rootView, id);
      if (cardMain == null) {
        break missingId;
      }

      // The lookups, the constructor parameters and the final argument list all run in
      // alphabetical order of the field names, which makes it easy to keep them aligned when a
      // view is added or removed.
      id = R.id.cardPrint;
      RelativeLayout cardPrint = ViewBindings.findChildViewById(rootView, id);
      if (cardPrint == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // This and the next two divider lookups assign to plain View, so no cast can fail; only
      // absence stops bind at these steps.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerEndRecycler;
      View dividerEndRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dividerEndRecycler == null) {
        break missingId;
      }

      id = R.id.dividerRecycler;
      View dividerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dividerRecycler == null) {
        break missingId;
      }

      id = R.id.dividerTotal;
      View dividerTotal = ViewBindings.findChildViewById(rootView, id);
      if (dividerTotal == null) {
        break missingId;
      }

      // Any ImageView subclass passes this assignment, as it also does for imageLogo below.
      id = R.id.imageBarCode;
      ImageView imageBarCode = ViewBindings.findChildViewById(rootView, id);
      if (imageBarCode == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      // From here through layoutSaleDiscount each lookup requires a RelativeLayout; a layout
      // element changed to another container type fails at its own assignment.
      id = R.id.layoutAdyenPayment;
      RelativeLayout layoutAdyenPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdyenPayment == null) {
        break missingId;
      }

      id = R.id.layoutBottomTax;
      RelativeLayout layoutBottomTax = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomTax == null) {
        break missingId;
      }

      id = R.id.layoutCashTake;
      RelativeLayout layoutCashTake = ViewBindings.findChildViewById(rootView, id);
      if (layoutCashTake == null) {
        break missingId;
      }

      id = R.id.layoutCustomerDiscount;
      RelativeLayout layoutCustomerDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomerDiscount == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryFee;
      RelativeLayout layoutDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryFee == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryTip;
      RelativeLayout layoutDeliveryTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryTip == null) {
        break missingId;
      }

      id = R.id.layoutPromoDiscount;
      RelativeLayout layoutPromoDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromoDiscount == null) {
        break missingId;
      }

      id = R.id.layoutReceipt;
      RelativeLayout layoutReceipt = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceipt == null) {
        break missingId;
      }

      id = R.id.layoutSaleDiscount;
      RelativeLayout layoutSaleDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaleDiscount == null) {
        break missingId;
      }

      // Must be a RecyclerView or a subclass; the binding only stores the reference and configures
      // nothing on it.
      id = R.id.recyclerOrderDetails;
      RecyclerView recyclerOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOrderDetails == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below
      // rootView. A root that is not a ConstraintLayout throws a ClassCastException here, but only
      // after every earlier lookup has succeeded, so a missing earlier view is reported first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // A NestedScrollView with this id would fail this cast, since NestedScrollView is not a
      // ScrollView subclass.
      id = R.id.scrollLayout;
      ScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      // Requires a NestedScrollView or a subclass; a plain ScrollView with this id would fail here
      // for the same reason in reverse.
      id = R.id.scrollReceipt;
      NestedScrollView scrollReceipt = ViewBindings.findChildViewById(rootView, id);
      if (scrollReceipt == null) {
        break missingId;
      }

      // Every remaining lookup expects a MontSerratBoldTextView. They do not depend on each other,
      // so their order only decides which missing id gets reported when several are absent.
      id = R.id.textAfterRoundValue;
      MontSerratBoldTextView textAfterRoundValue = ViewBindings.findChildViewById(rootView, id);
      if (textAfterRoundValue == null) {
        break missingId;
      }

      id = R.id.textApprove;
      MontSerratBoldTextView textApprove = ViewBindings.findChildViewById(rootView, id);
      if (textApprove == null) {
        break missingId;
      }

      id = R.id.textCashReturn;
      MontSerratBoldTextView textCashReturn = ViewBindings.findChildViewById(rootView, id);
      if (textCashReturn == null) {
        break missingId;
      }

      id = R.id.textCashReturnValue;
      MontSerratBoldTextView textCashReturnValue = ViewBindings.findChildViewById(rootView, id);
      if (textCashReturnValue == null) {
        break missingId;
      }

      id = R.id.textCashTake;
      MontSerratBoldTextView textCashTake = ViewBindings.findChildViewById(rootView, id);
      if (textCashTake == null) {
        break missingId;
      }

      id = R.id.textCashTakeValue;
      MontSerratBoldTextView textCashTakeValue = ViewBindings.findChildViewById(rootView, id);
      if (textCashTakeValue == null) {
        break missingId;
      }

      id = R.id.textCustomerDiscountHeader;
      MontSerratBoldTextView textCustomerDiscountHeader = ViewBindings.findChildViewById(rootView, id);
      if (textCustomerDiscountHeader == null) {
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

      id = R.id.textDate;
      MontSerratBoldTextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textDateValue;
      MontSerratBoldTextView textDateValue = ViewBindings.findChildViewById(rootView, id);
      if (textDateValue == null) {
        break missingId;
      }

      id = R.id.textDeliveryFee;
      MontSerratBoldTextView textDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryFee == null) {
        break missingId;
      }

      id = R.id.textDeliveryFeeValue;
      MontSerratBoldTextView textDeliveryFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryFeeValue == null) {
        break missingId;
      }

      id = R.id.textDeliveryTip;
      MontSerratBoldTextView textDeliveryTip = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryTip == null) {
        break missingId;
      }

      id = R.id.textDeliveryTipValue;
      MontSerratBoldTextView textDeliveryTipValue = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryTipValue == null) {
        break missingId;
      }

      // The layout id, the local variable, the constructor parameter and the field all use the
      // name textDeres as written, like textMerket below; renaming it means changing the layout
      // and all of these places together.
      id = R.id.textDeres;
      MontSerratBoldTextView textDeres = ViewBindings.findChildViewById(rootView, id);
      if (textDeres == null) {
        break missingId;
      }

      id = R.id.textEmail;
      MontSerratBoldTextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.textHeaderAID;
      MontSerratBoldTextView textHeaderAID = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderAID == null) {
        break missingId;
      }

      id = R.id.textHeaderCurrency;
      MontSerratBoldTextView textHeaderCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderCurrency == null) {
        break missingId;
      }

      id = R.id.textHeaderRef;
      MontSerratBoldTextView textHeaderRef = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderRef == null) {
        break missingId;
      }

      id = R.id.textHeaderTransaction;
      MontSerratBoldTextView textHeaderTransaction = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderTransaction == null) {
        break missingId;
      }

      id = R.id.textMaskedPan;
      MontSerratBoldTextView textMaskedPan = ViewBindings.findChildViewById(rootView, id);
      if (textMaskedPan == null) {
        break missingId;
      }

      id = R.id.textMerket;
      MontSerratBoldTextView textMerket = ViewBindings.findChildViewById(rootView, id);
      if (textMerket == null) {
        break missingId;
      }

      id = R.id.textOrderId;
      MontSerratBoldTextView textOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textOrderId == null) {
        break missingId;
      }

      id = R.id.textOrderIdValue;
      MontSerratBoldTextView textOrderIdValue = ViewBindings.findChildViewById(rootView, id);
      if (textOrderIdValue == null) {
        break missingId;
      }

      id = R.id.textOrderNo;
      MontSerratBoldTextView textOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (textOrderNo == null) {
        break missingId;
      }

      id = R.id.textPayment;
      MontSerratBoldTextView textPayment = ViewBindings.findChildViewById(rootView, id);
      if (textPayment == null) {
        break missingId;
      }

      id = R.id.textPaymentMethod;
      MontSerratBoldTextView textPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentMethod == null) {
        break missingId;
      }

      id = R.id.textPaymentMethodValue;
      MontSerratBoldTextView textPaymentMethodValue = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentMethodValue == null) {
        break missingId;
      }

      id = R.id.textPaymentType;
      MontSerratBoldTextView textPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentType == null) {
        break missingId;
      }

      id = R.id.textPickupName;
      MontSerratBoldTextView textPickupName = ViewBindings.findChildViewById(rootView, id);
      if (textPickupName == null) {
        break missingId;
      }

      id = R.id.textPosId;
      MontSerratBoldTextView textPosId = ViewBindings.findChildViewById(rootView, id);
      if (textPosId == null) {
        break missingId;
      }

      id = R.id.textPosIdValue;
      MontSerratBoldTextView textPosIdValue = ViewBindings.findChildViewById(rootView, id);
      if (textPosIdValue == null) {
        break missingId;
      }

      id = R.id.textPromoDiscount;
      MontSerratBoldTextView textPromoDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textPromoDiscount == null) {
        break missingId;
      }

      id = R.id.textPromoDiscountValue;
      MontSerratBoldTextView textPromoDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (textPromoDiscountValue == null) {
        break missingId;
      }

      id = R.id.textReceipt;
      MontSerratBoldTextView textReceipt = ViewBindings.findChildViewById(rootView, id);
      if (textReceipt == null) {
        break missingId;
      }

      id = R.id.textReceiptNumber;
      MontSerratBoldTextView textReceiptNumber = ViewBindings.findChildViewById(rootView, id);
      if (textReceiptNumber == null) {
        break missingId;
      }

      id = R.id.textReceiptNumberValue;
      MontSerratBoldTextView textReceiptNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (textReceiptNumberValue == null) {
        break missingId;
      }

      id = R.id.textRoundOff;
      MontSerratBoldTextView textRoundOff = ViewBindings.findChildViewById(rootView, id);
      if (textRoundOff == null) {
        break missingId;
      }

      id = R.id.textRoundOffValue;
      MontSerratBoldTextView textRoundOffValue = ViewBindings.findChildViewById(rootView, id);
      if (textRoundOffValue == null) {
        break missingId;
      }

      id = R.id.textSaleDiscount;
      MontSerratBoldTextView textSaleDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textSaleDiscount == null) {
        break missingId;
      }

      id = R.id.textSaleDiscountValue;
      MontSerratBoldTextView textSaleDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (textSaleDiscountValue == null) {
        break missingId;
      }

      id = R.id.textSignature;
      MontSerratBoldTextView textSignature = ViewBindings.findChildViewById(rootView, id);
      if (textSignature == null) {
        break missingId;
      }

      id = R.id.textStoreAddress;
      MontSerratBoldTextView textStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (textStoreAddress == null) {
        break missingId;
      }

      id = R.id.textStoreName;
      MontSerratBoldTextView textStoreName = ViewBindings.findChildViewById(rootView, id);
      if (textStoreName == null) {
        break missingId;
      }

      id = R.id.textStoreOrgNo;
      MontSerratBoldTextView textStoreOrgNo = ViewBindings.findChildViewById(rootView, id);
      if (textStoreOrgNo == null) {
        break missingId;
      }

      id = R.id.textStorePhone;
      MontSerratBoldTextView textStorePhone = ViewBindings.findChildViewById(rootView, id);
      if (textStorePhone == null) {
        break missingId;
      }

      id = R.id.textSubTotalHeader;
      MontSerratBoldTextView textSubTotalHeader = ViewBindings.findChildViewById(rootView, id);
      if (textSubTotalHeader == null) {
        break missingId;
      }

      id = R.id.textSubTotalValue;
      MontSerratBoldTextView textSubTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (textSubTotalValue == null) {
        break missingId;
      }

      id = R.id.textThanks;
      MontSerratBoldTextView textThanks = ViewBindings.findChildViewById(rootView, id);
      if (textThanks == null) {
        break missingId;
      }

      id = R.id.textTotal;
      MontSerratBoldTextView textTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      id = R.id.textTotalAfterRound;
      MontSerratBoldTextView textTotalAfterRound = ViewBindings.findChildViewById(rootView, id);
      if (textTotalAfterRound == null) {
        break missingId;
      }

      id = R.id.textTotalHeader;
      MontSerratBoldTextView textTotalHeader = ViewBindings.findChildViewById(rootView, id);
      if (textTotalHeader == null) {
        break missingId;
      }

      id = R.id.textValueAID;
      MontSerratBoldTextView textValueAID = ViewBindings.findChildViewById(rootView, id);
      if (textValueAID == null) {
        break missingId;
      }

      id = R.id.textValueCurrency;
      MontSerratBoldTextView textValueCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textValueCurrency == null) {
        break missingId;
      }

      id = R.id.textValueRef;
      MontSerratBoldTextView textValueRef = ViewBindings.findChildViewById(rootView, id);
      if (textValueRef == null) {
        break missingId;
      }

      id = R.id.textValueTransaction;
      MontSerratBoldTextView textValueTransaction = ViewBindings.findChildViewById(rootView, id);
      if (textValueTransaction == null) {
        break missingId;
      }

      id = R.id.textVat;
      MontSerratBoldTextView textVat = ViewBindings.findChildViewById(rootView, id);
      if (textVat == null) {
        break missingId;
      }

      id = R.id.textVatHeader;
      MontSerratBoldTextView textVatHeader = ViewBindings.findChildViewById(rootView, id);
      if (textVatHeader == null) {
        break missingId;
      }

      id = R.id.textWebSite;
      MontSerratBoldTextView textWebSite = ViewBindings.findChildViewById(rootView, id);
      if (textWebSite == null) {
        break missingId;
      }

      // The last required view; once this check passes, every lookup has succeeded and the root
      // cast before scrollLayout has already gone through.
      id = R.id.textWelcome;
      MontSerratBoldTextView textWelcome = ViewBindings.findChildViewById(rootView, id);
      if (textWelcome == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; this cannot fail, because the same cast
      // already succeeded when rootLayout was assigned. The arguments must stay in constructor
      // order.
      return new DialogPdfViewerBinding((ConstraintLayout) rootView, btnPrint, cardMain, cardPrint,
          constraintLayout, divider, dividerEndRecycler, dividerRecycler, dividerTotal,
          imageBarCode, imageLogo, layoutAdyenPayment, layoutBottomTax, layoutCashTake,
          layoutCustomerDiscount, layoutDeliveryFee, layoutDeliveryTip, layoutPromoDiscount,
          layoutReceipt, layoutSaleDiscount, recyclerOrderDetails, rootLayout, scrollLayout,
          scrollReceipt, textAfterRoundValue, textApprove, textCashReturn, textCashReturnValue,
          textCashTake, textCashTakeValue, textCustomerDiscountHeader, textCustomerDiscountValue,
          textCustomerName, textDate, textDateValue, textDeliveryFee, textDeliveryFeeValue,
          textDeliveryTip, textDeliveryTipValue, textDeres, textEmail, textHeaderAID,
          textHeaderCurrency, textHeaderRef, textHeaderTransaction, textMaskedPan, textMerket,
          textOrderId, textOrderIdValue, textOrderNo, textPayment, textPaymentMethod,
          textPaymentMethodValue, textPaymentType, textPickupName, textPosId, textPosIdValue,
          textPromoDiscount, textPromoDiscountValue, textReceipt, textReceiptNumber,
          textReceiptNumberValue, textRoundOff, textRoundOffValue, textSaleDiscount,
          textSaleDiscountValue, textSignature, textStoreAddress, textStoreName, textStoreOrgNo,
          textStorePhone, textSubTotalHeader, textSubTotalValue, textThanks, textTotal,
          textTotalAfterRound, textTotalHeader, textValueAID, textValueCurrency, textValueRef,
          textValueTransaction, textVat, textVatHeader, textWebSite, textWelcome);
    }
    // Reached only through a break, so id names the missing view; getResourceName turns the
    // integer into a package:type/entry string, so an absent btnPrint gives a name ending in
    // id/btnPrint.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise of bind and of both
    // inflate methods; a caller that wants a fallback must catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
