/*
 * Binds the dialog_email layout, whose root is a LinearLayout, to typed view references. inflate
 * builds the tree and passes its root to bind, which resolves seven required children by id before
 * calling the private constructor. Every field of a returned binding therefore holds a non-null
 * view, and rootView and rootLayout are one object.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;
import com.mivevo.fonts.MontSerratMediumEditText;

public final class DialogEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MontSerratBoldTextView btnProceed;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final CardView cardOuter;

  @NonNull
  public final MontSerratMediumEditText editEmail;

  @NonNull
  public final ImageView imageCloseDialog;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final RelativeLayout layoutAddName;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Called only from bind once all seven lookups have succeeded; it stores the arguments as given.
   */
  private DialogEmailBinding(@NonNull LinearLayout rootView,
      @NonNull MontSerratBoldTextView btnProceed, @NonNull CardView cardMain,
      @NonNull CardView cardOuter, @NonNull MontSerratMediumEditText editEmail,
      @NonNull ImageView imageCloseDialog, @NonNull ImageView imageLogo,
      @NonNull RelativeLayout layoutAddName, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.cardMain = cardMain;
    this.cardOuter = cardOuter;
    this.editEmail = editEmail;
    this.imageCloseDialog = imageCloseDialog;
    this.imageLogo = imageLogo;
    this.layoutAddName = layoutAddName;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout params here. Attaching happens on the next lines,
    // so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_email, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pass a parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order. If editEmail is the first absent view, the three before it
      // succeed, id is left at R.id.editEmail, and the message names that id.
      id = R.id.btnProceed;
      MontSerratBoldTextView btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cardMain;
      CardView cardMain = ViewBindings.findChildViewById(rootView, id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.cardOuter;
      CardView cardOuter = ViewBindings.findChildViewById(rootView, id);
      if (cardOuter == null) {
        break missingId;
      }

      id = R.id.editEmail;
      MontSerratMediumEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.imageCloseDialog;
      ImageView imageCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imageCloseDialog == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.layoutAddName;
      RelativeLayout layoutAddName = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddName == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById searches only below rootView. A root
      // that is not a LinearLayout throws ClassCastException here, after all child lookups have
      // passed.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new DialogEmailBinding((LinearLayout) rootView, btnProceed, cardMain, cardOuter,
          editEmail, imageCloseDialog, imageLogo, layoutAddName, rootLayout);
    }
    // Only a break reaches this line, so the last id assigned is the one whose view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
