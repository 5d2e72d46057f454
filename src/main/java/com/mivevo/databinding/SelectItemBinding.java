/*
 * Binds the select_item layout to typed view references. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up each required child by ID and, only
 * when all five are found, wraps them with the root CardView in a holder whose fields never
 * change. A missing child stops the lookup and surfaces as a NullPointerException naming that
 * view's resource.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratMediumTextView;

public final class SelectItemBinding implements ViewBinding {
  /**
   * Root card returned by getRoot. bind casts the given view to CardView, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final MontSerratMediumTextView itemTitleTV;

  @NonNull
  public final TextView offerPriceTV;

  @NonNull
  public final LinearLayout rootLayout;

  private SelectItemBinding(@NonNull CardView rootView, @NonNull ImageView imgItem,
      @NonNull ImageView imgTick, @NonNull MontSerratMediumTextView itemTitleTV,
      @NonNull TextView offerPriceTV, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.imgItem = imgItem;
    this.imgTick = imgTick;
    this.itemTitleTV = itemTitleTV;
    this.offerPriceTV = offerPriceTV;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can compute layout parameters. Attaching is done
    // below instead, so with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    missingId: {
      id = R.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.imgTick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.itemTitleTV;
      MontSerratMediumTextView itemTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTV == null) {
        break missingId;
      }

      id = R.id.offerPriceTV;
      TextView offerPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (offerPriceTV == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. If several views are missing, the exception
      // names the first in check order: with imgTick and offerPriceTV both absent, it reports
      // imgTick.
      return new SelectItemBinding((CardView) rootView, imgItem, imgTick, itemTitleTV, offerPriceTV,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
