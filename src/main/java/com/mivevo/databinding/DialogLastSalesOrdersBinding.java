/*
 * Binds the views of the dialog_last_sales_orders layout to typed fields, so callers reach them
 * without their own lookups. Callers get an instance from either inflate method, which ends in
 * bind, or by passing an already inflated root straight to bind. bind looks up each required child
 * by id and builds the object only when all of them are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;

public final class DialogLastSalesOrdersBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind stores the same cast root in rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View dividerRecyclerTypes;

  @NonNull
  public final LinearLayout layoutHeaderType;

  @NonNull
  public final RecyclerView recyclerOrders;

  @NonNull
  public final ConstraintLayout rootLayout;

  private DialogLastSalesOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardMain, @NonNull ConstraintLayout constraintLayout,
      @NonNull View dividerRecyclerTypes, @NonNull LinearLayout layoutHeaderType,
      @NonNull RecyclerView recyclerOrders, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.constraintLayout = constraintLayout;
    this.dividerRecyclerTypes = dividerRecyclerTypes;
    this.layoutHeaderType = layoutHeaderType;
    this.recyclerOrders = recyclerOrders;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLastSalesOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLastSalesOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params while the inflater returns the layout
    // root itself. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_last_sales_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLastSalesOrdersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming the view that was
    // missing. For example, if cardMain is found but constraintLayout is not, the message names
    // constraintLayout.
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

      id = R.id.dividerRecyclerTypes;
      View dividerRecyclerTypes = ViewBindings.findChildViewById(rootView, id);
      if (dividerRecyclerTypes == null) {
        break missingId;
      }

      id = R.id.layoutHeaderType;
      LinearLayout layoutHeaderType = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderType == null) {
        break missingId;
      }

      id = R.id.recyclerOrders;
      RecyclerView recyclerOrders = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOrders == null) {
        break missingId;
      }

      // The root is cast, not looked up. The cast comes after every child check, so a missing
      // child is reported first; a root that is not a ConstraintLayout then throws
      // ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new DialogLastSalesOrdersBinding((ConstraintLayout) rootView, cardMain,
          constraintLayout, dividerRecyclerTypes, layoutHeaderType, recyclerOrders, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
