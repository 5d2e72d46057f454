/*
 * Binds the item_view_product_values layout, holding its ProgressBar and MontSerratBoldTextView
 * alongside the ConstraintLayout root. inflate builds the tree and forwards it to bind, which
 * checks both ids in turn before calling the private constructor, so both fields are non-null in
 * every instance.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;

public final class ItemViewProductValuesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressNutritionValue;

  @NonNull
  public final MontSerratBoldTextView textNutritionName;

  private ItemViewProductValuesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressNutritionValue,
      @NonNull MontSerratBoldTextView textNutritionName) {
    this.rootView = rootView;
    this.progressNutritionValue = progressNutritionValue;
    this.textNutritionName = textNutritionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewProductValuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewProductValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when a parent is passed, letting parent supply layout params; the
    // addView below then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_view_product_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewProductValuesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Breaking out skips the return and reaches the throw with id set to the missing view's id;
    // with progressNutritionValue absent, textNutritionName is never looked up.
    missingId: {
      id = R.id.progressNutritionValue;
      ProgressBar progressNutritionValue = ViewBindings.findChildViewById(rootView, id);
      if (progressNutritionValue == null) {
        break missingId;
      }

      id = R.id.textNutritionName;
      MontSerratBoldTextView textNutritionName = ViewBindings.findChildViewById(rootView, id);
      if (textNutritionName == null) {
        break missingId;
      }

      // Requires the root view to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new ItemViewProductValuesBinding((ConstraintLayout) rootView, progressNutritionValue,
          textNutritionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
