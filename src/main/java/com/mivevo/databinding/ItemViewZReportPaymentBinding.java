/*
 * Gives typed access to the six children of the item_view_z_report_payment layout under a
 * ConstraintLayout root: a divider, a LinearLayout and four text views in bold and regular fonts.
 * Both inflate overloads hand the new root to bind, which also accepts a root inflated elsewhere.
 * bind resolves each child by id in field order and builds the binding only when all six are
 * present. Otherwise it throws a NullPointerException naming the first child that was missing, and
 * the children after it are never looked up.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;
import com.mivevo.fonts.MontSerratRegularTextView;

public final class ItemViewZReportPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so the divider id may belong to any view class.
   */
  @NonNull
  public final View divider;

  /**
   * A LinearLayout child found by id; a view with this id but a different class makes the lookup's
   * generic return throw ClassCastException at this assignment.
   */
  @NonNull
  public final LinearLayout layoutBankExpect;

  @NonNull
  public final MontSerratBoldTextView textBankAmount;

  @NonNull
  public final MontSerratBoldTextView textPaymentName;

  @NonNull
  public final MontSerratRegularTextView textSrNo;

  @NonNull
  public final MontSerratRegularTextView textSsidNo;

  private ItemViewZReportPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull LinearLayout layoutBankExpect, @NonNull MontSerratBoldTextView textBankAmount,
      @NonNull MontSerratBoldTextView textPaymentName, @NonNull MontSerratRegularTextView textSrNo,
      @NonNull MontSerratRegularTextView textSsidNo) {
    this.rootView = rootView;
    this.divider = divider;
    this.layoutBankExpect = layoutBankExpect;
    this.textBankAmount = textBankAmount;
    this.textPaymentName = textPaymentName;
    this.textSrNo = textSrNo;
    this.textSsidNo = textSsidNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewZReportPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewZReportPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_z_report_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewZReportPaymentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups go in declaration order, so a layout missing both divider and textSsidNo reports
      // only the divider.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layoutBankExpect;
      LinearLayout layoutBankExpect = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankExpect == null) {
        break missingId;
      }

      id = R.id.textBankAmount;
      MontSerratBoldTextView textBankAmount = ViewBindings.findChildViewById(rootView, id);
      if (textBankAmount == null) {
        break missingId;
      }

      id = R.id.textPaymentName;
      MontSerratBoldTextView textPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentName == null) {
        break missingId;
      }

      id = R.id.textSrNo;
      MontSerratRegularTextView textSrNo = ViewBindings.findChildViewById(rootView, id);
      if (textSrNo == null) {
        break missingId;
      }

      // Last lookup: if the five before it succeed and this one fails, id is R.id.textSsidNo when
      // the block is left.
      id = R.id.textSsidNo;
      MontSerratRegularTextView textSsidNo = ViewBindings.findChildViewById(rootView, id);
      if (textSsidNo == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ItemViewZReportPaymentBinding((ConstraintLayout) rootView, divider,
          layoutBankExpect, textBankAmount, textPaymentName, textSrNo, textSsidNo);
    }
    // getResourceName turns the int id left by the failed lookup into its full resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
