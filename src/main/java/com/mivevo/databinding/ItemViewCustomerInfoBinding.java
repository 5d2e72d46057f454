/*
 * Inflates the item_view_customer_info layout and binds six child views, plus the RelativeLayout
 * root, to final fields. Each inflate call routes through bind, which finds every child by id in
 * turn and only then builds the object through the private constructor, so no field is null once
 * an instance exists. The first id that cannot be found ends binding with a NullPointerException
 * naming that id.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;

public final class ItemViewCustomerInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dividerRecyclerTypes;

  @NonNull
  public final LinearLayout layoutHeaderRecycler;

  /**
   * Same object as rootView: bind assigns both from the one root, so getRoot() == rootLayout holds
   * for every instance.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final MontSerratBoldTextView textItemNo;

  @NonNull
  public final MontSerratBoldTextView textItemPrice;

  @NonNull
  public final MontSerratBoldTextView textItemType;

  @NonNull
  public final View viewSelectIndicator;

  private ItemViewCustomerInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull View dividerRecyclerTypes, @NonNull LinearLayout layoutHeaderRecycler,
      @NonNull RelativeLayout rootLayout, @NonNull MontSerratBoldTextView textItemNo,
      @NonNull MontSerratBoldTextView textItemPrice, @NonNull MontSerratBoldTextView textItemType,
      @NonNull View viewSelectIndicator) {
    this.rootView = rootView;
    this.dividerRecyclerTypes = dividerRecyclerTypes;
    this.layoutHeaderRecycler = layoutHeaderRecycler;
    this.rootLayout = rootLayout;
    this.textItemNo = textItemNo;
    this.textItemPrice = textItemPrice;
    this.textItemType = textItemType;
    this.viewSelectIndicator = viewSelectIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root, not parent, is returned; parent only
    // supplies layout params. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_view_customer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewCustomerInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still names the failing view for the
    // message below; because the order is fixed, the first missing id is the only one reported.
    missingId: {
      id = R.id.dividerRecyclerTypes;
      View dividerRecyclerTypes = ViewBindings.findChildViewById(rootView, id);
      if (dividerRecyclerTypes == null) {
        break missingId;
      }

      id = R.id.layoutHeaderRecycler;
      LinearLayout layoutHeaderRecycler = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderRecycler == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, since findChildViewById searches only
      // below the root; this step needs no id and cannot break out. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.textItemNo;
      MontSerratBoldTextView textItemNo = ViewBindings.findChildViewById(rootView, id);
      if (textItemNo == null) {
        break missingId;
      }

      id = R.id.textItemPrice;
      MontSerratBoldTextView textItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (textItemPrice == null) {
        break missingId;
      }

      id = R.id.textItemType;
      MontSerratBoldTextView textItemType = ViewBindings.findChildViewById(rootView, id);
      if (textItemType == null) {
        break missingId;
      }

      id = R.id.viewSelectIndicator;
      View viewSelectIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectIndicator == null) {
        break missingId;
      }

      return new ItemViewCustomerInfoBinding((RelativeLayout) rootView, dividerRecyclerTypes,
          layoutHeaderRecycler, rootLayout, textItemNo, textItemPrice, textItemType,
          viewSelectIndicator);
    }
    // getResourceName converts the failing id into its resource name, so the exception text names
    // the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
