/*
 * Gives typed access to the views of the item_view_today_graph layout: a bold category name plus
 * regular price and quantity texts under a LinearLayout root. Both inflate overloads end in bind,
 * which also accepts a root inflated elsewhere. bind treats the root itself as layoutHeaderType
 * and looks up the three text views by id. Construction either yields a binding with every field
 * set or throws, naming the first view it could not find.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.SeogeBoldTextView;
import com.mivevo.fonts.SeogeRegularTextView;

public final class ItemViewTodayGraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutHeaderType;

  @NonNull
  public final SeogeBoldTextView textCategoryName;

  @NonNull
  public final SeogeRegularTextView textPrice;

  @NonNull
  public final SeogeRegularTextView textQuantity;

  private ItemViewTodayGraphBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutHeaderType, @NonNull SeogeBoldTextView textCategoryName,
      @NonNull SeogeRegularTextView textPrice, @NonNull SeogeRegularTextView textQuantity) {
    this.rootView = rootView;
    this.layoutHeaderType = layoutHeaderType;
    this.textCategoryName = textCategoryName;
    this.textPrice = textPrice;
    this.textQuantity = textQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewTodayGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewTodayGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root, while attachment is done below;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_view_today_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewTodayGraphBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The header layout is the root view itself, not a child found by id, so this step cannot
      // fail and layoutHeaderType and getRoot() refer to the same LinearLayout.
      LinearLayout layoutHeaderType = (LinearLayout) rootView;

      // Lookups run in declaration order, so only the first missing child is reported.
      id = R.id.textCategoryName;
      SeogeBoldTextView textCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (textCategoryName == null) {
        break missingId;
      }

      id = R.id.textPrice;
      SeogeRegularTextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textQuantity;
      SeogeRegularTextView textQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textQuantity == null) {
        break missingId;
      }

      return new ItemViewTodayGraphBinding((LinearLayout) rootView, layoutHeaderType,
          textCategoryName, textPrice, textQuantity);
    }
    // Reached only through a break, with id holding the view that was not found; getResourceName
    // turns that int into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
