/*
 * Binds the selection_adapter layout. inflate creates the view tree and passes its root to bind,
 * which requires the imgRemove and txtItem children and returns them with the root LinearLayout in
 * a holder whose fields never change after construction.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.SeogeRegularTextView;

public final class SelectionAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final SeogeRegularTextView txtItem;

  private SelectionAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRemove,
      @NonNull SeogeRegularTextView txtItem) {
    this.rootView = rootView;
    this.imgRemove = imgRemove;
    this.txtItem = txtItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. When attachToParent is true the view is added here instead,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.selection_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionAdapterBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failure path below can report which lookup came back null.
    int id;
    missingId: {
      id = R.id.imgRemove;
      ImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.txtItem;
      SeogeRegularTextView txtItem = ViewBindings.findChildViewById(rootView, id);
      if (txtItem == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SelectionAdapterBinding((LinearLayout) rootView, imgRemove, txtItem);
    }
    // Turns the numeric ID into its resource name for the exception message, so a missing txtItem
    // is reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
