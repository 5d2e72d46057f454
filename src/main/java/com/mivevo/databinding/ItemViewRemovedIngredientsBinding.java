/*
 * Binds the removed-ingredient item layout: a ConstraintLayout root holding a cross image, a plain
 * view and a medium text view. inflate creates the layout without letting the inflater attach it,
 * then calls bind. bind exposes the root a second time as fullView and looks up the three children
 * by id in order, failing on the first that is absent.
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
import com.mivevo.fonts.MontSerratMediumTextView;

public final class ItemViewRemovedIngredientsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * fullView is the root itself, not a child, so fullView and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout fullView;

  @NonNull
  public final ImageView ingrCross;

  @NonNull
  public final View ingrLine;

  @NonNull
  public final MontSerratMediumTextView ingrName;

  private ItemViewRemovedIngredientsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fullView, @NonNull ImageView ingrCross, @NonNull View ingrLine,
      @NonNull MontSerratMediumTextView ingrName) {
    this.rootView = rootView;
    this.fullView = fullView;
    this.ingrCross = ingrCross;
    this.ingrLine = ingrLine;
    this.ingrName = ingrName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewRemovedIngredientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewRemovedIngredientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout root; attaching through the
    // inflater would return parent instead, and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.item_view_removed_ingredients, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewRemovedIngredientsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id kept in id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException even when all children exist. fullView needs no search because it is
      // the root.
      ConstraintLayout fullView = (ConstraintLayout) rootView;

      id = R.id.ingrCross;
      ImageView ingrCross = ViewBindings.findChildViewById(rootView, id);
      if (ingrCross == null) {
        break missingId;
      }

      id = R.id.ingrLine;
      // ingrLine is typed only as View, so any view with this id passes.
      View ingrLine = ViewBindings.findChildViewById(rootView, id);
      if (ingrLine == null) {
        break missingId;
      }

      id = R.id.ingrName;
      MontSerratMediumTextView ingrName = ViewBindings.findChildViewById(rootView, id);
      if (ingrName == null) {
        break missingId;
      }

      return new ItemViewRemovedIngredientsBinding((ConstraintLayout) rootView, fullView, ingrCross,
          ingrLine, ingrName);
    }
    // For example, if ingrCross is found but ingrLine is not, id still holds R.id.ingrLine here
    // and the message names it, while ingrName is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
