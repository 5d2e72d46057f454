/*
 * Binds the profilelay layout, a ConstraintLayout holding an icon, a bold title and a separator
 * view, so callers can set them without id lookups. inflate creates the tree, optionally attaches
 * it, and then delegates to bind. bind resolves the three children and fails on the first one
 * missing.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;

public final class ProfilelayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as plain View, so only base View operations such as visibility are available without a
   * cast.
   */
  @NonNull
  public final View sepView;

  @NonNull
  public final MontSerratBoldTextView title;

  private ProfilelayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull View sepView, @NonNull MontSerratBoldTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.sepView = sepView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profilelay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilelayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Uses the same lookup as the typed children, but because the target type is View, any view
      // carrying this id satisfies it.
      id = R.id.sepView;
      View sepView = ViewBindings.findChildViewById(rootView, id);
      if (sepView == null) {
        break missingId;
      }

      id = R.id.title;
      MontSerratBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ProfilelayBinding((ConstraintLayout) rootView, icon, sepView, title);
    }
    // Turns the id left by the break into its resource name for the exception text, so the message
    // names sepView when that is the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
