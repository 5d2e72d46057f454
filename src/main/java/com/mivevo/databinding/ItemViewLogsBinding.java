/*
 * Inflates the item_view_logs layout, whose root is a LinearLayout, and binds ten child views to
 * final fields next to that root. The two inflate overloads both end in bind, which looks up every
 * child by id and only then calls the private constructor, so each field is non-null once an
 * instance exists. Binding stops at the first id not found and throws a NullPointerException
 * naming it. The object holds only these view references and keeps no other state.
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

public final class ItemViewLogsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the ten public fields were all found among its
   * descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerRecyclerTypes;

  @NonNull
  public final LinearLayout layoutHeaderType;

  @NonNull
  public final MontSerratBoldTextView textDate;

  @NonNull
  public final MontSerratBoldTextView textDescription;

  @NonNull
  public final MontSerratBoldTextView textEmpId;

  @NonNull
  public final MontSerratBoldTextView textEmpName;

  @NonNull
  public final MontSerratBoldTextView textItemName;

  @NonNull
  public final MontSerratBoldTextView textPrice;

  @NonNull
  public final MontSerratBoldTextView textQuantity;

  @NonNull
  public final MontSerratBoldTextView textTime;

  /**
   * Private, so every instance comes from bind after all ten lookups have succeeded.
   */
  private ItemViewLogsBinding(@NonNull LinearLayout rootView, @NonNull View dividerRecyclerTypes,
      @NonNull LinearLayout layoutHeaderType, @NonNull MontSerratBoldTextView textDate,
      @NonNull MontSerratBoldTextView textDescription, @NonNull MontSerratBoldTextView textEmpId,
      @NonNull MontSerratBoldTextView textEmpName, @NonNull MontSerratBoldTextView textItemName,
      @NonNull MontSerratBoldTextView textPrice, @NonNull MontSerratBoldTextView textQuantity,
      @NonNull MontSerratBoldTextView textTime) {
    this.rootView = rootView;
    this.dividerRecyclerTypes = dividerRecyclerTypes;
    this.layoutHeaderType = layoutHeaderType;
    this.textDate = textDate;
    this.textDescription = textDescription;
    this.textEmpId = textEmpId;
    this.textEmpName = textEmpName;
    this.textItemName = textItemName;
    this.textPrice = textPrice;
    this.textQuantity = textQuantity;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewLogsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root is returned rather than parent; a
    // non-null parent still supplies layout params. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_view_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewLogsBinding bind(@NonNull View rootView) {
    // Declared outside the block and set before each lookup, so after a break it still holds the
    // id that failed.
    int id;
    // Any null lookup breaks out, so reaching the return proves all ten children exist. Order
    // decides the report: if textDate and textTime are both absent, only textDate is named.
    // findChildViewById searches below the root, so a root that is not a ViewGroup fails at
    // dividerRecyclerTypes.
    missingId: {
      id = R.id.dividerRecyclerTypes;
      View dividerRecyclerTypes = ViewBindings.findChildViewById(rootView, id);
      if (dividerRecyclerTypes == null) {
        break missingId;
      }

      id = R.id.layoutHeaderType;
      LinearLayout layoutHeaderType = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderType == null) {
        break missingId;
      }

      id = R.id.textDate;
      MontSerratBoldTextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textDescription;
      MontSerratBoldTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textEmpId;
      MontSerratBoldTextView textEmpId = ViewBindings.findChildViewById(rootView, id);
      if (textEmpId == null) {
        break missingId;
      }

      id = R.id.textEmpName;
      MontSerratBoldTextView textEmpName = ViewBindings.findChildViewById(rootView, id);
      if (textEmpName == null) {
        break missingId;
      }

      id = R.id.textItemName;
      MontSerratBoldTextView textItemName = ViewBindings.findChildViewById(rootView, id);
      if (textItemName == null) {
        break missingId;
      }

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

      id = R.id.textTime;
      MontSerratBoldTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout.
      return new ItemViewLogsBinding((LinearLayout) rootView, dividerRecyclerTypes,
          layoutHeaderType, textDate, textDescription, textEmpId, textEmpName, textItemName,
          textPrice, textQuantity, textTime);
    }
    // getResourceName converts the stored id into its resource name, so the exception message
    // identifies the missing view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
