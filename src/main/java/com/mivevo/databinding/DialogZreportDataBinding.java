/*
 * Binds the views of the dialog_zreport_data layout to typed final fields, so callers reach its
 * buttons, edit fields, text views, nested layouts and two recycler views without their own
 * lookups. Callers get an instance only through inflate or bind: inflate builds the view tree from
 * the layout resource, optionally adds it to a parent, and then hands the new root to bind. bind
 * looks up each required view beneath that root in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. On success the private constructor stores every view. The
 * instance holds no other state, and getRoot returns the same root view that bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldMaterialButton;
import com.mivevo.fonts.MontSerratMediumEditText;
import com.mivevo.fonts.MontSerratMediumTextView;

/**
 * Holds one reference per required view, each filled in once by bind and never reassigned because
 * every field is final.
 */
public final class DialogZreportDataBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot; it is the same object as rootLayout, since
   * bind takes both from the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MontSerratBoldMaterialButton btnCashAmount;

  @NonNull
  public final MontSerratBoldMaterialButton btnCloseBankTerminals;

  @NonNull
  public final MontSerratBoldMaterialButton btnGodkjenn;

  @NonNull
  public final MontSerratBoldMaterialButton btnLukk;

  @NonNull
  public final MontSerratBoldMaterialButton btnTechHelp;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final CardView cardOuter;

  /**
   * A ConstraintLayout found by id beneath the root; the lookup never matches the root itself, so
   * this is a different view from rootView and rootLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MontSerratMediumEditText editBankTips;

  @NonNull
  public final MontSerratMediumEditText editCashBags;

  @NonNull
  public final MontSerratMediumEditText editCashDifference;

  @NonNull
  public final MontSerratMediumEditText editCashIn;

  @NonNull
  public final MontSerratMediumEditText editCashInOut;

  @NonNull
  public final MontSerratMediumEditText editCashOut;

  @NonNull
  public final MontSerratMediumEditText editCashTips;

  @NonNull
  public final MontSerratMediumEditText editExtraInfo;

  @NonNull
  public final MontSerratMediumEditText editTipsTotal;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LinearLayout layoutCashBags;

  @NonNull
  public final LinearLayout layoutCashDifference;

  @NonNull
  public final LinearLayout layoutCashIn;

  @NonNull
  public final LinearLayout layoutCashInOut;

  @NonNull
  public final LinearLayout layoutCashOut;

  @NonNull
  public final LinearLayout layoutHeaderToday;

  @NonNull
  public final LinearLayout layoutTipsBank;

  @NonNull
  public final LinearLayout layoutTipsCash;

  @NonNull
  public final LinearLayout layoutTipsTotal;

  @NonNull
  public final RelativeLayout layoutZReportExtraInfo;

  @NonNull
  public final LinearLayout layoutZReportInfo;

  /**
   * This class only binds the two lists and sets no adapter on them, so whoever shows the dialog
   * must supply the adapters.
   */
  @NonNull
  public final RecyclerView recyclerKiosk;

  @NonNull
  public final RecyclerView recyclerPayment;

  /**
   * Not looked up by id: bind casts the root view itself, so this field and rootView refer to the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MontSerratMediumTextView text1Kr;

  @NonNull
  public final MontSerratMediumTextView textBankTips;

  @NonNull
  public final MontSerratMediumTextView textCashBags;

  @NonNull
  public final MontSerratMediumTextView textCashDifference;

  @NonNull
  public final MontSerratMediumTextView textCashInOut;

  @NonNull
  public final MontSerratMediumTextView textCashOut;

  @NonNull
  public final MontSerratMediumTextView textTipsCash;

  @NonNull
  public final MontSerratMediumTextView textTipsTotal;

  private DialogZreportDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull MontSerratBoldMaterialButton btnCashAmount,
      @NonNull MontSerratBoldMaterialButton btnCloseBankTerminals,
      @NonNull MontSerratBoldMaterialButton btnGodkjenn,
      @NonNull MontSerratBoldMaterialButton btnLukk,
      @NonNull MontSerratBoldMaterialButton btnTechHelp, @NonNull CardView cardMain,
      @NonNull CardView cardOuter, @NonNull ConstraintLayout constraintLayout,
      @NonNull MontSerratMediumEditText editBankTips,
      @NonNull MontSerratMediumEditText editCashBags,
      @NonNull MontSerratMediumEditText editCashDifference,
      @NonNull MontSerratMediumEditText editCashIn,
      @NonNull MontSerratMediumEditText editCashInOut,
      @NonNull MontSerratMediumEditText editCashOut,
      @NonNull MontSerratMediumEditText editCashTips,
      @NonNull MontSerratMediumEditText editExtraInfo,
      @NonNull MontSerratMediumEditText editTipsTotal, @NonNull LinearLayout layoutButtons,
      @NonNull LinearLayout layoutCashBags, @NonNull LinearLayout layoutCashDifference,
      @NonNull LinearLayout layoutCashIn, @NonNull LinearLayout layoutCashInOut,
      @NonNull LinearLayout layoutCashOut, @NonNull LinearLayout layoutHeaderToday,
      @NonNull LinearLayout layoutTipsBank, @NonNull LinearLayout layoutTipsCash,
      @NonNull LinearLayout layoutTipsTotal,
      @NonNull RelativeLayout layoutZReportExtraInfo, @NonNull LinearLayout layoutZReportInfo,
      @NonNull RecyclerView recyclerKiosk, @NonNull RecyclerView recyclerPayment,
      @NonNull ConstraintLayout rootLayout, @NonNull MontSerratMediumTextView text1Kr,
      @NonNull MontSerratMediumTextView textBankTips,
      @NonNull MontSerratMediumTextView textCashBags,
      @NonNull MontSerratMediumTextView textCashDifference,
      @NonNull MontSerratMediumTextView textCashInOut,
      @NonNull MontSerratMediumTextView textCashOut,
      @NonNull MontSerratMediumTextView textTipsCash,
      @NonNull MontSerratMediumTextView textTipsTotal) {
    // Plain assignments in declaration order; no view is configured or changed here.
    this.rootView = rootView;
    this.btnCashAmount = btnCashAmount;
    this.btnCloseBankTerminals = btnCloseBankTerminals;
    this.btnGodkjenn = btnGodkjenn;
    this.btnLukk = btnLukk;
    this.btnTechHelp = btnTechHelp;
    this.cardMain = cardMain;
    this.cardOuter = cardOuter;
    this.constraintLayout = constraintLayout;
    this.editBankTips = editBankTips;
    this.editCashBags = editCashBags;
    this.editCashDifference = editCashDifference;
    this.editCashIn = editCashIn;
    this.editCashInOut = editCashInOut;
    this.editCashOut = editCashOut;
    this.editCashTips = editCashTips;
    this.editExtraInfo = editExtraInfo;
    this.editTipsTotal = editTipsTotal;
    this.layoutButtons = layoutButtons;
    this.layoutCashBags = layoutCashBags;
    this.layoutCashDifference = layoutCashDifference;
    this.layoutCashIn = layoutCashIn;
    this.layoutCashInOut = layoutCashInOut;
    this.layoutCashOut = layoutCashOut;
    this.layoutHeaderToday = layoutHeaderToday;
    this.layoutTipsBank = layoutTipsBank;
    this.layoutTipsCash = layoutTipsCash;
    this.layoutTipsTotal = layoutTipsTotal;
    this.layoutZReportExtraInfo = layoutZReportExtraInfo;
    this.layoutZReportInfo = layoutZReportInfo;
    this.recyclerKiosk = recyclerKiosk;
    this.recyclerPayment = recyclerPayment;
    this.rootLayout = rootLayout;
    this.text1Kr = text1Kr;
    this.textBankTips = textBankTips;
    this.textCashBags = textCashBags;
    this.textCashDifference = textCashDifference;
    this.textCashInOut = textCashInOut;
    this.textCashOut = textCashOut;
    this.textTipsCash = textTipsCash;
    this.textTipsTotal = textTipsTotal;
  }

  /**
   * Required by ViewBinding; returns the root the binding was built from, so showing this view
   * shows the whole dialog tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no parent layout params and the caller
   * must place the returned root somewhere itself.
   */
  @NonNull
  public static DialogZreportDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates dialog_zreport_data and binds it; when attachToParent is true, parent must be
   * non-null because it is used directly to add the root.
   */
  @NonNull
  public static DialogZreportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: parent, when given, only supplies layout params, and attaching
    // is done explicitly below, because LayoutInflater would otherwise return the parent instead
    // of the new root that bind needs.
    View root = inflater.inflate(R.layout.dialog_zreport_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required id, so a mismatch between this class
    // and the XML surfaces at inflate time.
    return bind(root);
  }

  @NonNull
  public static DialogZreportDataBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    // The labeled block acts as a single exit: any lookup that returns null breaks out to the
    // error path and skips every later lookup, and the return inside the block runs only when all
    // lookups succeed.
    missingId: {
      // The id is stored before each lookup; for example, if btnCashAmount is present but
      // btnCloseBankTerminals is not, the break leaves id equal to R.id.btnCloseBankTerminals and
      // the error message names that view.
      id = R.id.btnCashAmount;
      // findChildViewById searches beneath rootView, not rootView itself, and its result is
      // assigned to the field's type, so a view of a different class under this id fails with
      // ClassCastException instead of the missing-id error.
      MontSerratBoldMaterialButton btnCashAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnCashAmount == null) {
        break missingId;
      }

      id = R.id.btnCloseBankTerminals;
      MontSerratBoldMaterialButton btnCloseBankTerminals = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseBankTerminals == null) {
        break missingId;
      }

      id = R.id.btnGodkjenn;
      MontSerratBoldMaterialButton btnGodkjenn = ViewBindings.findChildViewById(rootView, id);
      if (btnGodkjenn == null) {
        break missingId;
      }

      id = R.id.btnLukk;
      MontSerratBoldMaterialButton btnLukk = ViewBindings.findChildViewById(rootView, id);
      if (btnLukk == null) {
        break missingId;
      }

      id = R.id.btnTechHelp;
      MontSerratBoldMaterialButton btnTechHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnTechHelp == null) {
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

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.editBankTips;
      MontSerratMediumEditText editBankTips = ViewBindings.findChildViewById(rootView, id);
      if (editBankTips == null) {
        break missingId;
      }

      id = R.id.editCashBags;
      MontSerratMediumEditText editCashBags = ViewBindings.findChildViewById(rootView, id);
      if (editCashBags == null) {
        break missingId;
      }

      id = R.id.editCashDifference;
      MontSerratMediumEditText editCashDifference = ViewBindings.findChildViewById(rootView, id);
      if (editCashDifference == null) {
        break missingId;
      }

      id = R.id.editCashIn;
      MontSerratMediumEditText editCashIn = ViewBindings.findChildViewById(rootView, id);
      if (editCashIn == null) {
        break missingId;
      }

      id = R.id.editCashInOut;
      MontSerratMediumEditText editCashInOut = ViewBindings.findChildViewById(rootView, id);
      if (editCashInOut == null) {
        break missingId;
      }

      id = R.id.editCashOut;
      MontSerratMediumEditText editCashOut = ViewBindings.findChildViewById(rootView, id);
      if (editCashOut == null) {
        break missingId;
      }

      id = R.id.editCashTips;
      MontSerratMediumEditText editCashTips = ViewBindings.findChildViewById(rootView, id);
      if (editCashTips == null) {
        break missingId;
      }

      id = R.id.editExtraInfo;
      MontSerratMediumEditText editExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (editExtraInfo == null) {
        break missingId;
      }

      id = R.id.editTipsTotal;
      MontSerratMediumEditText editTipsTotal = ViewBindings.findChildViewById(rootView, id);
      if (editTipsTotal == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layoutCashBags;
      LinearLayout layoutCashBags = ViewBindings.findChildViewById(rootView, id);
      if (layoutCashBags == null) {
        break missingId;
      }

      id = R.id.layoutCashDifference;
      LinearLayout layoutCashDifference = ViewBindings.findChildViewById(rootView, id);
      if (layoutCashDifference == null) {
        break missingId;
      }

      id = R.id.layoutCashIn;
      LinearLayout layoutCashIn = ViewBindings.findChildViewById(rootView, id);
      if (layoutCashIn == null) {
        break missingId;
      }

      id = R.id.layoutCashInOut;
      LinearLayout layoutCashInOut = ViewBindings.findChildViewById(rootView, id);
      if (layoutCashInOut == null) {
        break missingId;
      }

      id = R.id.layoutCashOut;
      LinearLayout layoutCashOut = ViewBindings.findChildViewById(rootView, id);
      if (layoutCashOut == null) {
        break missingId;
      }

      id = R.id.layoutHeaderToday;
      LinearLayout layoutHeaderToday = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderToday == null) {
        break missingId;
      }

      id = R.id.layoutTipsBank;
      LinearLayout layoutTipsBank = ViewBindings.findChildViewById(rootView, id);
      if (layoutTipsBank == null) {
        break missingId;
      }

      id = R.id.layoutTipsCash;
      LinearLayout layoutTipsCash = ViewBindings.findChildViewById(rootView, id);
      if (layoutTipsCash == null) {
        break missingId;
      }

      id = R.id.layoutTipsTotal;
      LinearLayout layoutTipsTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTipsTotal == null) {
        break missingId;
      }

      id = R.id.layoutZReportExtraInfo;
      RelativeLayout layoutZReportExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutZReportExtraInfo == null) {
        break missingId;
      }

      id = R.id.layoutZReportInfo;
      LinearLayout layoutZReportInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutZReportInfo == null) {
        break missingId;
      }

      // The order of these lookups only decides which missing id is reported first when several
      // are absent.
      id = R.id.recyclerKiosk;
      RecyclerView recyclerKiosk = ViewBindings.findChildViewById(rootView, id);
      if (recyclerKiosk == null) {
        break missingId;
      }

      id = R.id.recyclerPayment;
      RecyclerView recyclerPayment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPayment == null) {
        break missingId;
      }

      // The root is cast instead of searched, so it needs no null check; this cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout, even when every earlier
      // lookup succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Lookups resume after the cast, and every failure from here on still reports its own id
      // because id is reassigned before each search.
      id = R.id.text1Kr;
      MontSerratMediumTextView text1Kr = ViewBindings.findChildViewById(rootView, id);
      if (text1Kr == null) {
        break missingId;
      }

      id = R.id.textBankTips;
      MontSerratMediumTextView textBankTips = ViewBindings.findChildViewById(rootView, id);
      if (textBankTips == null) {
        break missingId;
      }

      id = R.id.textCashBags;
      MontSerratMediumTextView textCashBags = ViewBindings.findChildViewById(rootView, id);
      if (textCashBags == null) {
        break missingId;
      }

      id = R.id.textCashDifference;
      MontSerratMediumTextView textCashDifference = ViewBindings.findChildViewById(rootView, id);
      if (textCashDifference == null) {
        break missingId;
      }

      id = R.id.textCashInOut;
      MontSerratMediumTextView textCashInOut = ViewBindings.findChildViewById(rootView, id);
      if (textCashInOut == null) {
        break missingId;
      }

      id = R.id.textCashOut;
      MontSerratMediumTextView textCashOut = ViewBindings.findChildViewById(rootView, id);
      if (textCashOut == null) {
        break missingId;
      }

      id = R.id.textTipsCash;
      MontSerratMediumTextView textTipsCash = ViewBindings.findChildViewById(rootView, id);
      if (textTipsCash == null) {
        break missingId;
      }

      id = R.id.textTipsTotal;
      MontSerratMediumTextView textTipsTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTipsTotal == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView
      // parameter, so rootView and rootLayout end up holding the same object.
      return new DialogZreportDataBinding((ConstraintLayout) rootView, btnCashAmount,
          btnCloseBankTerminals, btnGodkjenn, btnLukk, btnTechHelp, cardMain, cardOuter,
          constraintLayout, editBankTips, editCashBags, editCashDifference, editCashIn, editCashInOut,
          editCashOut, editCashTips, editExtraInfo, editTipsTotal, layoutButtons, layoutCashBags,
          layoutCashDifference, layoutCashIn, layoutCashInOut, layoutCashOut, layoutHeaderToday,
          layoutTipsBank, layoutTipsCash, layoutTipsTotal, layoutZReportExtraInfo, layoutZReportInfo,
          recyclerKiosk, recyclerPayment, rootLayout, text1Kr, textBankTips, textCashBags,
          textCashDifference, textCashInOut, textCashOut, textTipsCash, textTipsTotal);
    }
    // getResourceName turns the int id into a readable package:type/entry name and itself throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with unset
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
