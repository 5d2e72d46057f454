/*
 * Wraps the view tree of R.layout.samlet_kitchen_main_receipt in one object whose final fields
 * point at named views inside it. Both inflate overloads build the tree and end in bind, and
 * callers that already hold an inflated tree can call bind directly. bind looks each id up in a
 * fixed order and calls the private constructor only after every lookup has returned a view, so a
 * built instance never holds a null field. An instance keeps no other state: it only references
 * views of the tree it was bound to, and that tree stays owned by whoever holds its root.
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
import com.mivevo.fonts.MontSerratMediumTextView;

public final class SamletKitchenMainReceiptBinding implements ViewBinding {
  /**
   * The top of the bound tree, returned by getRoot. bind takes it from the same cast as
   * rootLayout, so both fields refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final RelativeLayout layoutReceipt;

  @NonNull
  public final RecyclerView recyclerOrder;

  /**
   * Not found by id. bind fills it with the root view itself, so rootLayout and getRoot() are the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final NestedScrollView scrollReceipt;

  @NonNull
  public final MontSerratMediumTextView textOrderDate;

  @NonNull
  public final MontSerratMediumTextView textOrderFrom;

  @NonNull
  public final MontSerratMediumTextView txtDelivery;

  @NonNull
  public final MontSerratMediumTextView txtDeliveryDate;

  @NonNull
  public final MontSerratBoldTextView txtDeliveryDateLbl;

  @NonNull
  public final MontSerratBoldTextView txtDeliveryLbl;

  @NonNull
  public final MontSerratBoldTextView txtOrderDateLbl;

  @NonNull
  public final MontSerratBoldTextView txtOrderFromLbl;

  @NonNull
  public final MontSerratBoldTextView txtStoreName;

  private SamletKitchenMainReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardMain, @NonNull ConstraintLayout constraintLayout,
      @NonNull View divider, @NonNull View divider2, @NonNull RelativeLayout layoutReceipt,
      @NonNull RecyclerView recyclerOrder, @NonNull ConstraintLayout rootLayout,
      @NonNull ScrollView scrollLayout, @NonNull NestedScrollView scrollReceipt,
      @NonNull MontSerratMediumTextView textOrderDate,
      @NonNull MontSerratMediumTextView textOrderFrom,
      @NonNull MontSerratMediumTextView txtDelivery,
      @NonNull MontSerratMediumTextView txtDeliveryDate,
      @NonNull MontSerratBoldTextView txtDeliveryDateLbl,
      @NonNull MontSerratBoldTextView txtDeliveryLbl,
      @NonNull MontSerratBoldTextView txtOrderDateLbl,
      @NonNull MontSerratBoldTextView txtOrderFromLbl,
      @NonNull MontSerratBoldTextView txtStoreName) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.divider2 = divider2;
    this.layoutReceipt = layoutReceipt;
    this.recyclerOrder = recyclerOrder;
    this.rootLayout = rootLayout;
    this.scrollLayout = scrollLayout;
    this.scrollReceipt = scrollReceipt;
    this.textOrderDate = textOrderDate;
    this.textOrderFrom = textOrderFrom;
    this.txtDelivery = txtDelivery;
    this.txtDeliveryDate = txtDeliveryDate;
    this.txtDeliveryDateLbl = txtDeliveryDateLbl;
    this.txtDeliveryLbl = txtDeliveryLbl;
    this.txtOrderDateLbl = txtOrderDateLbl;
    this.txtOrderFromLbl = txtOrderFromLbl;
    this.txtStoreName = txtStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root reference. With the one-argument inflate, this view is not yet in
    // any hierarchy.
    return rootView;
  }

  @NonNull
  public static SamletKitchenMainReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the root's
    // layout_* attributes are not applied. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SamletKitchenMainReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params that
    // suit it without adding the view. If attaching happened here, inflate would return the
    // parent, and bind would then receive the parent instead of the layout's own root.
    View root = inflater.inflate(R.layout.samlet_kitchen_main_receipt, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    // For example, inflate(inflater, null, true) throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SamletKitchenMainReceiptBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, with id still
    // holding the id that was not found. Code after the block therefore runs only on failure.
    missingId: {
      id = R.id.cardMain;
      // Lookups run in field-name order and stop at the first null. If both divider2 and
      // txtStoreName are absent, the exception names divider2.
      CardView cardMain = ViewBindings.findChildViewById(rootView, id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.layoutReceipt;
      RelativeLayout layoutReceipt = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceipt == null) {
        break missingId;
      }

      id = R.id.recyclerOrder;
      RecyclerView recyclerOrder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOrder == null) {
        break missingId;
      }

      // The cast runs before the scroll and text lookups. A root that is not a ConstraintLayout
      // throws ClassCastException even when later ids are also absent.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scrollLayout;
      ScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.scrollReceipt;
      NestedScrollView scrollReceipt = ViewBindings.findChildViewById(rootView, id);
      if (scrollReceipt == null) {
        break missingId;
      }

      id = R.id.textOrderDate;
      MontSerratMediumTextView textOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (textOrderDate == null) {
        break missingId;
      }

      id = R.id.textOrderFrom;
      MontSerratMediumTextView textOrderFrom = ViewBindings.findChildViewById(rootView, id);
      if (textOrderFrom == null) {
        break missingId;
      }

      id = R.id.txtDelivery;
      MontSerratMediumTextView txtDelivery = ViewBindings.findChildViewById(rootView, id);
      if (txtDelivery == null) {
        break missingId;
      }

      id = R.id.txtDeliveryDate;
      MontSerratMediumTextView txtDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryDate == null) {
        break missingId;
      }

      id = R.id.txtDeliveryDateLbl;
      MontSerratBoldTextView txtDeliveryDateLbl = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryDateLbl == null) {
        break missingId;
      }

      id = R.id.txtDeliveryLbl;
      MontSerratBoldTextView txtDeliveryLbl = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryLbl == null) {
        break missingId;
      }

      id = R.id.txtOrderDateLbl;
      MontSerratBoldTextView txtOrderDateLbl = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderDateLbl == null) {
        break missingId;
      }

      id = R.id.txtOrderFromLbl;
      MontSerratBoldTextView txtOrderFromLbl = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderFromLbl == null) {
        break missingId;
      }

      id = R.id.txtStoreName;
      MontSerratBoldTextView txtStoreName = ViewBindings.findChildViewById(rootView, id);
      if (txtStoreName == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The root is cast again for the private field,
      // so it holds the same object as rootLayout.
      return new SamletKitchenMainReceiptBinding((ConstraintLayout) rootView, cardMain,
          constraintLayout, divider, divider2, layoutReceipt, recyclerOrder, rootLayout,
          scrollLayout, scrollReceipt, textOrderDate, textOrderFrom, txtDelivery, txtDeliveryDate,
          txtDeliveryDateLbl, txtDeliveryLbl, txtOrderDateLbl, txtOrderFromLbl, txtStoreName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view the layout lacks rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
