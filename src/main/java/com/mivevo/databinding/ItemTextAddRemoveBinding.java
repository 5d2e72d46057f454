/*
 * Binds item_text_add_remove, whose RelativeLayout root is exposed both through getRoot and as
 * cardAdd and holds a RelativeLayout layoutItem and a MontSerratBoldTextView textAddRemove.
 * inflate builds the tree and passes it to bind. bind resolves the two children in that order and
 * throws a NullPointerException naming the first one missing.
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

public final class ItemTextAddRemoveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * cardAdd is the root view itself rather than a looked-up child, so it and getRoot return the
   * same object.
   */
  @NonNull
  public final RelativeLayout cardAdd;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final MontSerratBoldTextView textAddRemove;

  private ItemTextAddRemoveBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardAdd, @NonNull RelativeLayout layoutItem,
      @NonNull MontSerratBoldTextView textAddRemove) {
    this.rootView = rootView;
    this.cardAdd = cardAdd;
    this.layoutItem = layoutItem;
    this.textAddRemove = textAddRemove;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextAddRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextAddRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attachment is done explicitly below.
    View root = inflater.inflate(R.layout.item_text_add_remove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextAddRemoveBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root without a lookup, so cardAdd can never be reported missing; a root
      // that is not a RelativeLayout fails here with ClassCastException before any child is
      // checked.
      RelativeLayout cardAdd = (RelativeLayout) rootView;

      id = R.id.layoutItem;
      RelativeLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.textAddRemove;
      MontSerratBoldTextView textAddRemove = ViewBindings.findChildViewById(rootView, id);
      if (textAddRemove == null) {
        break missingId;
      }

      return new ItemTextAddRemoveBinding((RelativeLayout) rootView, cardAdd, layoutItem,
          textAddRemove);
    }
    // If layoutItem is missing, textAddRemove is never checked and the message names layoutItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
