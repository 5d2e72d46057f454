/*
 * Gives typed access to the bold price and quantity texts of the item_view_turnover_payment
 * layout, whose root is a LinearLayout. Both inflate overloads end in bind, which also accepts a
 * root inflated elsewhere. bind reuses the root as layoutHeaderType and finds the two text views
 * by id. The binding is built only when both are present, and otherwise a NullPointerException
 * names the first one missing.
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
import com.mivevo.fonts.MontSerratBoldTextView;

public final class ItemViewTurnoverPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutHeaderType;

  @NonNull
  public final MontSerratBoldTextView textPrice;

  @NonNull
  public final MontSerratBoldTextView textQuantity;

  private ItemViewTurnoverPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutHeaderType, @NonNull MontSerratBoldTextView textPrice,
      @NonNull MontSerratBoldTextView textQuantity) {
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
  public static ItemViewTurnoverPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewTurnoverPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; it must be non-null when attachToParent is true,
    // because addView is called on it below.
    View root = inflater.inflate(R.layout.item_view_turnover_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewTurnoverPaymentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The header field is the root itself, so it and getRoot() return the same LinearLayout and
      // this step cannot fail.
      LinearLayout layoutHeaderType = (LinearLayout) rootView;

      // Price is checked before quantity, so a layout missing both reports textPrice.
      id = R.id.textPrice;
      MontSerratBoldTextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textQuantity;
      MontSerratBoldTextView textQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textQuantity == null) {
        break missingId;
      }

      return new ItemViewTurnoverPaymentBinding((LinearLayout) rootView, layoutHeaderType,
          textPrice, textQuantity);
    }
    // getResourceName converts the id left over from the failed lookup into its full resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
