/*
 * Wraps the views of the add-customer dialog layout in one object whose public final fields give
 * typed, non-null access to each named child. Callers either inflate the layout through one of the
 * two inflate methods, or hand an already inflated root to bind. Both routes end in bind, which
 * looks up every child id in turn and fails fast with a NullPointerException naming the first id
 * it cannot find. Once built, the binding holds only references: it adds no listeners and has no
 * state beyond the views, so reading or changing field text goes straight to the live views.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;
import com.mivevo.fonts.MontSerratRegularEditText;

/**
 * Instances exist only through bind, because the constructor is private, so every non-null field
 * guarantee rests on the checks bind makes before construction.
 */
public final class DialogAddCustomerBinding implements ViewBinding {
  /**
   * The inflated layout root; bind casts it to ConstraintLayout, so a layout whose top element is
   * another type fails there with a ClassCastException rather than a missing-id error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two bold text views at the bottom of the dialog, typically given click listeners by the
   * caller; the binding itself attaches none.
   */
  @NonNull
  public final MontSerratBoldTextView btnCancel;

  @NonNull
  public final MontSerratBoldTextView btnCon;

  /**
   * Both fields are RelativeLayouts despite the card prefix, so code that expects CardView methods
   * on them will not compile.
   */
  @NonNull
  public final RelativeLayout cardCancel;

  @NonNull
  public final RelativeLayout cardConfirm;

  /**
   * The one CardView in the binding; its type is checked only by the cast the generic lookup
   * performs in bind.
   */
  @NonNull
  public final CardView cardMain;

  @NonNull
  public final RelativeLayout constraintLayout;

  /**
   * The editable address field; its wrapping TextInputLayout is held separately in
   * editAddressLayout, and the same split applies to email, name, phone and zipcode.
   */
  @NonNull
  public final MontSerratRegularEditText editAddress;

  /**
   * One of five TextInputLayout fields; the constructor takes these five as its last parameters,
   * not in field order, so a new layout field must be added at the end of both the constructor and
   * the call in bind.
   */
  @NonNull
  public final TextInputLayout editAddressLayout;

  /**
   * The company-side input fields; each one is a separate required view, so removing any of them
   * from the XML makes bind throw for every caller.
   */
  @NonNull
  public final MontSerratRegularEditText editCompanyAddress;

  @NonNull
  public final MontSerratRegularEditText editCompanyEmail;

  @NonNull
  public final MontSerratRegularEditText editCompanyId;

  @NonNull
  public final MontSerratRegularEditText editCompanyName;

  @NonNull
  public final MontSerratRegularEditText editCompanyZipcode;

  /**
   * The contact-person input fields, parallel to the company fields above, each looked up and
   * checked on its own.
   */
  @NonNull
  public final MontSerratRegularEditText editContact;

  @NonNull
  public final MontSerratRegularEditText editContactAddress;

  @NonNull
  public final MontSerratRegularEditText editContactEmail;

  @NonNull
  public final MontSerratRegularEditText editContactPhone;

  @NonNull
  public final MontSerratRegularEditText editContactZipcode;

  /**
   * Plain edit texts with no input type enforced here; any parsing of a date or discount number
   * from their text must happen in the caller.
   */
  @NonNull
  public final MontSerratRegularEditText editDOB;

  @NonNull
  public final MontSerratRegularEditText editDiscount;

  @NonNull
  public final MontSerratRegularEditText editEmail;

  @NonNull
  public final TextInputLayout editEmailLayout;

  @NonNull
  public final MontSerratRegularEditText editMark;

  @NonNull
  public final MontSerratRegularEditText editName;

  @NonNull
  public final TextInputLayout editNameLayout;

  @NonNull
  public final MontSerratRegularEditText editOrgNo;

  @NonNull
  public final MontSerratRegularEditText editPhone;

  @NonNull
  public final TextInputLayout editPhoneLayout;

  @NonNull
  public final MontSerratRegularEditText editZipcode;

  @NonNull
  public final TextInputLayout editZipcodeLayout;

  /**
   * Container views kept so callers can toggle visibility or read child layout; layoutInner is the
   * only LinearLayout among them.
   */
  @NonNull
  public final RelativeLayout layoutCompany;

  @NonNull
  public final RelativeLayout layoutCompanyPhone;

  @NonNull
  public final RelativeLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutInner;

  @NonNull
  public final RelativeLayout layoutPerson;

  @NonNull
  public final RelativeLayout layoutPhone;

  @NonNull
  public final RelativeLayout layoutSelectCustomer;

  /**
   * Bold label views matching the input fields; they are required just like the inputs, even
   * though most are likely static text.
   */
  @NonNull
  public final MontSerratBoldTextView textAddress;

  @NonNull
  public final MontSerratBoldTextView textCompany;

  @NonNull
  public final MontSerratBoldTextView textCompanyAddress;

  @NonNull
  public final MontSerratBoldTextView textCompanyEmail;

  @NonNull
  public final MontSerratBoldTextView textCompanyId;

  @NonNull
  public final MontSerratBoldTextView textCompanyName;

  @NonNull
  public final MontSerratBoldTextView textContactAddress;

  @NonNull
  public final MontSerratBoldTextView textContactEmail;

  @NonNull
  public final MontSerratBoldTextView textContactPerson;

  @NonNull
  public final MontSerratBoldTextView textContactPhone;

  /**
   * Two separate CountryCodePicker views, one next to the private phone input and one next to the
   * company phone input; each keeps its own country selection.
   */
  @NonNull
  public final CountryCodePicker textCountryCode;

  @NonNull
  public final CountryCodePicker textCountryCompanyCode;

  @NonNull
  public final MontSerratBoldTextView textCustomerDetails;

  @NonNull
  public final MontSerratBoldTextView textDiscount;

  @NonNull
  public final MontSerratBoldTextView textDob;

  @NonNull
  public final MontSerratBoldTextView textEmail;

  @NonNull
  public final MontSerratBoldTextView textMark;

  @NonNull
  public final MontSerratBoldTextView textName;

  @NonNull
  public final MontSerratBoldTextView textOrgNo;

  @NonNull
  public final MontSerratBoldTextView textPhone;

  @NonNull
  public final MontSerratBoldTextView textPrivate;

  /**
   * Argument order here is what links each looked-up view to its field: since all parameters of
   * the same type are interchangeable to the compiler, swapping two names in the call from bind
   * would compile and silently bind the wrong views.
   */
  private DialogAddCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MontSerratBoldTextView btnCancel, @NonNull MontSerratBoldTextView btnCon,
      @NonNull RelativeLayout cardCancel, @NonNull RelativeLayout cardConfirm,
      @NonNull CardView cardMain, @NonNull RelativeLayout constraintLayout,
      @NonNull MontSerratRegularEditText editAddress,
      @NonNull MontSerratRegularEditText editCompanyAddress,
      @NonNull MontSerratRegularEditText editCompanyEmail,
      @NonNull MontSerratRegularEditText editCompanyId,
      @NonNull MontSerratRegularEditText editCompanyName,
      @NonNull MontSerratRegularEditText editCompanyZipcode,
      @NonNull MontSerratRegularEditText editContact,
      @NonNull MontSerratRegularEditText editContactAddress,
      @NonNull MontSerratRegularEditText editContactEmail,
      @NonNull MontSerratRegularEditText editContactPhone,
      @NonNull MontSerratRegularEditText editContactZipcode,
      @NonNull MontSerratRegularEditText editDOB, @NonNull MontSerratRegularEditText editDiscount,
      @NonNull MontSerratRegularEditText editEmail, @NonNull MontSerratRegularEditText editMark,
      @NonNull MontSerratRegularEditText editName, @NonNull MontSerratRegularEditText editOrgNo,
      @NonNull MontSerratRegularEditText editPhone, @NonNull MontSerratRegularEditText editZipcode,
      @NonNull RelativeLayout layoutCompany, @NonNull RelativeLayout layoutCompanyPhone,
      @NonNull RelativeLayout layoutFirst, @NonNull LinearLayout layoutInner,
      @NonNull RelativeLayout layoutPerson, @NonNull RelativeLayout layoutPhone,
      @NonNull RelativeLayout layoutSelectCustomer, @NonNull MontSerratBoldTextView textAddress,
      @NonNull MontSerratBoldTextView textCompany,
      @NonNull MontSerratBoldTextView textCompanyAddress,
      @NonNull MontSerratBoldTextView textCompanyEmail, @NonNull MontSerratBoldTextView textCompanyId,
      @NonNull MontSerratBoldTextView textCompanyName,
      @NonNull MontSerratBoldTextView textContactAddress,
      @NonNull MontSerratBoldTextView textContactEmail,
      @NonNull MontSerratBoldTextView textContactPerson,
      @NonNull MontSerratBoldTextView textContactPhone,
      @NonNull CountryCodePicker textCountryCode,
      @NonNull CountryCodePicker textCountryCompanyCode,
      @NonNull MontSerratBoldTextView textCustomerDetails,
      @NonNull MontSerratBoldTextView textDiscount, @NonNull MontSerratBoldTextView textDob,
      @NonNull MontSerratBoldTextView textEmail, @NonNull MontSerratBoldTextView textMark,
      @NonNull MontSerratBoldTextView textName, @NonNull MontSerratBoldTextView textOrgNo,
      @NonNull MontSerratBoldTextView textPhone, @NonNull MontSerratBoldTextView textPrivate,
      @NonNull TextInputLayout editAddressLayout, @NonNull TextInputLayout editEmailLayout, @NonNull TextInputLayout editNameLayout, @NonNull TextInputLayout editPhoneLayout, @NonNull TextInputLayout editZipcodeLayout) {
    // Plain assignments with no checks; the non-null annotations are honoured only because bind
    // has already rejected every null before calling.
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCon = btnCon;
    this.cardCancel = cardCancel;
    this.cardConfirm = cardConfirm;
    this.cardMain = cardMain;
    this.constraintLayout = constraintLayout;
    this.editAddress = editAddress;
    this.editAddressLayout = editAddressLayout;
    this.editCompanyAddress = editCompanyAddress;
    this.editCompanyEmail = editCompanyEmail;
    this.editCompanyId = editCompanyId;
    this.editCompanyName = editCompanyName;
    this.editCompanyZipcode = editCompanyZipcode;
    this.editContact = editContact;
    this.editContactAddress = editContactAddress;
    this.editContactEmail = editContactEmail;
    this.editContactPhone = editContactPhone;
    this.editContactZipcode = editContactZipcode;
    this.editDOB = editDOB;
    this.editDiscount = editDiscount;
    this.editEmail = editEmail;
    this.editEmailLayout = editEmailLayout;
    this.editMark = editMark;
    this.editName = editName;
    this.editNameLayout = editNameLayout;
    this.editOrgNo = editOrgNo;
    this.editPhone = editPhone;
    this.editPhoneLayout = editPhoneLayout;
    this.editZipcode = editZipcode;
    this.editZipcodeLayout = editZipcodeLayout;
    this.layoutCompany = layoutCompany;
    this.layoutCompanyPhone = layoutCompanyPhone;
    this.layoutFirst = layoutFirst;
    this.layoutInner = layoutInner;
    this.layoutPerson = layoutPerson;
    this.layoutPhone = layoutPhone;
    this.layoutSelectCustomer = layoutSelectCustomer;
    this.textAddress = textAddress;
    this.textCompany = textCompany;
    this.textCompanyAddress = textCompanyAddress;
    this.textCompanyEmail = textCompanyEmail;
    this.textCompanyId = textCompanyId;
    this.textCompanyName = textCompanyName;
    this.textContactAddress = textContactAddress;
    this.textContactEmail = textContactEmail;
    this.textContactPerson = textContactPerson;
    this.textContactPhone = textContactPhone;
    this.textCountryCode = textCountryCode;
    this.textCountryCompanyCode = textCountryCompanyCode;
    this.textCustomerDetails = textCustomerDetails;
    this.textDiscount = textDiscount;
    this.textDob = textDob;
    this.textEmail = textEmail;
    this.textMark = textMark;
    this.textName = textName;
    this.textOrgNo = textOrgNo;
    this.textPhone = textPhone;
    this.textPrivate = textPrivate;
  }

  /**
   * Returns the same root held since construction, which is the view a dialog or activity should
   * show with setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, so layout parameters in the XML root are resolved without
   * a container and the view is not attached anywhere.
   */
  @NonNull
  public static DialogAddCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, since the method calls addView on
   * the parent when that flag is set.
   */
  @NonNull
  public static DialogAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false always returns the layout root itself, not the parent,
    // which is what bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.dialog_add_customer, parent, false);
    // When attaching, the parent's layout params are already applied by inflate, so addView keeps
    // the sizing the XML asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate routes share the same lookup and failure path, so a missing id surfaces as the
    // same exception whichever entry point was used.
    return bind(root);
  }

  /**
   * Accepts any root view, such as one inflated elsewhere or included in another layout; the
   * lookups search among the root's descendants, and the root must itself be a ConstraintLayout
   * for the final cast.
   */
  @NonNull
  public static DialogAddCustomerBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with its id set when a required view is missing.
    int id;
    // Every view below is required: the first null lookup leaves this block, and the binding is
    // built only if all fifty-eight children are found.
    missingId: {
      // Assigning id before every lookup is what lets the shared exception after the block report
      // the exact failing view; for example if btnCancel is missing, id stays at R.id.btnCancel
      // when the break runs.
      id = R.id.btnCancel;
      MontSerratBoldTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCon;
      MontSerratBoldTextView btnCon = ViewBindings.findChildViewById(rootView, id);
      if (btnCon == null) {
        break missingId;
      }

      id = R.id.cardCancel;
      RelativeLayout cardCancel = ViewBindings.findChildViewById(rootView, id);
      if (cardCancel == null) {
        break missingId;
      }

      id = R.id.cardConfirm;
      RelativeLayout cardConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cardConfirm == null) {
        break missingId;
      }

      id = R.id.cardMain;
      CardView cardMain = ViewBindings.findChildViewById(rootView, id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      RelativeLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.editAddress;
      MontSerratRegularEditText editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      // Lookup order follows field order, not constructor order, so the TextInputLayouts are found
      // here among the edit texts but are passed last to the constructor.
      id = R.id.editAddressLayout;
      TextInputLayout editAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (editAddressLayout == null) {
        break missingId;
      }

      id = R.id.editCompanyAddress;
      MontSerratRegularEditText editCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (editCompanyAddress == null) {
        break missingId;
      }

      id = R.id.editCompanyEmail;
      MontSerratRegularEditText editCompanyEmail = ViewBindings.findChildViewById(rootView, id);
      if (editCompanyEmail == null) {
        break missingId;
      }

      id = R.id.editCompanyId;
      MontSerratRegularEditText editCompanyId = ViewBindings.findChildViewById(rootView, id);
      if (editCompanyId == null) {
        break missingId;
      }

      id = R.id.editCompanyName;
      MontSerratRegularEditText editCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (editCompanyName == null) {
        break missingId;
      }

      id = R.id.editCompanyZipcode;
      MontSerratRegularEditText editCompanyZipcode = ViewBindings.findChildViewById(rootView, id);
      if (editCompanyZipcode == null) {
        break missingId;
      }

      id = R.id.editContact;
      MontSerratRegularEditText editContact = ViewBindings.findChildViewById(rootView, id);
      if (editContact == null) {
        break missingId;
      }

      id = R.id.editContactAddress;
      MontSerratRegularEditText editContactAddress = ViewBindings.findChildViewById(rootView, id);
      if (editContactAddress == null) {
        break missingId;
      }

      id = R.id.editContactEmail;
      MontSerratRegularEditText editContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (editContactEmail == null) {
        break missingId;
      }

      id = R.id.editContactPhone;
      MontSerratRegularEditText editContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (editContactPhone == null) {
        break missingId;
      }

      id = R.id.editContactZipcode;
      MontSerratRegularEditText editContactZipcode = ViewBindings.findChildViewById(rootView, id);
      if (editContactZipcode == null) {
        break missingId;
      }

      id = R.id.editDOB;
      MontSerratRegularEditText editDOB = ViewBindings.findChildViewById(rootView, id);
      if (editDOB == null) {
        break missingId;
      }

      id = R.id.editDiscount;
      MontSerratRegularEditText editDiscount = ViewBindings.findChildViewById(rootView, id);
      if (editDiscount == null) {
        break missingId;
      }

      id = R.id.editEmail;
      MontSerratRegularEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      // If the id exists but the view found is not a TextInputLayout, the generic result is cast
      // on assignment and throws ClassCastException instead of taking the missing-id path.
      id = R.id.editEmailLayout;
      TextInputLayout editEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (editEmailLayout == null) {
        break missingId;
      }

      id = R.id.editMark;
      MontSerratRegularEditText editMark = ViewBindings.findChildViewById(rootView, id);
      if (editMark == null) {
        break missingId;
      }

      id = R.id.editName;
      MontSerratRegularEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editNameLayout;
      TextInputLayout editNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (editNameLayout == null) {
        break missingId;
      }

      id = R.id.editOrgNo;
      MontSerratRegularEditText editOrgNo = ViewBindings.findChildViewById(rootView, id);
      if (editOrgNo == null) {
        break missingId;
      }

      id = R.id.editPhone;
      MontSerratRegularEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.editPhoneLayout;
      TextInputLayout editPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneLayout == null) {
        break missingId;
      }

      id = R.id.editZipcode;
      MontSerratRegularEditText editZipcode = ViewBindings.findChildViewById(rootView, id);
      if (editZipcode == null) {
        break missingId;
      }

      id = R.id.editZipcodeLayout;
      TextInputLayout editZipcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (editZipcodeLayout == null) {
        break missingId;
      }

      // Container lookups come after all inputs, so if a container and one of its children are
      // both missing, the error names the child found first in this sequence.
      id = R.id.layoutCompany;
      RelativeLayout layoutCompany = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompany == null) {
        break missingId;
      }

      id = R.id.layoutCompanyPhone;
      RelativeLayout layoutCompanyPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompanyPhone == null) {
        break missingId;
      }

      id = R.id.layoutFirst;
      RelativeLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.layoutInner;
      LinearLayout layoutInner = ViewBindings.findChildViewById(rootView, id);
      if (layoutInner == null) {
        break missingId;
      }

      id = R.id.layoutPerson;
      RelativeLayout layoutPerson = ViewBindings.findChildViewById(rootView, id);
      if (layoutPerson == null) {
        break missingId;
      }

      id = R.id.layoutPhone;
      RelativeLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layoutSelectCustomer;
      RelativeLayout layoutSelectCustomer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectCustomer == null) {
        break missingId;
      }

      id = R.id.textAddress;
      MontSerratBoldTextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textCompany;
      MontSerratBoldTextView textCompany = ViewBindings.findChildViewById(rootView, id);
      if (textCompany == null) {
        break missingId;
      }

      id = R.id.textCompanyAddress;
      MontSerratBoldTextView textCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyAddress == null) {
        break missingId;
      }

      id = R.id.textCompanyEmail;
      MontSerratBoldTextView textCompanyEmail = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyEmail == null) {
        break missingId;
      }

      id = R.id.textCompanyId;
      MontSerratBoldTextView textCompanyId = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyId == null) {
        break missingId;
      }

      id = R.id.textCompanyName;
      MontSerratBoldTextView textCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyName == null) {
        break missingId;
      }

      id = R.id.textContactAddress;
      MontSerratBoldTextView textContactAddress = ViewBindings.findChildViewById(rootView, id);
      if (textContactAddress == null) {
        break missingId;
      }

      id = R.id.textContactEmail;
      MontSerratBoldTextView textContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (textContactEmail == null) {
        break missingId;
      }

      id = R.id.textContactPerson;
      MontSerratBoldTextView textContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (textContactPerson == null) {
        break missingId;
      }

      id = R.id.textContactPhone;
      MontSerratBoldTextView textContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (textContactPhone == null) {
        break missingId;
      }

      // Both pickers are looked up by separate ids; a layout with only one picker fails here even
      // if every other view is present.
      id = R.id.textCountryCode;
      CountryCodePicker textCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (textCountryCode == null) {
        break missingId;
      }

      id = R.id.textCountryCompanyCode;
      CountryCodePicker textCountryCompanyCode = ViewBindings.findChildViewById(rootView, id);
      if (textCountryCompanyCode == null) {
        break missingId;
      }

      id = R.id.textCustomerDetails;
      MontSerratBoldTextView textCustomerDetails = ViewBindings.findChildViewById(rootView, id);
      if (textCustomerDetails == null) {
        break missingId;
      }

      id = R.id.textDiscount;
      MontSerratBoldTextView textDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textDiscount == null) {
        break missingId;
      }

      id = R.id.textDob;
      MontSerratBoldTextView textDob = ViewBindings.findChildViewById(rootView, id);
      if (textDob == null) {
        break missingId;
      }

      id = R.id.textEmail;
      MontSerratBoldTextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.textMark;
      MontSerratBoldTextView textMark = ViewBindings.findChildViewById(rootView, id);
      if (textMark == null) {
        break missingId;
      }

      id = R.id.textName;
      MontSerratBoldTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textOrgNo;
      MontSerratBoldTextView textOrgNo = ViewBindings.findChildViewById(rootView, id);
      if (textOrgNo == null) {
        break missingId;
      }

      id = R.id.textPhone;
      MontSerratBoldTextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      // Last check: reaching the line below means all fifty-eight locals are non-null, which is
      // the invariant the constructor and every public field depend on.
      id = R.id.textPrivate;
      MontSerratBoldTextView textPrivate = ViewBindings.findChildViewById(rootView, id);
      if (textPrivate == null) {
        break missingId;
      }

      // The cast is unchecked until run time, so an XML root of another type throws
      // ClassCastException here, after every child lookup has already succeeded.
      return new DialogAddCustomerBinding((ConstraintLayout) rootView, btnCancel, btnCon,
          cardCancel, cardConfirm, cardMain, constraintLayout, editAddress, editCompanyAddress,
          editCompanyEmail, editCompanyId, editCompanyName, editCompanyZipcode, editContact,
          editContactAddress, editContactEmail, editContactPhone, editContactZipcode, editDOB,
          editDiscount, editEmail, editMark, editName, editOrgNo, editPhone, editZipcode,
          layoutCompany, layoutCompanyPhone, layoutFirst, layoutInner, layoutPerson, layoutPhone,
          layoutSelectCustomer, textAddress, textCompany, textCompanyAddress, textCompanyEmail,
          textCompanyId, textCompanyName, textContactAddress, textContactEmail, textContactPerson,
          textContactPhone, textCountryCode, textCountryCompanyCode, textCustomerDetails,
          textDiscount, textDob, textEmail, textMark, textName, textOrgNo, textPhone, textPrivate,
          editAddressLayout, editEmailLayout, editNameLayout, editPhoneLayout, editZipcodeLayout);
    }
    // getResourceName turns the int id back into its package, type and entry form; for a missing
    // btnCon the message would read "Missing required view with ID: com.mivevo:id/btnCon".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers catching that type would also catch this layout
    // mismatch; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
