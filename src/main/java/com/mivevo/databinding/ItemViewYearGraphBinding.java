/*
 * Gives typed access to the regular-weight price and quantity texts of the item_view_year_graph
 * layout under a LinearLayout root. Both inflate overloads end in bind, which also accepts a root
 * inflated elsewhere. bind reuses the root view as layoutHeaderType and resolves the two text
 * views by id. It either returns a binding with every field set or throws for the first child it
 * could not find.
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
import com.mivevo.fonts.SeogeRegularTextView;

public final class ItemViewYearGraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutHeaderType;

  @NonNull
  public final SeogeRegularTextView textPrice;

  @NonNull
  public final SeogeRegularTextView textQuantity;

  private ItemViewYearGraphBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutHeaderType, @NonNull SeogeRegularTextView textPrice,
      @NonNull SeogeRegularTextView textQuantity) {
    this.rootView = rootView;
    this.layoutHeaderType = layoutHeaderType;
    this.textPrice = textPrice;
    this.textQuantity = textQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewYearGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewYearGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params, while attaching is done below; addView on
    // a null parent fails, so pass one whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_year_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewYearGraphBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // layoutHeaderType is the root itself, not looked up by id, so getRoot() and this field
      // return the same LinearLayout.
      LinearLayout layoutHeaderType = (LinearLayout) rootView;

      id = R.id.textPrice;
      SeogeRegularTextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      // If textPrice was found but this lookup returns null, id still holds R.id.textQuantity, and
      // the message names textQuantity.
      id = R.id.textQuantity;
      SeogeRegularTextView textQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textQuantity == null) {
        break missingId;
      }

      return new ItemViewYearGraphBinding((LinearLayout) rootView, layoutHeaderType, textPrice,
          textQuantity);
    }
    // Reached only through a break; the lookup that failed last set id, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
