/*
 * Inflates the item_view_extra_add layout, whose root is a CardView, and binds six child views and
 * the root to final fields. Callers reach the object only through inflate or bind; bind finds each
 * child by id before the private constructor runs, so every field is non-null once an instance
 * exists. A missing child aborts binding with a NullPointerException naming the first absent id.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;

public final class ItemViewExtraAddBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageExtra;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgRemove;

  /**
   * The same CardView as rootView, so changes made through either field affect the one card.
   */
  @NonNull
  public final CardView layoutItem;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final MontSerratBoldTextView textAddRemove;

  @NonNull
  public final MontSerratBoldTextView textExtraPrice;

  private ItemViewExtraAddBinding(@NonNull CardView rootView, @NonNull ImageView imageExtra,
      @NonNull ImageView imgAdd, @NonNull ImageView imgRemove, @NonNull CardView layoutItem,
      @NonNull LinearLayout llBottom, @NonNull MontSerratBoldTextView textAddRemove,
      @NonNull MontSerratBoldTextView textExtraPrice) {
    this.rootView = rootView;
    this.imageExtra = imageExtra;
    this.imgAdd = imgAdd;
    this.imgRemove = imgRemove;
    this.layoutItem = layoutItem;
    this.llBottom = llBottom;
    this.textAddRemove = textAddRemove;
    this.textExtraPrice = textExtraPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewExtraAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewExtraAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the card itself is returned; parent, when non-null, only
    // shapes its layout params. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_view_extra_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewExtraAddBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, then breaks out on null, leaving id set to the view that
    // failed; if imgAdd and textExtraPrice are both absent, imgAdd is reported because it is
    // checked first.
    missingId: {
      id = R.id.imageExtra;
      ImageView imageExtra = ViewBindings.findChildViewById(rootView, id);
      if (imageExtra == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgRemove;
      ImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      // The root itself, obtained by a cast because findChildViewById searches only below the
      // root; it sits between the lookups but needs no id, and the cast throws ClassCastException
      // if the root is not a CardView.
      CardView layoutItem = (CardView) rootView;

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.textAddRemove;
      MontSerratBoldTextView textAddRemove = ViewBindings.findChildViewById(rootView, id);
      if (textAddRemove == null) {
        break missingId;
      }

      id = R.id.textExtraPrice;
      MontSerratBoldTextView textExtraPrice = ViewBindings.findChildViewById(rootView, id);
      if (textExtraPrice == null) {
        break missingId;
      }

      return new ItemViewExtraAddBinding((CardView) rootView, imageExtra, imgAdd, imgRemove,
          layoutItem, llBottom, textAddRemove, textExtraPrice);
    }
    // getResourceName turns the stored id into its resource name, so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
