/*
 * Wraps the item_view_payment_type layout. inflate builds the view tree from the resource and
 * forwards it to bind, which resolves five child ids and passes the found views, plus the root
 * cast to ConstraintLayout, to the private constructor. The public final fields therefore refer to
 * views inside the same tree as getRoot, and binding fails with a NullPointerException naming the
 * first id it cannot find.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;

public final class ItemViewPaymentTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCircleName;

  @NonNull
  public final ImageView imagePayment;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final RelativeLayout layoutCircleName;

  @NonNull
  public final MontSerratBoldTextView textPayment;

  /**
   * Reachable only from bind, after every argument has been null-checked.
   */
  private ItemViewPaymentTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCircleName, @NonNull ImageView imagePayment,
      @NonNull ImageView imageSelect, @NonNull RelativeLayout layoutCircleName,
      @NonNull MontSerratBoldTextView textPayment) {
    this.rootView = rootView;
    this.btnCircleName = btnCircleName;
    this.imagePayment = imagePayment;
    this.imageSelect = imageSelect;
    this.layoutCircleName = layoutCircleName;
    this.textPayment = textPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. The root is attached by the explicit
    // addView below, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPaymentTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break from any check lands after this block with id holding the unresolved id.
    missingId: {
      id = R.id.btnCircleName;
      MaterialButton btnCircleName = ViewBindings.findChildViewById(rootView, id);
      if (btnCircleName == null) {
        break missingId;
      }

      id = R.id.imagePayment;
      ImageView imagePayment = ViewBindings.findChildViewById(rootView, id);
      if (imagePayment == null) {
        break missingId;
      }

      id = R.id.imageSelect;
      ImageView imageSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageSelect == null) {
        break missingId;
      }

      id = R.id.layoutCircleName;
      RelativeLayout layoutCircleName = ViewBindings.findChildViewById(rootView, id);
      if (layoutCircleName == null) {
        break missingId;
      }

      id = R.id.textPayment;
      MontSerratBoldTextView textPayment = ViewBindings.findChildViewById(rootView, id);
      if (textPayment == null) {
        break missingId;
      }

      // The first argument requires the layout's top-level view to be a ConstraintLayout,
      // otherwise this cast throws ClassCastException.
      return new ItemViewPaymentTypeBinding((ConstraintLayout) rootView, btnCircleName, imagePayment,
          imageSelect, layoutCircleName, textPayment);
    }
    // Example: with btnCircleName present and imagePayment absent, id equals R.id.imagePayment
    // here and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
