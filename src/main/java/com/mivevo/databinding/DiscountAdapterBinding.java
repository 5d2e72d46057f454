/*
 * Binds the discount_adapter layout, whose LinearLayout root must contain a
 * MontSerratMediumTextView with id txtDiscount. inflate creates the tree and delegates to bind,
 * which fetches that single child or throws a NullPointerException naming the missing id.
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
import com.mivevo.fonts.MontSerratMediumTextView;

public final class DiscountAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MontSerratMediumTextView txtDiscount;

  private DiscountAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull MontSerratMediumTextView txtDiscount) {
    this.rootView = rootView;
    this.txtDiscount = txtDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens explicitly afterwards, and calling
    // with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.discount_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountAdapterBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txtDiscount;
      MontSerratMediumTextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new DiscountAdapterBinding((LinearLayout) rootView, txtDiscount);
    }
    // id still holds the value set just before the failed lookup, so the message carries the full
    // resource name of txtDiscount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
