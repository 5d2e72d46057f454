/*
 * Wraps the item_view_orders layout in an object whose final fields point at its nine required
 * child views and its ConstraintLayout root. Both inflate overloads build the view tree from the
 * layout resource and hand it to bind. bind looks up each child by id in a fixed order and only
 * then calls the private constructor. So every instance holds non-null references, and a layout
 * lacking a listed id fails at binding time with a NullPointerException naming that id.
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
import com.mivevo.fonts.MontSerratRegularTextView;

public final class ItemViewOrdersBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, already narrowed to ConstraintLayout by the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerRecyclerTypes;

  @NonNull
  public final LinearLayout layoutHeaderRecycler;

  @NonNull
  public final MontSerratRegularTextView textOrderFrom;

  @NonNull
  public final MontSerratRegularTextView textOrderId;

  @NonNull
  public final MontSerratRegularTextView textOrderNumber;

  @NonNull
  public final MontSerratRegularTextView textOrderPaymentStatus;

  @NonNull
  public final MontSerratRegularTextView textOrderPrice;

  @NonNull
  public final MontSerratRegularTextView textOrderStatus;

  @NonNull
  public final MontSerratRegularTextView textOrderTime;

  /**
   * Private, so bind is the only path to an instance and every argument has passed its null check
   * there.
   */
  private ItemViewOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerRecyclerTypes, @NonNull LinearLayout layoutHeaderRecycler,
      @NonNull MontSerratRegularTextView textOrderFrom,
      @NonNull MontSerratRegularTextView textOrderId,
      @NonNull MontSerratRegularTextView textOrderNumber,
      @NonNull MontSerratRegularTextView textOrderPaymentStatus,
      @NonNull MontSerratRegularTextView textOrderPrice,
      @NonNull MontSerratRegularTextView textOrderStatus,
      @NonNull MontSerratRegularTextView textOrderTime) {
    this.rootView = rootView;
    this.dividerRecyclerTypes = dividerRecyclerTypes;
    this.layoutHeaderRecycler = layoutHeaderRecycler;
    this.textOrderFrom = textOrderFrom;
    this.textOrderId = textOrderId;
    this.textOrderNumber = textOrderNumber;
    this.textOrderPaymentStatus = textOrderPaymentStatus;
    this.textOrderPrice = textOrderPrice;
    this.textOrderStatus = textOrderStatus;
    this.textOrderTime = textOrderTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to derive layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, yet still receives parent so it can build matching
    // layout params. Attachment happens separately below, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewOrdersBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed check breaks out of this block past the return, leaving id set to the lookup that
    // failed for the code after the block.
    missingId: {
      id = R.id.dividerRecyclerTypes;
      // Order matters for error reports: if both textOrderFrom and textOrderTime were absent, the
      // block exits at textOrderFrom and only that name appears in the message.
      View dividerRecyclerTypes = ViewBindings.findChildViewById(rootView, id);
      if (dividerRecyclerTypes == null) {
        break missingId;
      }

      id = R.id.layoutHeaderRecycler;
      LinearLayout layoutHeaderRecycler = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderRecycler == null) {
        break missingId;
      }

      id = R.id.textOrderFrom;
      MontSerratRegularTextView textOrderFrom = ViewBindings.findChildViewById(rootView, id);
      if (textOrderFrom == null) {
        break missingId;
      }

      id = R.id.textOrderId;
      MontSerratRegularTextView textOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textOrderId == null) {
        break missingId;
      }

      id = R.id.textOrderNumber;
      MontSerratRegularTextView textOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (textOrderNumber == null) {
        break missingId;
      }

      id = R.id.textOrderPaymentStatus;
      MontSerratRegularTextView textOrderPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (textOrderPaymentStatus == null) {
        break missingId;
      }

      id = R.id.textOrderPrice;
      MontSerratRegularTextView textOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (textOrderPrice == null) {
        break missingId;
      }

      id = R.id.textOrderStatus;
      MontSerratRegularTextView textOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (textOrderStatus == null) {
        break missingId;
      }

      id = R.id.textOrderTime;
      MontSerratRegularTextView textOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (textOrderTime == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other type throws ClassCastException here
      // even when every child was found.
      return new ItemViewOrdersBinding((ConstraintLayout) rootView, dividerRecyclerTypes,
          layoutHeaderRecycler, textOrderFrom, textOrderId, textOrderNumber, textOrderPaymentStatus,
          textOrderPrice, textOrderStatus, textOrderTime);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the message shows
    // a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
