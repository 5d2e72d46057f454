/*
 * Binds the split-number item layout: a ConstraintLayout root that is also exposed as
 * layoutSplitNumber, plus one bold text view found by id. inflate creates the layout without
 * attaching it through the inflater. bind then casts the root, looks up the text view and throws
 * if it is absent.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;

public final class ItemViewSplitNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout layoutSplitNumber;

  @NonNull
  public final MontSerratBoldTextView title;

  private ItemViewSplitNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutSplitNumber, @NonNull MontSerratBoldTextView title) {
    this.rootView = rootView;
    this.layoutSplitNumber = layoutSplitNumber;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewSplitNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewSplitNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater must not attach here, or it would return parent and bind would cast the wrong
    // view.
    View root = inflater.inflate(R.layout.item_view_split_number, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewSplitNumberBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id kept in id.
    int id;
    missingId: {
      // The root is cast before the lookup, so a root of another type fails with
      // ClassCastException even when the title view is present.
      ConstraintLayout layoutSplitNumber = (ConstraintLayout) rootView;

      id = R.id.title;
      // A view with this id that is not a MontSerratBoldTextView throws ClassCastException on this
      // assignment.
      MontSerratBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemViewSplitNumberBinding((ConstraintLayout) rootView, layoutSplitNumber, title);
    }
    // Only R.id.title can reach this point, since it is the one id searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
