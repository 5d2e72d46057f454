/*
 * Binds the views of the dialog_new_invoice layout to typed public fields: ten edit fields,
 * seventeen bold text views, a country code picker and several containers. Either inflate method
 * creates the hierarchy and passes its root to bind. bind may also be called directly on a root
 * inflated elsewhere. It looks up 39 children by id in a fixed order, casts the root, and only
 * then calls the private constructor, so every instance has all fields set. If any lookup fails,
 * no object is built and a NullPointerException names the first missing id.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;
import com.mivevo.fonts.MontSerratRegularEditText;

/**
 * Instances come only from bind, through the private constructor, so each public field is set once
 * to a non-null view and never reassigned. The views themselves stay mutable and belong to the
 * inflated hierarchy.
 */
public final class DialogNewInvoiceBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind stores the same cast root in rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnMakePdf and btnSend are typed MontSerratBoldTextView, not Button, so click handling is
   * attached to them as to any View.
   */
  @NonNull
  public final MontSerratBoldTextView btnMakePdf;

  @NonNull
  public final MontSerratBoldTextView btnSend;

  /**
   * Typed RelativeLayout, like cardPdf, while the other card fields are CardView. If the layout
   * changes a view's class, the field type must follow, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout cardConfirm;

  @NonNull
  public final CardView cardFirst;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final CardView cardOuter;

  @NonNull
  public final RelativeLayout cardPdf;

  @NonNull
  public final CardView cardSecond;

  /**
   * A child found by id under the root, so it is a different view from the root that rootLayout
   * holds.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerPrice;

  /**
   * All ten edit fields share the type MontSerratRegularEditText. bind checks each one separately,
   * so the layout must contain every one of them.
   */
  @NonNull
  public final MontSerratRegularEditText editAddress;

  @NonNull
  public final MontSerratRegularEditText editCoMarket;

  @NonNull
  public final MontSerratRegularEditText editCompanyZipcode;

  @NonNull
  public final MontSerratRegularEditText editCustomerName;

  @NonNull
  public final MontSerratRegularEditText editDate;

  @NonNull
  public final MontSerratRegularEditText editDueDate;

  @NonNull
  public final MontSerratRegularEditText editEmail;

  @NonNull
  public final MontSerratRegularEditText editManualDate;

  @NonNull
  public final MontSerratRegularEditText editMarket;

  @NonNull
  public final MontSerratRegularEditText editPhone;

  @NonNull
  public final RelativeLayout layoutCompany;

  @NonNull
  public final RelativeLayout layoutFirst;

  @NonNull
  public final RelativeLayout layoutPhone;

  /**
   * Not found by id: bind fills it with the root itself, so it is the same view that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MontSerratBoldTextView textCoMarket;

  @NonNull
  public final MontSerratBoldTextView textCompanyAddress;

  /**
   * Unlike the text fields around it, this is a CountryCodePicker from the com.hbb20 library, so
   * text view methods are not available on it.
   */
  @NonNull
  public final CountryCodePicker textCountryCode;

  @NonNull
  public final MontSerratBoldTextView textCustomerName;

  @NonNull
  public final MontSerratBoldTextView textDate;

  @NonNull
  public final MontSerratBoldTextView textDueDate;

  @NonNull
  public final MontSerratBoldTextView textEmail;

  @NonNull
  public final MontSerratBoldTextView textHeaderSubTotal;

  @NonNull
  public final MontSerratBoldTextView textHeaderTotal;

  @NonNull
  public final MontSerratBoldTextView textHeaderVat;

  @NonNull
  public final MontSerratBoldTextView textManualDate;

  @NonNull
  public final MontSerratBoldTextView textOurMarket;

  @NonNull
  public final MontSerratBoldTextView textPhone;

  @NonNull
  public final MontSerratBoldTextView textSubTotalValue;

  @NonNull
  public final MontSerratBoldTextView textTotalValue;

  @NonNull
  public final MontSerratBoldTextView textVatValue;

  /**
   * Arguments are positional, and many share a type: ten MontSerratRegularEditText and seventeen
   * MontSerratBoldTextView. Two swapped arguments in bind's call would still compile but would
   * bind a field to the wrong view, so the call must follow this order exactly.
   */
  private DialogNewInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MontSerratBoldTextView btnMakePdf, @NonNull MontSerratBoldTextView btnSend,
      @NonNull RelativeLayout cardConfirm, @NonNull CardView cardFirst, @NonNull CardView cardMain,
      @NonNull CardView cardOuter, @NonNull RelativeLayout cardPdf, @NonNull CardView cardSecond,
      @NonNull ConstraintLayout constraintLayout, @NonNull View dividerPrice,
      @NonNull MontSerratRegularEditText editAddress,
      @NonNull MontSerratRegularEditText editCoMarket,
      @NonNull MontSerratRegularEditText editCompanyZipcode,
      @NonNull MontSerratRegularEditText editCustomerName,
      @NonNull MontSerratRegularEditText editDate, @NonNull MontSerratRegularEditText editDueDate,
      @NonNull MontSerratRegularEditText editEmail,
      @NonNull MontSerratRegularEditText editManualDate,
      @NonNull MontSerratRegularEditText editMarket, @NonNull MontSerratRegularEditText editPhone,
      @NonNull RelativeLayout layoutCompany, @NonNull RelativeLayout layoutFirst,
      @NonNull RelativeLayout layoutPhone, @NonNull ConstraintLayout rootLayout,
      @NonNull MontSerratBoldTextView textCoMarket,
      @NonNull MontSerratBoldTextView textCompanyAddress,
      @NonNull CountryCodePicker textCountryCode,
      @NonNull MontSerratBoldTextView textCustomerName, @NonNull MontSerratBoldTextView textDate,
      @NonNull MontSerratBoldTextView textDueDate, @NonNull MontSerratBoldTextView textEmail,
      @NonNull MontSerratBoldTextView textHeaderSubTotal,
      @NonNull MontSerratBoldTextView textHeaderTotal,
      @NonNull MontSerratBoldTextView textHeaderVat,
      @NonNull MontSerratBoldTextView textManualDate,
      @NonNull MontSerratBoldTextView textOurMarket, @NonNull MontSerratBoldTextView textPhone,
      @NonNull MontSerratBoldTextView textSubTotalValue,
      @NonNull MontSerratBoldTextView textTotalValue,
      @NonNull MontSerratBoldTextView textVatValue) {
    // References are stored as given, so the binding holds the live views and sees every later
    // change to them.
    this.rootView = rootView;
    this.btnMakePdf = btnMakePdf;
    this.btnSend = btnSend;
    this.cardConfirm = cardConfirm;
    this.cardFirst = cardFirst;
    this.cardMain = cardMain;
    this.cardOuter = cardOuter;
    this.cardPdf = cardPdf;
    this.cardSecond = cardSecond;
    this.constraintLayout = constraintLayout;
    this.dividerPrice = dividerPrice;
    this.editAddress = editAddress;
    this.editCoMarket = editCoMarket;
    this.editCompanyZipcode = editCompanyZipcode;
    this.editCustomerName = editCustomerName;
    this.editDate = editDate;
    this.editDueDate = editDueDate;
    this.editEmail = editEmail;
    this.editManualDate = editManualDate;
    this.editMarket = editMarket;
    this.editPhone = editPhone;
    this.layoutCompany = layoutCompany;
    this.layoutFirst = layoutFirst;
    this.layoutPhone = layoutPhone;
    this.rootLayout = rootLayout;
    this.textCoMarket = textCoMarket;
    this.textCompanyAddress = textCompanyAddress;
    this.textCountryCode = textCountryCode;
    this.textCustomerName = textCustomerName;
    this.textDate = textDate;
    this.textDueDate = textDueDate;
    this.textEmail = textEmail;
    this.textHeaderSubTotal = textHeaderSubTotal;
    this.textHeaderTotal = textHeaderTotal;
    this.textHeaderVat = textHeaderVat;
    this.textManualDate = textManualDate;
    this.textOurMarket = textOurMarket;
    this.textPhone = textPhone;
    this.textSubTotalValue = textSubTotalValue;
    this.textTotalValue = textTotalValue;
    this.textVatValue = textVatValue;
  }

  /**
   * Returns the root that bind cast; rootLayout exposes the same view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no parent layout params until a caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching is wanted, so the inflater returns the layout root
    // rather than the parent and bind receives the right view. The parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.dialog_new_invoice, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException before any binding is built.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a required view is missing, the root is already in
    // parent and stays there after the exception.
    return bind(root);
  }

  @NonNull
  public static DialogNewInvoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a null result breaks out, it holds the id
    // that failed. The checks run in order, so only the first missing view is reported, even when
    // several are absent.
    missingId: {
      id = R.id.btnMakePdf;
      // The lookup searches the views under rootView, not rootView itself, and its result is cast
      // to the declared type. A view with this id but another class throws ClassCastException here
      // instead of producing the missing-view message.
      MontSerratBoldTextView btnMakePdf = ViewBindings.findChildViewById(rootView, id);
      if (btnMakePdf == null) {
        break missingId;
      }

      id = R.id.btnSend;
      MontSerratBoldTextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cardConfirm;
      RelativeLayout cardConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cardConfirm == null) {
        break missingId;
      }

      id = R.id.cardFirst;
      CardView cardFirst = ViewBindings.findChildViewById(rootView, id);
      if (cardFirst == null) {
        break missingId;
      }

      id = R.id.cardMain;
      CardView cardMain = ViewBindings.findChildViewById(rootView, id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.cardOuter;
      CardView cardOuter = ViewBindings.findChildViewById(rootView, id);
      if (cardOuter == null) {
        break missingId;
      }

      id = R.id.cardPdf;
      RelativeLayout cardPdf = ViewBindings.findChildViewById(rootView, id);
      if (cardPdf == null) {
        break missingId;
      }

      id = R.id.cardSecond;
      CardView cardSecond = ViewBindings.findChildViewById(rootView, id);
      if (cardSecond == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.dividerPrice;
      View dividerPrice = ViewBindings.findChildViewById(rootView, id);
      if (dividerPrice == null) {
        break missingId;
      }

      id = R.id.editAddress;
      MontSerratRegularEditText editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.editCoMarket;
      MontSerratRegularEditText editCoMarket = ViewBindings.findChildViewById(rootView, id);
      if (editCoMarket == null) {
        break missingId;
      }

      id = R.id.editCompanyZipcode;
      MontSerratRegularEditText editCompanyZipcode = ViewBindings.findChildViewById(rootView, id);
      if (editCompanyZipcode == null) {
        break missingId;
      }

      id = R.id.editCustomerName;
      MontSerratRegularEditText editCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (editCustomerName == null) {
        break missingId;
      }

      id = R.id.editDate;
      MontSerratRegularEditText editDate = ViewBindings.findChildViewById(rootView, id);
      if (editDate == null) {
        break missingId;
      }

      id = R.id.editDueDate;
      MontSerratRegularEditText editDueDate = ViewBindings.findChildViewById(rootView, id);
      if (editDueDate == null) {
        break missingId;
      }

      id = R.id.editEmail;
      MontSerratRegularEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.editManualDate;
      MontSerratRegularEditText editManualDate = ViewBindings.findChildViewById(rootView, id);
      if (editManualDate == null) {
        break missingId;
      }

      id = R.id.editMarket;
      MontSerratRegularEditText editMarket = ViewBindings.findChildViewById(rootView, id);
      if (editMarket == null) {
        break missingId;
      }

      id = R.id.editPhone;
      MontSerratRegularEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.layoutCompany;
      RelativeLayout layoutCompany = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompany == null) {
        break missingId;
      }

      id = R.id.layoutFirst;
      RelativeLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.layoutPhone;
      RelativeLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      // The root is cast in the middle of the lookups. Suppose the root is not a ConstraintLayout
      // and btnMakePdf through layoutPhone are all present. Then ClassCastException is thrown
      // here, before textCoMarket or any later view is checked, even if one of those is missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.textCoMarket;
      MontSerratBoldTextView textCoMarket = ViewBindings.findChildViewById(rootView, id);
      if (textCoMarket == null) {
        break missingId;
      }

      id = R.id.textCompanyAddress;
      MontSerratBoldTextView textCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyAddress == null) {
        break missingId;
      }

      id = R.id.textCountryCode;
      // Looked up like its neighbours but typed CountryCodePicker, so a layout that puts a plain
      // text view under this id fails the cast.
      CountryCodePicker textCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (textCountryCode == null) {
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

      id = R.id.textDueDate;
      MontSerratBoldTextView textDueDate = ViewBindings.findChildViewById(rootView, id);
      if (textDueDate == null) {
        break missingId;
      }

      id = R.id.textEmail;
      MontSerratBoldTextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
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

      id = R.id.textManualDate;
      MontSerratBoldTextView textManualDate = ViewBindings.findChildViewById(rootView, id);
      if (textManualDate == null) {
        break missingId;
      }

      id = R.id.textOurMarket;
      MontSerratBoldTextView textOurMarket = ViewBindings.findChildViewById(rootView, id);
      if (textOurMarket == null) {
        break missingId;
      }

      id = R.id.textPhone;
      MontSerratBoldTextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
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

      // Reached only when all 39 lookups succeeded. The root is cast again for the private
      // rootView, so rootView and rootLayout hold one view.
      return new DialogNewInvoiceBinding((ConstraintLayout) rootView, btnMakePdf, btnSend,
          cardConfirm, cardFirst, cardMain, cardOuter, cardPdf, cardSecond, constraintLayout,
          dividerPrice, editAddress, editCoMarket, editCompanyZipcode, editCustomerName, editDate,
          editDueDate, editEmail, editManualDate, editMarket, editPhone, layoutCompany, layoutFirst,
          layoutPhone, rootLayout, textCoMarket, textCompanyAddress, textCountryCode,
          textCustomerName, textDate, textDueDate, textEmail, textHeaderSubTotal, textHeaderTotal,
          textHeaderVat, textManualDate, textOurMarket, textPhone, textSubTotalValue,
          textTotalValue, textVatValue);
    }
    // Turns the failing id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to handle it, and a layout lacking a
    // required id fails on its first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
