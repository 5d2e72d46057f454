/*
 * Wraps the dialog_gift_items layout: a card holding a logo and two selectable rows, layoutSale
 * and layoutTake, inside a ConstraintLayout root. The inflate overloads produce the view tree and
 * then call bind. bind checks the five required children in order and returns a holder whose
 * fields are all non-null. If a child is missing, bind stops at it and throws an exception naming
 * its resource.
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

public final class DialogGiftItemsBinding implements ViewBinding {
  /**
   * Backs getRoot; rootLayout is the same instance under a public name.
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
  public final RelativeLayout layoutSale;

  @NonNull
  public final RelativeLayout layoutTake;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Private so that every instance comes from bind with all views already resolved.
   */
  private DialogGiftItemsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardMain,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageLogo,
      @NonNull RelativeLayout layoutSale, @NonNull RelativeLayout layoutTake,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.constraintLayout = constraintLayout;
    this.imageLogo = imageLogo;
    this.layoutSale = layoutSale;
    this.layoutTake = layoutTake;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params at this point; it is attached next
    // only if asked, which needs the parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_gift_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any null check below skips the constructor call and lands on the error path,
    // with id still set to the failing lookup.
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

      id = R.id.layoutSale;
      RelativeLayout layoutSale = ViewBindings.findChildViewById(rootView, id);
      if (layoutSale == null) {
        break missingId;
      }

      id = R.id.layoutTake;
      RelativeLayout layoutTake = ViewBindings.findChildViewById(rootView, id);
      if (layoutTake == null) {
        break missingId;
      }

      // Casting the root itself throws ClassCastException, not the NullPointerException below, if
      // the root element is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new DialogGiftItemsBinding((ConstraintLayout) rootView, cardMain, constraintLayout,
          imageLogo, layoutSale, layoutTake, rootLayout);
    }
    // Example: if layoutSale is absent, the four checks before it have passed and id is
    // R.id.layoutSale, so that resource's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
