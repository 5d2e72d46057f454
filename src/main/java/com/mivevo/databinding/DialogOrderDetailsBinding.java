/*
 * Holds typed references to the views of the dialog_order_details layout so callers can reach them
 * without their own lookups. An instance comes only from bind, either called directly on a view
 * tree that is already inflated or reached through the two inflate overloads, which inflate the
 * layout first and then hand the result to bind. bind resolves each required id under the root in
 * a fixed order. If one is absent, it throws a NullPointerException naming that id; otherwise it
 * passes every view it found to the private constructor. All fields are final, so a binding is a
 * fixed snapshot of one view tree and does not follow views that are later replaced.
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

/**
 * Implements ViewBinding through getRoot. bind casts the root to ConstraintLayout, so a tree whose
 * top view is another class fails with ClassCastException.
 */
public final class DialogOrderDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as rootLayout, because bind
   * passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the custom text view rather than a Button. The binding attaches no listeners, so
   * anything that reacts to this view is wired up by the code holding the binding.
   */
  @NonNull
  public final MontSerratBoldTextView btnPrintReceipt;

  @NonNull
  public final MontSerratBoldTextView btnRefund;

  @NonNull
  public final CardView cardMain;

  /**
   * A RelativeLayout in the layout. If the view with this id becomes another class there, bind
   * fails with ClassCastException rather than reporting it missing.
   */
  @NonNull
  public final RelativeLayout cardPrintReceipt;

  @NonNull
  public final RelativeLayout cardRefund;

  /**
   * Looked up by id among the root's descendants, unlike rootLayout, which bind takes by casting
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Plain View, so only generic View calls such as visibility or background apply without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerEndRecycler;

  /**
   * The six RelativeLayout fields from here to layoutSaleDiscount are found by id like the rest.
   * The binding never changes their visibility, so showing or hiding them is the caller's job.
   */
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
   * Only looked up here. No adapter or layout manager is set, so the caller must supply both
   * before the list can show items.
   */
  @NonNull
  public final RecyclerView recyclerOrderDetails;

  /**
   * Same instance as rootView and getRoot(), obtained by casting rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A framework ScrollView, while scrollReceipt below is a NestedScrollView. Code that scrolls
   * either one must use the matching type's API.
   */
  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final NestedScrollView scrollReceipt;

  /**
   * From here on, every field is a MontSerratBoldTextView, ordered by id name just as in the
   * constructor and in bind. The binding writes no text, so all content comes from the caller.
   */
  @NonNull
  public final MontSerratBoldTextView textCustomerDiscountHeader;

  @NonNull
  public final MontSerratBoldTextView textCustomerDiscountValue;

  @NonNull
  public final MontSerratBoldTextView textDeliveryFee;

  @NonNull
  public final MontSerratBoldTextView textDeliveryFeeValue;

  @NonNull
  public final MontSerratBoldTextView textDeliveryTip;

  @NonNull
  public final MontSerratBoldTextView textDeliveryTipValue;

  @NonNull
  public final MontSerratBoldTextView textKasseId;

  @NonNull
  public final MontSerratBoldTextView textKasseIdValue;

  @NonNull
  public final MontSerratBoldTextView textOrderDate;

  @NonNull
  public final MontSerratBoldTextView textOrderDateValue;

  @NonNull
  public final MontSerratBoldTextView textOrderFrom;

  @NonNull
  public final MontSerratBoldTextView textOrderId;

  @NonNull
  public final MontSerratBoldTextView textOrderNo;

  @NonNull
  public final MontSerratBoldTextView textOrderPaymentValue;

  @NonNull
  public final MontSerratBoldTextView textOrderStatus;

  @NonNull
  public final MontSerratBoldTextView textOrderStatusValue;

  @NonNull
  public final MontSerratBoldTextView textOrgNo;

  @NonNull
  public final MontSerratBoldTextView textOrgNoValue;

  @NonNull
  public final MontSerratBoldTextView textPaymentMethod;

  @NonNull
  public final MontSerratBoldTextView textPaymentMethodValue;

  @NonNull
  public final MontSerratBoldTextView textPaymentStatus;

  @NonNull
  public final MontSerratBoldTextView textPromoDiscount;

  @NonNull
  public final MontSerratBoldTextView textPromoDiscountValue;

  @NonNull
  public final MontSerratBoldTextView textSaleDiscount;

  @NonNull
  public final MontSerratBoldTextView textSaleDiscountValue;

  @NonNull
  public final MontSerratBoldTextView textStoreName;

  @NonNull
  public final MontSerratBoldTextView textStoreValue;

  @NonNull
  public final MontSerratBoldTextView textSubTotalValue;

  /**
   * Spelled with a lowercase h, matching R.id.textSubTotalheader used in bind, unlike
   * textTotalHeader and textVatHeader.
   */
  @NonNull
  public final MontSerratBoldTextView textSubTotalheader;

  @NonNull
  public final MontSerratBoldTextView textTotal;

  @NonNull
  public final MontSerratBoldTextView textTotalHeader;

  @NonNull
  public final MontSerratBoldTextView textVat;

  @NonNull
  public final MontSerratBoldTextView textVatHeader;

  /**
   * Private, so bind is the only way to get an instance, and no field can be null at construction.
   * Arguments are positional and many neighbours share a type, so swapping two in the call at the
   * end of bind would compile silently and bind the wrong views.
   */
  private DialogOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MontSerratBoldTextView btnPrintReceipt, @NonNull MontSerratBoldTextView btnRefund,
      @NonNull CardView cardMain, @NonNull RelativeLayout cardPrintReceipt,
      @NonNull RelativeLayout cardRefund, @NonNull ConstraintLayout constraintLayout,
      @NonNull View divider, @NonNull View dividerEndRecycler,
      @NonNull RelativeLayout layoutCustomerDiscount, @NonNull RelativeLayout layoutDeliveryFee,
      @NonNull RelativeLayout layoutDeliveryTip, @NonNull RelativeLayout layoutPromoDiscount,
      @NonNull RelativeLayout layoutReceipt, @NonNull RelativeLayout layoutSaleDiscount,
      @NonNull RecyclerView recyclerOrderDetails, @NonNull ConstraintLayout rootLayout,
      @NonNull ScrollView scrollLayout, @NonNull NestedScrollView scrollReceipt,
      @NonNull MontSerratBoldTextView textCustomerDiscountHeader,
      @NonNull MontSerratBoldTextView textCustomerDiscountValue,
      @NonNull MontSerratBoldTextView textDeliveryFee,
      @NonNull MontSerratBoldTextView textDeliveryFeeValue,
      @NonNull MontSerratBoldTextView textDeliveryTip,
      @NonNull MontSerratBoldTextView textDeliveryTipValue,
      @NonNull MontSerratBoldTextView textKasseId,
      @NonNull MontSerratBoldTextView textKasseIdValue,
      @NonNull MontSerratBoldTextView textOrderDate,
      @NonNull MontSerratBoldTextView textOrderDateValue,
      @NonNull MontSerratBoldTextView textOrderFrom, @NonNull MontSerratBoldTextView textOrderId,
      @NonNull MontSerratBoldTextView textOrderNo,
      @NonNull MontSerratBoldTextView textOrderPaymentValue,
      @NonNull MontSerratBoldTextView textOrderStatus,
      @NonNull MontSerratBoldTextView textOrderStatusValue,
      @NonNull MontSerratBoldTextView textOrgNo, @NonNull MontSerratBoldTextView textOrgNoValue,
      @NonNull MontSerratBoldTextView textPaymentMethod,
      @NonNull MontSerratBoldTextView textPaymentMethodValue,
      @NonNull MontSerratBoldTextView textPaymentStatus,
      @NonNull MontSerratBoldTextView textPromoDiscount,
      @NonNull MontSerratBoldTextView textPromoDiscountValue,
      @NonNull MontSerratBoldTextView textSaleDiscount,
      @NonNull MontSerratBoldTextView textSaleDiscountValue,
      @NonNull MontSerratBoldTextView textStoreName,
      @NonNull MontSerratBoldTextView textStoreValue,
      @NonNull MontSerratBoldTextView textSubTotalValue,
      @NonNull MontSerratBoldTextView textSubTotalheader,
      @NonNull MontSerratBoldTextView textTotal,
      @NonNull MontSerratBoldTextView textTotalHeader,
      @NonNull MontSerratBoldTextView textVat,
      @NonNull MontSerratBoldTextView textVatHeader) {
    // Plain assignments with no checks. Non-nullness rests entirely on bind having rejected every
    // missing view before this runs.
    this.rootView = rootView;
    this.btnPrintReceipt = btnPrintReceipt;
    this.btnRefund = btnRefund;
    this.cardMain = cardMain;
    this.cardPrintReceipt = cardPrintReceipt;
    this.cardRefund = cardRefund;
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.dividerEndRecycler = dividerEndRecycler;
    this.layoutCustomerDiscount = layoutCustomerDiscount;
    this.layoutDeliveryFee = layoutDeliveryFee;
    this.layoutDeliveryTip = layoutDeliveryTip;
    this.layoutPromoDiscount = layoutPromoDiscount;
    this.layoutReceipt = layoutReceipt;
    this.layoutSaleDiscount = layoutSaleDiscount;
    this.recyclerOrderDetails = recyclerOrderDetails;
    this.rootLayout = rootLayout;
    this.scrollLayout = scrollLayout;
    this.scrollReceipt = scrollReceipt;
    this.textCustomerDiscountHeader = textCustomerDiscountHeader;
    this.textCustomerDiscountValue = textCustomerDiscountValue;
    this.textDeliveryFee = textDeliveryFee;
    this.textDeliveryFeeValue = textDeliveryFeeValue;
    this.textDeliveryTip = textDeliveryTip;
    this.textDeliveryTipValue = textDeliveryTipValue;
    this.textKasseId = textKasseId;
    this.textKasseIdValue = textKasseIdValue;
    this.textOrderDate = textOrderDate;
    this.textOrderDateValue = textOrderDateValue;
    this.textOrderFrom = textOrderFrom;
    this.textOrderId = textOrderId;
    this.textOrderNo = textOrderNo;
    this.textOrderPaymentValue = textOrderPaymentValue;
    this.textOrderStatus = textOrderStatus;
    this.textOrderStatusValue = textOrderStatusValue;
    this.textOrgNo = textOrgNo;
    this.textOrgNoValue = textOrgNoValue;
    this.textPaymentMethod = textPaymentMethod;
    this.textPaymentMethodValue = textPaymentMethodValue;
    this.textPaymentStatus = textPaymentStatus;
    this.textPromoDiscount = textPromoDiscount;
    this.textPromoDiscountValue = textPromoDiscountValue;
    this.textSaleDiscount = textSaleDiscount;
    this.textSaleDiscountValue = textSaleDiscountValue;
    this.textStoreName = textStoreName;
    this.textStoreValue = textStoreValue;
    this.textSubTotalValue = textSubTotalValue;
    this.textSubTotalheader = textSubTotalheader;
    this.textTotal = textTotal;
    this.textTotalHeader = textTotalHeader;
    this.textVat = textVat;
    this.textVatHeader = textVatHeader;
  }

  /**
   * Returns the top of the inflated tree. This is the view to add to a parent or show as content,
   * not any of the child fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to build LayoutParams
   * from, and the result stays detached.
   */
  @NonNull
  public static DialogOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. Attaching is optional and controlled by attachToParent.
   */
  @NonNull
  public static DialogOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but always false, so the parent only supplies LayoutParams for the root.
    // With true, LayoutInflater would return the parent instead of the inflated view, and bind
    // would then search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_order_details, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException, so callers
    // who ask to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same checks apply as when bind is called directly, so a layout missing any id fails here
    // too.
    return bind(root);
  }

  /**
   * Does not inflate anything. It works on any view whose descendants carry all the ids listed
   * below and whose own class is ConstraintLayout, so it suits trees inflated elsewhere.
   */
  @NonNull
  public static DialogOrderDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported after the block.
    int id;
    // Lookups run in a fixed order and stop at the first absence. When several views are missing,
    // only the earliest one in this sequence is reported, and fixing it may expose the next.
    missingId: {
      // id is set before every lookup, so at a break it names exactly the lookup that failed. For
      // example, if cardMain is absent, id is R.id.cardMain and none of the later ids are checked.
      id = R.id.btnPrintReceipt;
      // findChildViewById is generic, and its result is cast to the declared variable type. A view
      // with this id but another class therefore throws ClassCastException at the assignment
      // instead of taking the null branch.
      MontSerratBoldTextView btnPrintReceipt = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintReceipt == null) {
        break missingId;
      }

      id = R.id.btnRefund;
      MontSerratBoldTextView btnRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.cardMain;
      CardView cardMain = ViewBindings.findChildViewById(rootView, id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.cardPrintReceipt;
      RelativeLayout cardPrintReceipt = ViewBindings.findChildViewById(rootView, id);
      if (cardPrintReceipt == null) {
        break missingId;
      }

      id = R.id.cardRefund;
      RelativeLayout cardRefund = ViewBindings.findChildViewById(rootView, id);
      if (cardRefund == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      // Declared as View, so any view class carrying this id is accepted without a cast failure.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerEndRecycler;
      View dividerEndRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dividerEndRecycler == null) {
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

      id = R.id.recyclerOrderDetails;
      // The last lookup before the root cast. All fifteen views above must exist before the root's
      // type is checked.
      RecyclerView recyclerOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOrderDetails == null) {
        break missingId;
      }

      // Not looked up: the root itself serves as rootLayout and is cast here and again in the
      // return. If rootView is not a ConstraintLayout, this throws ClassCastException, but only
      // after the fifteen lookups above succeed, since a missing earlier view breaks out first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scrollLayout;
      ScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.scrollReceipt;
      // Uses the same lookup as scrollLayout, but the result is cast to NestedScrollView, so the
      // two ids cannot trade view classes in the layout without failing here.
      NestedScrollView scrollReceipt = ViewBindings.findChildViewById(rootView, id);
      if (scrollReceipt == null) {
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

      id = R.id.textKasseId;
      MontSerratBoldTextView textKasseId = ViewBindings.findChildViewById(rootView, id);
      if (textKasseId == null) {
        break missingId;
      }

      id = R.id.textKasseIdValue;
      MontSerratBoldTextView textKasseIdValue = ViewBindings.findChildViewById(rootView, id);
      if (textKasseIdValue == null) {
        break missingId;
      }

      id = R.id.textOrderDate;
      MontSerratBoldTextView textOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (textOrderDate == null) {
        break missingId;
      }

      id = R.id.textOrderDateValue;
      MontSerratBoldTextView textOrderDateValue = ViewBindings.findChildViewById(rootView, id);
      if (textOrderDateValue == null) {
        break missingId;
      }

      id = R.id.textOrderFrom;
      MontSerratBoldTextView textOrderFrom = ViewBindings.findChildViewById(rootView, id);
      if (textOrderFrom == null) {
        break missingId;
      }

      id = R.id.textOrderId;
      MontSerratBoldTextView textOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textOrderId == null) {
        break missingId;
      }

      id = R.id.textOrderNo;
      MontSerratBoldTextView textOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (textOrderNo == null) {
        break missingId;
      }

      id = R.id.textOrderPaymentValue;
      MontSerratBoldTextView textOrderPaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (textOrderPaymentValue == null) {
        break missingId;
      }

      id = R.id.textOrderStatus;
      MontSerratBoldTextView textOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (textOrderStatus == null) {
        break missingId;
      }

      id = R.id.textOrderStatusValue;
      MontSerratBoldTextView textOrderStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (textOrderStatusValue == null) {
        break missingId;
      }

      id = R.id.textOrgNo;
      MontSerratBoldTextView textOrgNo = ViewBindings.findChildViewById(rootView, id);
      if (textOrgNo == null) {
        break missingId;
      }

      id = R.id.textOrgNoValue;
      MontSerratBoldTextView textOrgNoValue = ViewBindings.findChildViewById(rootView, id);
      if (textOrgNoValue == null) {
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

      id = R.id.textPaymentStatus;
      MontSerratBoldTextView textPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentStatus == null) {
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

      id = R.id.textStoreName;
      MontSerratBoldTextView textStoreName = ViewBindings.findChildViewById(rootView, id);
      if (textStoreName == null) {
        break missingId;
      }

      id = R.id.textStoreValue;
      MontSerratBoldTextView textStoreValue = ViewBindings.findChildViewById(rootView, id);
      if (textStoreValue == null) {
        break missingId;
      }

      id = R.id.textSubTotalValue;
      MontSerratBoldTextView textSubTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (textSubTotalValue == null) {
        break missingId;
      }

      // The id keeps the lowercase h, so the layout must use exactly this spelling or the lookup
      // returns null and bind reports this id.
      id = R.id.textSubTotalheader;
      MontSerratBoldTextView textSubTotalheader = ViewBindings.findChildViewById(rootView, id);
      if (textSubTotalheader == null) {
        break missingId;
      }

      id = R.id.textTotal;
      MontSerratBoldTextView textTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      id = R.id.textTotalHeader;
      MontSerratBoldTextView textTotalHeader = ViewBindings.findChildViewById(rootView, id);
      if (textTotalHeader == null) {
        break missingId;
      }

      id = R.id.textVat;
      MontSerratBoldTextView textVat = ViewBindings.findChildViewById(rootView, id);
      if (textVat == null) {
        break missingId;
      }

      // The final lookup. Reaching the return below means every one of the required ids was found
      // with the expected type.
      id = R.id.textVatHeader;
      MontSerratBoldTextView textVatHeader = ViewBindings.findChildViewById(rootView, id);
      if (textVatHeader == null) {
        break missingId;
      }

      // The root is cast again here for the rootView argument. The argument order must mirror the
      // constructor parameters one for one.
      return new DialogOrderDetailsBinding((ConstraintLayout) rootView, btnPrintReceipt, btnRefund,
          cardMain, cardPrintReceipt, cardRefund, constraintLayout, divider, dividerEndRecycler,
          layoutCustomerDiscount, layoutDeliveryFee, layoutDeliveryTip, layoutPromoDiscount,
          layoutReceipt, layoutSaleDiscount, recyclerOrderDetails, rootLayout, scrollLayout,
          scrollReceipt, textCustomerDiscountHeader, textCustomerDiscountValue, textDeliveryFee,
          textDeliveryFeeValue, textDeliveryTip, textDeliveryTipValue, textKasseId, textKasseIdValue,
          textOrderDate, textOrderDateValue, textOrderFrom, textOrderId, textOrderNo,
          textOrderPaymentValue, textOrderStatus, textOrderStatusValue, textOrgNo, textOrgNoValue,
          textPaymentMethod, textPaymentMethodValue, textPaymentStatus, textPromoDiscount,
          textPromoDiscountValue, textSaleDiscount, textSaleDiscountValue, textStoreName,
          textStoreValue, textSubTotalValue, textSubTotalheader, textTotal, textTotalHeader,
          textVat, textVatHeader);
    }
    // Runs only after a break. It turns the numeric id into its full resource name in
    // package:type/entry form, ending in id/btnRefund when btnRefund is missing, so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so a binding with a null field can never exist. The message is
    // the fixed prefix joined to that name with concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
