/*
 * Binds the category_type_adapter layout, whose root LinearLayout is exposed as llCat and whose
 * one required child is a bold text view. inflate inflates the layout and hands the root to bind.
 * bind either returns a complete binding or throws, naming the missing id.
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

public final class CategoryTypeAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as getRoot(); bind assigns it from the root instead of finding it by id.
   */
  @NonNull
  public final LinearLayout llCat;

  @NonNull
  public final MontSerratBoldTextView textCategoryName;

  private CategoryTypeAdapterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCat,
      @NonNull MontSerratBoldTextView textCategoryName) {
    this.rootView = rootView;
    this.llCat = llCat;
    this.textCategoryName = textCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryTypeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryTypeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens by hand below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.category_type_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryTypeAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // first; no break can come before id is set.
      LinearLayout llCat = (LinearLayout) rootView;

      id = R.id.textCategoryName;
      MontSerratBoldTextView textCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (textCategoryName == null) {
        break missingId;
      }

      return new CategoryTypeAdapterBinding((LinearLayout) rootView, llCat, textCategoryName);
    }
    // Reached only through the break, when id holds R.id.textCategoryName, so that name is the one
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
