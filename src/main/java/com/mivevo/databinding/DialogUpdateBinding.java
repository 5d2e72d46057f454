/*
 * Gives callers typed access to the views of the dialog_update layout. Either inflate overload
 * inflates that layout and passes the root to bind. bind looks up each required child and builds
 * an instance only if all are present; otherwise it throws, naming the missing id. getRoot returns
 * the top-level ConstraintLayout, which is also stored as rootLayout.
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
import com.mivevo.fonts.MontSerratBoldTextView;
import com.mivevo.fonts.MontSerratRegularTextView;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MontSerratBoldTextView btnUpdate;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final RelativeLayout cardUpdate;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MontSerratBoldTextView txt1;

  @NonNull
  public final MontSerratRegularTextView txt2;

  private DialogUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MontSerratBoldTextView btnUpdate, @NonNull CardView cardMain,
      @NonNull RelativeLayout cardUpdate, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imgClose, @NonNull ConstraintLayout rootLayout,
      @NonNull MontSerratBoldTextView txt1, @NonNull MontSerratRegularTextView txt2) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.cardMain = cardMain;
    this.cardUpdate = cardUpdate;
    this.constraintLayout = constraintLayout;
    this.imgClose = imgClose;
    this.rootLayout = rootLayout;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true, the next line adds
    // it, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first null, so only the first missing id is
    // reported; for example, if btnUpdate is absent, no later view is checked.
    missingId: {
      id = R.id.btnUpdate;
      MontSerratBoldTextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.cardMain;
      CardView cardMain = ViewBindings.findChildViewById(rootView, id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.cardUpdate;
      RelativeLayout cardUpdate = ViewBindings.findChildViewById(rootView, id);
      if (cardUpdate == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The root is bound directly, not looked up, so it cannot be missing; a root that is not a
      // ConstraintLayout makes this cast throw ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.txt1;
      MontSerratBoldTextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      MontSerratRegularTextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // Reached only when all seven child lookups succeeded.
      return new DialogUpdateBinding((ConstraintLayout) rootView, btnUpdate, cardMain, cardUpdate,
          constraintLayout, imgClose, rootLayout, txt1, txt2);
    }
    // id is the one assigned just before the failed lookup, resolved here to its package:id/name
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
