/*
 * Binds the item_view_park_order layout, exposing its three MontSerratBoldButton views, divider,
 * ImageView, header LinearLayout and five text views as final fields beside a ConstraintLayout
 * root. Creation always goes through bind: the inflate overloads turn the layout resource into a
 * view tree and pass it there. bind resolves the eleven ids one after another before calling the
 * private constructor. A missing id stops binding with a NullPointerException, so callers can read
 * any field without null checks.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldButton;
import com.mivevo.fonts.MontSerratRegularTextView;

public final class ItemViewParkOrderBinding implements ViewBinding {
  /**
   * Root of the wrapped tree, reachable by callers only via getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MontSerratBoldButton btnCheckout;

  @NonNull
  public final MontSerratBoldButton btnDelete;

  @NonNull
  public final MontSerratBoldButton btnPrint;

  @NonNull
  public final View dividerRecycler;

  @NonNull
  public final ImageView icPhoneSymbol;

  @NonNull
  public final LinearLayout layoutHeaderRecycler;

  @NonNull
  public final MontSerratRegularTextView textCustomerName;

  @NonNull
  public final MontSerratRegularTextView textOrderName;

  @NonNull
  public final MontSerratRegularTextView textParkOrderId;

  @NonNull
  public final MontSerratRegularTextView textPrice;

  @NonNull
  public final MontSerratRegularTextView textSrNo;

  /**
   * Only bind calls this, passing views it has already checked for null, which is what backs the
   * NonNull annotations on the public fields.
   */
  private ItemViewParkOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MontSerratBoldButton btnCheckout, @NonNull MontSerratBoldButton btnDelete,
      @NonNull MontSerratBoldButton btnPrint, @NonNull View dividerRecycler,
      @NonNull ImageView icPhoneSymbol, @NonNull LinearLayout layoutHeaderRecycler,
      @NonNull MontSerratRegularTextView textCustomerName,
      @NonNull MontSerratRegularTextView textOrderName,
      @NonNull MontSerratRegularTextView textParkOrderId,
      @NonNull MontSerratRegularTextView textPrice, @NonNull MontSerratRegularTextView textSrNo) {
    this.rootView = rootView;
    this.btnCheckout = btnCheckout;
    this.btnDelete = btnDelete;
    this.btnPrint = btnPrint;
    this.dividerRecycler = dividerRecycler;
    this.icPhoneSymbol = icPhoneSymbol;
    this.layoutHeaderRecycler = layoutHeaderRecycler;
    this.textCustomerName = textCustomerName;
    this.textOrderName = textOrderName;
    this.textParkOrderId = textParkOrderId;
    this.textPrice = textPrice;
    this.textSrNo = textSrNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewParkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating a detached tree with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewParkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, when given, only informs the root's layout
    // params, and the explicit addView below does the attaching. Calling with attachToParent true
    // and a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_view_park_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewParkOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The label lets every failed lookup jump straight to the error code after the block; reaching
    // the return means all eleven lookups succeeded.
    missingId: {
      id = R.id.btnCheckout;
      // ViewBindings.findChildViewById searches inside rootView for the id and returns null when
      // nothing matches, which is what each check tests.
      MontSerratBoldButton btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      MontSerratBoldButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnPrint;
      MontSerratBoldButton btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.dividerRecycler;
      View dividerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dividerRecycler == null) {
        break missingId;
      }

      id = R.id.icPhoneSymbol;
      ImageView icPhoneSymbol = ViewBindings.findChildViewById(rootView, id);
      if (icPhoneSymbol == null) {
        break missingId;
      }

      id = R.id.layoutHeaderRecycler;
      LinearLayout layoutHeaderRecycler = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderRecycler == null) {
        break missingId;
      }

      id = R.id.textCustomerName;
      MontSerratRegularTextView textCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (textCustomerName == null) {
        break missingId;
      }

      id = R.id.textOrderName;
      MontSerratRegularTextView textOrderName = ViewBindings.findChildViewById(rootView, id);
      if (textOrderName == null) {
        break missingId;
      }

      id = R.id.textParkOrderId;
      MontSerratRegularTextView textParkOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textParkOrderId == null) {
        break missingId;
      }

      id = R.id.textPrice;
      MontSerratRegularTextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textSrNo;
      MontSerratRegularTextView textSrNo = ViewBindings.findChildViewById(rootView, id);
      if (textSrNo == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a ConstraintLayout; bind on any other
      // root type throws ClassCastException at this point.
      return new ItemViewParkOrderBinding((ConstraintLayout) rootView, btnCheckout, btnDelete,
          btnPrint, dividerRecycler, icPhoneSymbol, layoutHeaderRecycler, textCustomerName,
          textOrderName, textParkOrderId, textPrice, textSrNo);
    }
    // Example: if textPrice is absent, lookups stop there, textSrNo is never checked, id still
    // holds R.id.textPrice, and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
