/*
 * Binds the sales-percentage item layout, whose root is a LinearLayout holding one bold text view.
 * inflate creates the layout without attaching it through the inflater and passes the root to
 * bind. bind exposes the root a second time as layoutHeaderType and looks up the text view by id.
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

public final class ItemViewSalesPercentageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as getRoot(), so changes through either one affect the same view.
   */
  @NonNull
  public final LinearLayout layoutHeaderType;

  @NonNull
  public final SeogeBoldTextView textCategory;

  private ItemViewSalesPercentageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutHeaderType, @NonNull SeogeBoldTextView textCategory) {
    this.rootView = rootView;
    this.layoutHeaderType = layoutHeaderType;
    this.textCategory = textCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewSalesPercentageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewSalesPercentageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_sales_percentage, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewSalesPercentageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id kept in id.
    int id;
    missingId: {
      // The root doubles as layoutHeaderType, so it is cast rather than searched. A
      // non-LinearLayout root throws ClassCastException before the lookup runs.
      LinearLayout layoutHeaderType = (LinearLayout) rootView;

      id = R.id.textCategory;
      SeogeBoldTextView textCategory = ViewBindings.findChildViewById(rootView, id);
      if (textCategory == null) {
        break missingId;
      }

      return new ItemViewSalesPercentageBinding((LinearLayout) rootView, layoutHeaderType,
          textCategory);
    }
    // Only textCategory can be named here, as it is the one id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
