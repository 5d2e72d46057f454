/*
 * Binds the deals_extra_items_row layout to typed fields so callers reach its views without
 * repeated lookups. Both inflate methods end in bind, which can also take a view inflated
 * elsewhere. bind confirms that every required child exists before it builds the object, so an
 * instance always has all fields set. A missing child stops it with a NullPointerException naming
 * that child's resource.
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

public final class DealsExtraItemsRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageExtra;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgRemove;

  /**
   * Same object as rootView: bind casts the root instead of looking it up by id.
   */
  @NonNull
  public final CardView layoutItem;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final MontSerratBoldTextView textAddRemove;

  @NonNull
  public final MontSerratBoldTextView textExtraPrice;

  private DealsExtraItemsRowBinding(@NonNull CardView rootView, @NonNull ImageView imageExtra,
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
  public static DealsExtraItemsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealsExtraItemsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here would make inflate return the parent instead of the row, so addView does it
    // below. A null parent with attachToParent true fails at that addView.
    View root = inflater.inflate(R.layout.deals_extra_items_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealsExtraItemsRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageExtra;
      // id is set before each lookup so the break carries it. Checks stop at the first miss, so
      // with imgAdd and llBottom both absent only imgAdd is named.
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

      // A root that is not a CardView throws ClassCastException here, before any later lookup
      // runs.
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

      return new DealsExtraItemsRowBinding((CardView) rootView, imageExtra, imgAdd, imgRemove,
          layoutItem, llBottom, textAddRemove, textExtraPrice);
    }
    // Reached only by a break, with id holding the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
