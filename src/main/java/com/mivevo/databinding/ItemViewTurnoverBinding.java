/*
 * Gives typed access to the five children of the item_view_turnover layout, which has a
 * RelativeLayout root: a divider, a header LinearLayout and bold id, price and time texts. Both
 * inflate overloads pass the freshly inflated root to bind. bind can also be given a root inflated
 * elsewhere. It resolves each child by id in field order and fails on the first one that is
 * absent. Unlike the today, year and payment bindings, layoutHeaderType here is a child view found
 * by id rather than the root.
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

public final class ItemViewTurnoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this id passes the lookup.
   */
  @NonNull
  public final View dividerRecyclerTypes;

  @NonNull
  public final LinearLayout layoutHeaderType;

  @NonNull
  public final MontSerratBoldTextView textId;

  @NonNull
  public final MontSerratBoldTextView textPrice;

  @NonNull
  public final MontSerratBoldTextView textTime;

  private ItemViewTurnoverBinding(@NonNull RelativeLayout rootView,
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
  public static ItemViewTurnoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewTurnoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the root is attached afterwards by
    // hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_turnover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewTurnoverBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each lookup sets id first, so a break always leaves id on the child that was not found.
      id = R.id.dividerRecyclerTypes;
      View dividerRecyclerTypes = ViewBindings.findChildViewById(rootView, id);
      if (dividerRecyclerTypes == null) {
        break missingId;
      }

      // The header is searched for by id here, so a layout without it throws, naming
      // layoutHeaderType.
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

      // If every earlier child exists but this one does not, the exception names textTime.
      id = R.id.textTime;
      MontSerratBoldTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemViewTurnoverBinding((RelativeLayout) rootView, dividerRecyclerTypes,
          layoutHeaderType, textId, textPrice, textTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
