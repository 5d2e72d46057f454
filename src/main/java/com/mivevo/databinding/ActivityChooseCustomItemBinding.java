/*
 * Binds the views of the activity_choose_custom_item layout to typed final fields, so callers
 * reach each view without looking it up again. Callers get an instance from inflate, which
 * inflates the layout and hands its root to bind, or they call bind directly on a view inflated
 * elsewhere. bind looks up nine required children by id in a fixed order and builds the binding
 * only when all are found. The first missing child ends the lookup, and a NullPointerException
 * names that child's resource. getRoot returns the LinearLayout under which the fields were found.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldButton;
import com.mivevo.fonts.MontSerratMediumTextView;

public final class ActivityChooseCustomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MontSerratBoldButton btnText;

  @NonNull
  public final CardView cardItem1;

  @NonNull
  public final CardView cardItem2;

  @NonNull
  public final ImageButton dealsBackIB;

  @NonNull
  public final MontSerratMediumTextView dealsTitleTV;

  @NonNull
  public final ImageView imgItem1;

  @NonNull
  public final ImageView imgItem2;

  @NonNull
  public final MontSerratMediumTextView txtItem1;

  @NonNull
  public final MontSerratMediumTextView txtItem2;

  private ActivityChooseCustomItemBinding(@NonNull LinearLayout rootView,
      @NonNull MontSerratBoldButton btnText, @NonNull CardView cardItem1,
      @NonNull CardView cardItem2, @NonNull ImageButton dealsBackIB,
      @NonNull MontSerratMediumTextView dealsTitleTV, @NonNull ImageView imgItem1,
      @NonNull ImageView imgItem2, @NonNull MontSerratMediumTextView txtItem1,
      @NonNull MontSerratMediumTextView txtItem2) {
    this.rootView = rootView;
    this.btnText = btnText;
    this.cardItem1 = cardItem1;
    this.cardItem2 = cardItem2;
    this.dealsBackIB = dealsBackIB;
    this.dealsTitleTV = dealsTitleTV;
    this.imgItem1 = imgItem1;
    this.imgItem2 = imgItem2;
    this.txtItem1 = txtItem1;
    this.txtItem2 = txtItem2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCustomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false returns a detached root, so the caller must place getRoot() into
    // a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCustomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root and not the
    // parent; attaching is done by hand below so that bind receives that root.
    View root = inflater.inflate(R.layout.activity_choose_custom_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCustomItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block, leaving its id in "id" for the error message.
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView. Lookups run in a fixed order, so
      // if both btnText and cardItem1 are absent, the loop breaks at btnText and the message names
      // only btnText.
      id = R.id.btnText;
      MontSerratBoldButton btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.cardItem1;
      CardView cardItem1 = ViewBindings.findChildViewById(rootView, id);
      if (cardItem1 == null) {
        break missingId;
      }

      id = R.id.cardItem2;
      CardView cardItem2 = ViewBindings.findChildViewById(rootView, id);
      if (cardItem2 == null) {
        break missingId;
      }

      id = R.id.dealsBackIB;
      ImageButton dealsBackIB = ViewBindings.findChildViewById(rootView, id);
      if (dealsBackIB == null) {
        break missingId;
      }

      id = R.id.dealsTitleTV;
      MontSerratMediumTextView dealsTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (dealsTitleTV == null) {
        break missingId;
      }

      id = R.id.imgItem1;
      ImageView imgItem1 = ViewBindings.findChildViewById(rootView, id);
      if (imgItem1 == null) {
        break missingId;
      }

      id = R.id.imgItem2;
      ImageView imgItem2 = ViewBindings.findChildViewById(rootView, id);
      if (imgItem2 == null) {
        break missingId;
      }

      id = R.id.txtItem1;
      MontSerratMediumTextView txtItem1 = ViewBindings.findChildViewById(rootView, id);
      if (txtItem1 == null) {
        break missingId;
      }

      id = R.id.txtItem2;
      MontSerratMediumTextView txtItem2 = ViewBindings.findChildViewById(rootView, id);
      if (txtItem2 == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups succeeded. The cast requires the bound
      // root to be a LinearLayout; a view of any other type throws ClassCastException here.
      return new ActivityChooseCustomItemBinding((LinearLayout) rootView, btnText, cardItem1,
          cardItem2, dealsBackIB, dealsTitleTV, imgItem1, imgItem2, txtItem1, txtItem2);
    }
    // This line is reached only through break, so id still holds the id of the first missing view.
    // getResourceName turns that id into a name of the form package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
