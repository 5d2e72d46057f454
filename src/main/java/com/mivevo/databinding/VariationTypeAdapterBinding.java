/*
 * Binds the variation_type_adapter layout, a CardView holding one text view. bind casts the root
 * to CardView, requires the textName child, and returns both. inflate builds the tree and
 * delegates to bind.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratRegularTextView;

public final class VariationTypeAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as the root from getRoot, since bind fills it with the cast root.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final MontSerratRegularTextView textName;

  private VariationTypeAdapterBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull MontSerratRegularTextView textName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.textName = textName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VariationTypeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VariationTypeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.variation_type_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VariationTypeAdapterBinding bind(@NonNull View rootView) {
    // The cast runs before any child lookup, so a root that is not a CardView fails with
    // ClassCastException even when textName is present.
    CardView cardView = (CardView) rootView;
    int id;
    missingId: {
      id = R.id.textName;
      MontSerratRegularTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      return new VariationTypeAdapterBinding((CardView) rootView, cardView, textName);
    }
    // Only reached when textName is missing, as it is the sole checked child; the message carries
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
