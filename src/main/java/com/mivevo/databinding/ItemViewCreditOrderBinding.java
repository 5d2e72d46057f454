/*
 * Binds item_view_credit_order, a RelativeLayout root with a divider view, a LinearLayout header
 * and three MontSerratBoldTextView fields for id, price and time. inflate builds the tree and
 * calls bind, which resolves the five children in a fixed order and stops at and reports the first
 * missing one. Every field is final and set once by the private constructor.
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

public final class ItemViewCreditOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any widget class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View dividerRecyclerTypes;

  /**
   * Declared as LinearLayout; findChildViewById returns a generic type, so a view of another class
   * with this id fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LinearLayout layoutHeaderType;

  @NonNull
  public final MontSerratBoldTextView textId;

  @NonNull
  public final MontSerratBoldTextView textPrice;

  @NonNull
  public final MontSerratBoldTextView textTime;

  private ItemViewCreditOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull View dividerRecyclerTypes, @NonNull LinearLayout layoutHeaderType,
      @NonNull MontSerratBoldTextView textId, @NonNull MontSerratBoldTextView textPrice,
      @NonNull MontSerratBoldTextView textTime) {
    this.rootView = rootView;
    this.dividerRecyclerTypes = dividerRecyclerTypes;
    this.layoutHeaderType = layoutHeaderType;
    this.textId = textId;
    this.textPrice = textPrice;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewCreditOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewCreditOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the view is added to it below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_view_credit_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewCreditOrderBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first missing view.
    int id;
    // Checked in field order, so if layoutHeaderType and textTime are both missing, the exception
    // names layoutHeaderType and textTime is never looked up.
    missingId: {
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

      id = R.id.textId;
      MontSerratBoldTextView textId = ViewBindings.findChildViewById(rootView, id);
      if (textId == null) {
        break missingId;
      }

      id = R.id.textPrice;
      MontSerratBoldTextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textTime;
      MontSerratBoldTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException after all
      // five children were found.
      return new ItemViewCreditOrderBinding((RelativeLayout) rootView, dividerRecyclerTypes,
          layoutHeaderType, textId, textPrice, textTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
