/*
 * Wraps the R.layout.samlet_kitchen_receipt tree in an object exposing its LinearLayoutCompat
 * root, the rvOrders list and the txtOrderNumber text view. inflate builds the tree and hands it
 * to bind. bind casts the root, looks up the two children in order, and calls the private
 * constructor only after both are found; otherwise it throws with the absent view's resource name.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;

public final class SamletKitchenReceiptBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView, because bind fills both from one cast of the root. getRoot() and
   * rootLayout are therefore interchangeable.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final MontSerratBoldTextView txtOrderNumber;

  private SamletKitchenReceiptBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat rootLayout, @NonNull RecyclerView rvOrders,
      @NonNull MontSerratBoldTextView txtOrderNumber) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.rvOrders = rvOrders;
    this.txtOrderNumber = txtOrderNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SamletKitchenReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SamletKitchenReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens on the next lines. This keeps
    // bind working on the layout root rather than the parent, and it means a non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.samlet_kitchen_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SamletKitchenReceiptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before either lookup, so a root of another class fails with
      // ClassCastException rather than the missing-view message.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.rvOrders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.txtOrderNumber;
      MontSerratBoldTextView txtOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderNumber == null) {
        break missingId;
      }

      return new SamletKitchenReceiptBinding((LinearLayoutCompat) rootView, rootLayout, rvOrders,
          txtOrderNumber);
    }
    // Runs only after a break. id then holds whichever of the rvOrders or txtOrderNumber ids was
    // looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
