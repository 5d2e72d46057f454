/*
 * Inflates the item_view_customer layout and returns an object whose final fields point at eleven
 * of its child views and at the RelativeLayout root, so callers need no repeated findViewById
 * calls. Both inflate overloads end in bind, which looks up every child by id and only then calls
 * the private constructor, so each field is set once and is non-null afterwards. Binding stops at
 * the first absent id and throws a NullPointerException that names it. The object keeps no state
 * beyond these view references.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;

public final class ItemViewCustomerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dividerRecycler;

  @NonNull
  public final LinearLayout imageChoose;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final ImageView imageTick;

  @NonNull
  public final LinearLayout layoutHeaderRecycler;

  @NonNull
  public final MontSerratBoldTextView textAddress;

  @NonNull
  public final MontSerratBoldTextView textCustomerName;

  @NonNull
  public final MontSerratBoldTextView textDiscount;

  @NonNull
  public final MontSerratBoldTextView textEmail;

  @NonNull
  public final MontSerratBoldTextView textTLF;

  @NonNull
  public final MontSerratBoldTextView textUserType;

  /**
   * Private, so instances come only from bind, which has already checked each reference for null.
   */
  private ItemViewCustomerBinding(@NonNull RelativeLayout rootView,
      @NonNull View dividerRecycler, @NonNull LinearLayout imageChoose,
      @NonNull ImageView imageInfo, @NonNull ImageView imageTick,
      @NonNull LinearLayout layoutHeaderRecycler, @NonNull MontSerratBoldTextView textAddress,
      @NonNull MontSerratBoldTextView textCustomerName,
      @NonNull MontSerratBoldTextView textDiscount, @NonNull MontSerratBoldTextView textEmail,
      @NonNull MontSerratBoldTextView textTLF, @NonNull MontSerratBoldTextView textUserType) {
    this.rootView = rootView;
    this.dividerRecycler = dividerRecycler;
    this.imageChoose = imageChoose;
    this.imageInfo = imageInfo;
    this.imageTick = imageTick;
    this.layoutHeaderRecycler = layoutHeaderRecycler;
    this.textAddress = textAddress;
    this.textCustomerName = textCustomerName;
    this.textDiscount = textDiscount;
    this.textEmail = textEmail;
    this.textTLF = textTLF;
    this.textUserType = textUserType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ItemViewCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflated root is returned rather than parent,
    // while a non-null parent still supplies layout params for the root. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_view_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewCustomerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set just before each lookup, so after a break it
    // still holds the id that failed, which feeds the error message below.
    int id;
    // Any lookup that returns null breaks out of this block, so reaching the return means all
    // eleven children exist. Lookups run in a fixed order: if dividerRecycler and textEmail are
    // both absent, only dividerRecycler is reported.
    missingId: {
      id = R.id.dividerRecycler;
      // findChildViewById searches below the root, not the root itself; a root that is not a
      // ViewGroup yields null, so binding fails here at the first id.
      View dividerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dividerRecycler == null) {
        break missingId;
      }

      id = R.id.imageChoose;
      LinearLayout imageChoose = ViewBindings.findChildViewById(rootView, id);
      if (imageChoose == null) {
        break missingId;
      }

      id = R.id.imageInfo;
      ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.imageTick;
      ImageView imageTick = ViewBindings.findChildViewById(rootView, id);
      if (imageTick == null) {
        break missingId;
      }

      id = R.id.layoutHeaderRecycler;
      LinearLayout layoutHeaderRecycler = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderRecycler == null) {
        break missingId;
      }

      id = R.id.textAddress;
      MontSerratBoldTextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textCustomerName;
      MontSerratBoldTextView textCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (textCustomerName == null) {
        break missingId;
      }

      id = R.id.textDiscount;
      MontSerratBoldTextView textDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textDiscount == null) {
        break missingId;
      }

      id = R.id.textEmail;
      MontSerratBoldTextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.textTLF;
      MontSerratBoldTextView textTLF = ViewBindings.findChildViewById(rootView, id);
      if (textTLF == null) {
        break missingId;
      }

      id = R.id.textUserType;
      MontSerratBoldTextView textUserType = ViewBindings.findChildViewById(rootView, id);
      if (textUserType == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is handed a view whose root is not a
      // RelativeLayout, such as the root of a different layout.
      return new ItemViewCustomerBinding((RelativeLayout) rootView, dividerRecycler, imageChoose,
          imageInfo, imageTick, layoutHeaderRecycler, textAddress, textCustomerName, textDiscount,
          textEmail, textTLF, textUserType);
    }
    // getResourceName turns the numeric id into its package:type/name text, so the message names
    // the missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
