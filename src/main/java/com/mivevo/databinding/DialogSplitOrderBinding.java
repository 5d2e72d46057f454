/*
 * Binds the dialog_split_order layout to typed, non-null references for its buttons, three lists,
 * dividers, grouping layouts and total labels. Either inflate overload builds the tree and passes
 * its root to bind. bind resolves each required child by id in a fixed order and constructs the
 * binding only when every lookup succeeds. All fields are final and point into the single tree
 * returned by getRoot, so one binding serves one inflated dialog. If a layout change drops or
 * renames any of the twenty-two looked-up ids, bind throws rather than returning a partial
 * binding.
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
import com.mivevo.fonts.MontSerratBoldButton;
import com.mivevo.fonts.MontSerratBoldTextView;

public final class DialogSplitOrderBinding implements ViewBinding {
  /**
   * The inflated root, kept private and returned by getRoot. bind also stores this same object as
   * rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All four buttons are required. bind fails if btnCancel, btnPayment, btnRemove or btnSelectAll
   * is absent from the layout.
   */
  @NonNull
  public final MontSerratBoldButton btnCancel;

  @NonNull
  public final MontSerratBoldButton btnPayment;

  @NonNull
  public final MontSerratBoldButton btnRemove;

  @NonNull
  public final MontSerratBoldButton btnSelectAll;

  @NonNull
  public final CardView cardCustomer;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The four dividers are typed only as View, so code using the binding gets just the generic View
   * methods, such as setVisibility, without a cast.
   */
  @NonNull
  public final View dividerRecycler;

  @NonNull
  public final View dividerRecyclerOrders;

  @NonNull
  public final View dividerRecyclerTypesPayment;

  @NonNull
  public final View dividerSplit;

  /**
   * The container fields keep the exact RelativeLayout or LinearLayout types assigned in bind. If
   * the XML changes a container's class without changing the type here, bind fails with a
   * ClassCastException at that assignment.
   */
  @NonNull
  public final RelativeLayout layoutCalculation;

  @NonNull
  public final LinearLayout layoutHeaderRecycler;

  @NonNull
  public final LinearLayout layoutHeaderSplit;

  @NonNull
  public final RelativeLayout layoutTotalPayment;

  @NonNull
  public final LinearLayout layoutTypePayment;

  /**
   * These are three separate lists, and each shows nothing until the code using this binding sets
   * an adapter on it.
   */
  @NonNull
  public final RecyclerView recyclerAmountOrder;

  @NonNull
  public final RecyclerView recyclerOrder;

  @NonNull
  public final RecyclerView recyclerSplitOrderAmount;

  /**
   * Filled from the root cast, not from an id, so it is always the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The three total labels share one bold text view type and are looked up last, after the root
   * cast.
   */
  @NonNull
  public final MontSerratBoldTextView textAmount;

  @NonNull
  public final MontSerratBoldTextView textTotalAmount;

  @NonNull
  public final MontSerratBoldTextView textTotalPrice;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only stores the references.
   */
  private DialogSplitOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MontSerratBoldButton btnCancel, @NonNull MontSerratBoldButton btnPayment,
      @NonNull MontSerratBoldButton btnRemove, @NonNull MontSerratBoldButton btnSelectAll,
      @NonNull CardView cardCustomer, @NonNull CardView cardMain,
      @NonNull ConstraintLayout constraintLayout, @NonNull View dividerRecycler,
      @NonNull View dividerRecyclerOrders, @NonNull View dividerRecyclerTypesPayment,
      @NonNull View dividerSplit, @NonNull RelativeLayout layoutCalculation,
      @NonNull LinearLayout layoutHeaderRecycler, @NonNull LinearLayout layoutHeaderSplit,
      @NonNull RelativeLayout layoutTotalPayment, @NonNull LinearLayout layoutTypePayment,
      @NonNull RecyclerView recyclerAmountOrder, @NonNull RecyclerView recyclerOrder,
      @NonNull RecyclerView recyclerSplitOrderAmount, @NonNull ConstraintLayout rootLayout,
      @NonNull MontSerratBoldTextView textAmount, @NonNull MontSerratBoldTextView textTotalAmount,
      @NonNull MontSerratBoldTextView textTotalPrice) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPayment = btnPayment;
    this.btnRemove = btnRemove;
    this.btnSelectAll = btnSelectAll;
    this.cardCustomer = cardCustomer;
    this.cardMain = cardMain;
    this.constraintLayout = constraintLayout;
    this.dividerRecycler = dividerRecycler;
    this.dividerRecyclerOrders = dividerRecyclerOrders;
    this.dividerRecyclerTypesPayment = dividerRecyclerTypesPayment;
    this.dividerSplit = dividerSplit;
    this.layoutCalculation = layoutCalculation;
    this.layoutHeaderRecycler = layoutHeaderRecycler;
    this.layoutHeaderSplit = layoutHeaderSplit;
    this.layoutTotalPayment = layoutTotalPayment;
    this.layoutTypePayment = layoutTypePayment;
    this.recyclerAmountOrder = recyclerAmountOrder;
    this.recyclerOrder = recyclerOrder;
    this.recyclerSplitOrderAmount = recyclerSplitOrderAmount;
    this.rootLayout = rootLayout;
    this.textAmount = textAmount;
    this.textTotalAmount = textTotalAmount;
    this.textTotalPrice = textTotalPrice;
  }

  /**
   * Returns the exact view bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the result unattached.
   */
  @NonNull
  public static DialogSplitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSplitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params built for
    // parent without attaching it. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_split_order, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and stop at the first miss. For example, if dividerSplit and
   * textAmount were both absent, the error would name only dividerSplit, because it is checked
   * first.
   */
  @NonNull
  public static DialogSplitOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnCancel;
      MontSerratBoldButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnPayment;
      MontSerratBoldButton btnPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnPayment == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      MontSerratBoldButton btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.btnSelectAll;
      MontSerratBoldButton btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.cardCustomer;
      CardView cardCustomer = ViewBindings.findChildViewById(rootView, id);
      if (cardCustomer == null) {
        break missingId;
      }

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

      id = R.id.dividerRecycler;
      View dividerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dividerRecycler == null) {
        break missingId;
      }

      id = R.id.dividerRecyclerOrders;
      View dividerRecyclerOrders = ViewBindings.findChildViewById(rootView, id);
      if (dividerRecyclerOrders == null) {
        break missingId;
      }

      id = R.id.dividerRecyclerTypesPayment;
      View dividerRecyclerTypesPayment = ViewBindings.findChildViewById(rootView, id);
      if (dividerRecyclerTypesPayment == null) {
        break missingId;
      }

      id = R.id.dividerSplit;
      View dividerSplit = ViewBindings.findChildViewById(rootView, id);
      if (dividerSplit == null) {
        break missingId;
      }

      id = R.id.layoutCalculation;
      RelativeLayout layoutCalculation = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalculation == null) {
        break missingId;
      }

      id = R.id.layoutHeaderRecycler;
      LinearLayout layoutHeaderRecycler = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderRecycler == null) {
        break missingId;
      }

      id = R.id.layoutHeaderSplit;
      LinearLayout layoutHeaderSplit = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderSplit == null) {
        break missingId;
      }

      id = R.id.layoutTotalPayment;
      RelativeLayout layoutTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalPayment == null) {
        break missingId;
      }

      id = R.id.layoutTypePayment;
      LinearLayout layoutTypePayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutTypePayment == null) {
        break missingId;
      }

      id = R.id.recyclerAmountOrder;
      RecyclerView recyclerAmountOrder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAmountOrder == null) {
        break missingId;
      }

      id = R.id.recyclerOrder;
      RecyclerView recyclerOrder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOrder == null) {
        break missingId;
      }

      id = R.id.recyclerSplitOrderAmount;
      RecyclerView recyclerSplitOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSplitOrderAmount == null) {
        break missingId;
      }

      // The root is the rootLayout view itself, so it is cast here instead of searched for. A root
      // of any other class fails with a ClassCastException before the text lookups run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.textAmount;
      MontSerratBoldTextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.textTotalAmount;
      MontSerratBoldTextView textTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (textTotalAmount == null) {
        break missingId;
      }

      id = R.id.textTotalPrice;
      MontSerratBoldTextView textTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPrice == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The root is cast again for the private
      // rootView field, which makes rootView and rootLayout one object.
      return new DialogSplitOrderBinding((ConstraintLayout) rootView, btnCancel, btnPayment,
          btnRemove, btnSelectAll, cardCustomer, cardMain, constraintLayout, dividerRecycler,
          dividerRecyclerOrders, dividerRecyclerTypesPayment, dividerSplit, layoutCalculation,
          layoutHeaderRecycler, layoutHeaderSplit, layoutTotalPayment, layoutTypePayment,
          recyclerAmountOrder, recyclerOrder, recyclerSplitOrderAmount, rootLayout, textAmount,
          textTotalAmount, textTotalPrice);
    }
    // Reached only through a break, so id holds the first missing view's id. getResourceName
    // expands it into package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
