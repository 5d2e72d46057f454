/*
 * Binds the split order list item layout, rooted at a RelativeLayout, to one LinearLayout, three
 * bold text views and two plain views. inflate builds the layout without letting the inflater
 * attach it and hands the root to bind. bind searches for six ids in field order and also exposes
 * the root itself as rootLayout. The first id not found stops the search and is named in a
 * NullPointerException.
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

public final class ItemViewSplitOrderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dividerRecyclerTypes;

  @NonNull
  public final LinearLayout layoutHeaderRecycler;

  /**
   * rootLayout is the root itself, so it and getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final MontSerratBoldTextView textItemNo;

  @NonNull
  public final MontSerratBoldTextView textItemPrice;

  @NonNull
  public final MontSerratBoldTextView textItemType;

  /**
   * Typed as plain View, so any view with this id is accepted.
   */
  @NonNull
  public final View viewSelectIndicator;

  private ItemViewSplitOrderListBinding(@NonNull RelativeLayout rootView,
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
  public static ItemViewSplitOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewSplitOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so the returned view is the layout root, which bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.item_view_split_order_list, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewSplitOrderListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id kept in id.
    int id;
    missingId: {
      id = R.id.dividerRecyclerTypes;
      // Because the lookup is generic, typed ids such as layoutHeaderRecycler and the text views
      // throw ClassCastException when the view under them has another type.
      View dividerRecyclerTypes = ViewBindings.findChildViewById(rootView, id);
      if (dividerRecyclerTypes == null) {
        break missingId;
      }

      id = R.id.layoutHeaderRecycler;
      LinearLayout layoutHeaderRecycler = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderRecycler == null) {
        break missingId;
      }

      // The root cast sits between lookups. If dividerRecyclerTypes or layoutHeaderRecycler is
      // missing, the missing-view error wins; only when both exist does a non-RelativeLayout root
      // throw ClassCastException, before textItemNo is searched.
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

      // rootView is cast a second time here and is the same object as rootLayout.
      return new ItemViewSplitOrderListBinding((RelativeLayout) rootView, dividerRecyclerTypes,
          layoutHeaderRecycler, rootLayout, textItemNo, textItemPrice, textItemType,
          viewSelectIndicator);
    }
    // For example, if the three text views are found but viewSelectIndicator is not, id holds
    // R.id.viewSelectIndicator and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
