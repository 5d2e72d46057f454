/*
 * Binds the deliverycharge_adapter layout, a LinearLayout root with one required child,
 * txtDiscount. inflate builds the view and passes it to bind, which throws a NullPointerException
 * naming the child when it is absent.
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

public final class DeliverychargeAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MontSerratMediumTextView txtDiscount;

  private DeliverychargeAdapterBinding(@NonNull LinearLayout rootView,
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
  public static DeliverychargeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverychargeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching, since attaching through inflate
    // would return the parent instead of this root. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.deliverycharge_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverychargeAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txtDiscount;
      MontSerratMediumTextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view given to bind is not a
      // LinearLayout.
      return new DeliverychargeAdapterBinding((LinearLayout) rootView, txtDiscount);
    }
    // Reached only when txtDiscount is missing; id still holds its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
