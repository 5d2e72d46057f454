/*
 * Wraps the categorylay layout. inflate builds the view tree and can attach it to a parent, then
 * bind checks that the one required child exists and returns the binding. The root RelativeLayout
 * doubles as cardBack, so title is the only view that bind looks up.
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

public final class CategorylayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardBack;

  @NonNull
  public final MontSerratBoldTextView title;

  private CategorylayBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout cardBack,
      @NonNull MontSerratBoldTextView title) {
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
  public static CategorylayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorylayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent; attaching happens
    // below. If attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.categorylay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorylayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // rootView itself is cardBack, so bind needs a RelativeLayout root, and any other type fails
      // this cast before the title lookup.
      RelativeLayout cardBack = (RelativeLayout) rootView;

      id = R.id.title;
      // The search covers only the descendants of rootView, so title must be a child and not the
      // root.
      MontSerratBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CategorylayBinding((RelativeLayout) rootView, cardBack, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
