/*
 * Binds item_top_category, whose RelativeLayout root doubles as the cardBack field and contains
 * one MontSerratBoldTextView, title. inflate builds the tree and binds it; bind fails with a
 * NullPointerException naming title if that child is absent.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;

public final class ItemTopCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root instead of searching by id.
   */
  @NonNull
  public final RelativeLayout cardBack;

  @NonNull
  public final MontSerratBoldTextView title;

  private ItemTopCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardBack, @NonNull MontSerratBoldTextView title) {
    this.rootView = rootView;
    this.cardBack = cardBack;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate step controlled by
    // attachToParent.
    View root = inflater.inflate(R.layout.item_top_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopCategoryBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first missing view.
    int id;
    missingId: {
      // The cast happens before title is looked up, so a root that is not a RelativeLayout fails
      // with ClassCastException rather than a missing-view error.
      RelativeLayout cardBack = (RelativeLayout) rootView;

      id = R.id.title;
      MontSerratBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemTopCategoryBinding((RelativeLayout) rootView, cardBack, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
