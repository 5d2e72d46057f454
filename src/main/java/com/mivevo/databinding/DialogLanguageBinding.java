/*
 * Wraps the dialog_language layout: a logo and two selectable rows, layoutNorway and
 * layoutSwedish, inside a card on a ConstraintLayout root. Inflating through either overload ends
 * in bind. bind resolves the five required children in order and returns a holder with every field
 * set. It throws, naming the resource, at the first child it cannot find.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;

public final class DialogLanguageBinding implements ViewBinding {
  /**
   * Backs getRoot; rootLayout is the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final RelativeLayout layoutNorway;

  @NonNull
  public final RelativeLayout layoutSwedish;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Private; instances come only from bind, with all views already resolved.
   */
  private DialogLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardMain,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageLogo,
      @NonNull RelativeLayout layoutNorway, @NonNull RelativeLayout layoutSwedish,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.constraintLayout = constraintLayout;
    this.imageLogo = imageLogo;
    this.layoutNorway = layoutNorway;
    this.layoutSwedish = layoutSwedish;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true, the next step adds the root, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.cardMain;
      CardView cardMain = ViewBindings.findChildViewById(rootView, id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.layoutNorway;
      RelativeLayout layoutNorway = ViewBindings.findChildViewById(rootView, id);
      if (layoutNorway == null) {
        break missingId;
      }

      id = R.id.layoutSwedish;
      RelativeLayout layoutSwedish = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwedish == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new DialogLanguageBinding((ConstraintLayout) rootView, cardMain, constraintLayout,
          imageLogo, layoutNorway, layoutSwedish, rootLayout);
    }
    // Example: if layoutSwedish is missing after the other four were found, id is
    // R.id.layoutSwedish and its name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
