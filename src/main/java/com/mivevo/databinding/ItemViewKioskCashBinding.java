/*
 * Inflates the item_view_kiosk_cash layout and binds its two child text views, plus the
 * LinearLayout root, to final fields. inflate always goes through bind, which throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ItemViewKioskCashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MontSerratMediumTextView editKioskAmount;

  @NonNull
  public final LinearLayout layoutCashIn;

  @NonNull
  public final MontSerratMediumTextView textKioskDevice;

  private ItemViewKioskCashBinding(@NonNull LinearLayout rootView,
      @NonNull MontSerratMediumTextView editKioskAmount, @NonNull LinearLayout layoutCashIn,
      @NonNull MontSerratMediumTextView textKioskDevice) {
    this.rootView = rootView;
    this.editKioskAmount = editKioskAmount;
    this.layoutCashIn = layoutCashIn;
    this.textKioskDevice = textKioskDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewKioskCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewKioskCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always returned unattached; parent, when given, only supplies layout params, and
    // it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_kiosk_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewKioskCashBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.editKioskAmount;
      MontSerratMediumTextView editKioskAmount = ViewBindings.findChildViewById(rootView, id);
      if (editKioskAmount == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up, since findChildViewById searches only below
      // the root; it is the same object getRoot returns, and the cast throws ClassCastException
      // for a root that is not a LinearLayout.
      LinearLayout layoutCashIn = (LinearLayout) rootView;

      id = R.id.textKioskDevice;
      MontSerratMediumTextView textKioskDevice = ViewBindings.findChildViewById(rootView, id);
      if (textKioskDevice == null) {
        break missingId;
      }

      return new ItemViewKioskCashBinding((LinearLayout) rootView, editKioskAmount, layoutCashIn,
          textKioskDevice);
    }
    // getResourceName turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
