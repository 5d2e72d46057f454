/*
 * Turns the item_view_pizza layout into an object with final fields for its three ImageViews, two
 * LinearLayouts and two MontSerratBoldTextViews, plus the ConstraintLayout root. Inflation and
 * binding form one path: each inflate overload produces the view tree and calls bind. bind
 * resolves the seven ids in declaration order, and only a complete set reaches the private
 * constructor. If any id is missing, no instance is created and a NullPointerException names that
 * id.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;

public final class ItemViewPizzaBinding implements ViewBinding {
  /**
   * Private root reference; callers obtain it from getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePizza;

  @NonNull
  public final ImageView imagePizzaDisplay;

  @NonNull
  public final ImageView imagePizzaDummy;

  @NonNull
  public final LinearLayout layoutSelectLeft;

  @NonNull
  public final LinearLayout layoutSelectRight;

  @NonNull
  public final MontSerratBoldTextView textItemName;

  @NonNull
  public final MontSerratBoldTextView textItemPrice;

  /**
   * Only bind constructs instances, so the fields are never set from unchecked views.
   */
  private ItemViewPizzaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imagePizza,
      @NonNull ImageView imagePizzaDisplay, @NonNull ImageView imagePizzaDummy,
      @NonNull LinearLayout layoutSelectLeft, @NonNull LinearLayout layoutSelectRight,
      @NonNull MontSerratBoldTextView textItemName,
      @NonNull MontSerratBoldTextView textItemPrice) {
    this.rootView = rootView;
    this.imagePizza = imagePizza;
    this.imagePizzaDisplay = imagePizzaDisplay;
    this.imagePizzaDummy = imagePizzaDummy;
    this.layoutSelectLeft = layoutSelectLeft;
    this.layoutSelectRight = layoutSelectRight;
    this.textItemName = textItemName;
    this.textItemPrice = textItemPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewPizzaBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a standalone tree: no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewPizzaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only supplies layout params for the root.
    // When attachToParent is true parent is required, since addView is called on it.
    View root = inflater.inflate(R.layout.item_view_pizza, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPizzaBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Any failed check breaks to just past this block, skipping construction; id then names the
    // view whose lookup returned null.
    missingId: {
      id = R.id.imagePizza;
      // Resolved views are kept only in locals until all seven are found, so a partial failure
      // leaves nothing half-built.
      ImageView imagePizza = ViewBindings.findChildViewById(rootView, id);
      if (imagePizza == null) {
        break missingId;
      }

      id = R.id.imagePizzaDisplay;
      ImageView imagePizzaDisplay = ViewBindings.findChildViewById(rootView, id);
      if (imagePizzaDisplay == null) {
        break missingId;
      }

      id = R.id.imagePizzaDummy;
      ImageView imagePizzaDummy = ViewBindings.findChildViewById(rootView, id);
      if (imagePizzaDummy == null) {
        break missingId;
      }

      id = R.id.layoutSelectLeft;
      LinearLayout layoutSelectLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectLeft == null) {
        break missingId;
      }

      id = R.id.layoutSelectRight;
      LinearLayout layoutSelectRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectRight == null) {
        break missingId;
      }

      id = R.id.textItemName;
      MontSerratBoldTextView textItemName = ViewBindings.findChildViewById(rootView, id);
      if (textItemName == null) {
        break missingId;
      }

      id = R.id.textItemPrice;
      MontSerratBoldTextView textItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (textItemPrice == null) {
        break missingId;
      }

      // The cast means the bound root must itself be a ConstraintLayout, or a ClassCastException
      // is thrown.
      return new ItemViewPizzaBinding((ConstraintLayout) rootView, imagePizza, imagePizzaDisplay,
          imagePizzaDummy, layoutSelectLeft, layoutSelectRight, textItemName, textItemPrice);
    }
    // Converts the failing id to its resource name, for example the entry for textItemPrice when
    // only that last lookup fails after six successes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
