/*
 * Wraps the dialog_input_number layout: one button, a number input and a logo inside a card on a
 * ConstraintLayout root. The inflate overloads build the tree and hand it to bind. bind looks up
 * the five required children in order and then constructs the immutable holder. A missing child
 * makes bind throw with that child's resource name instead of returning.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldMaterialButton;
import com.mivevo.fonts.MontSerratMediumEditText;

public final class DialogInputNumberBinding implements ViewBinding {
  /**
   * Exposed through getRoot and shared with rootLayout, which holds the same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MontSerratBoldMaterialButton btnCon;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MontSerratMediumEditText editInputNumber;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Private; bind is the only caller, and every argument it passes has already been checked
   * against null.
   */
  private DialogInputNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull MontSerratBoldMaterialButton btnCon, @NonNull CardView cardMain,
      @NonNull ConstraintLayout constraintLayout, @NonNull MontSerratMediumEditText editInputNumber,
      @NonNull ImageView imageLogo, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.btnCon = btnCon;
    this.cardMain = cardMain;
    this.constraintLayout = constraintLayout;
    this.editInputNumber = editInputNumber;
    this.imageLogo = imageLogo;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true the root is added by hand, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_input_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block skips the return and leaves id holding the first id that
    // was not found.
    missingId: {
      id = R.id.btnCon;
      MontSerratBoldMaterialButton btnCon = ViewBindings.findChildViewById(rootView, id);
      if (btnCon == null) {
        break missingId;
      }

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

      id = R.id.editInputNumber;
      MontSerratMediumEditText editInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (editInputNumber == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Reached only after btnCon, cardMain, constraintLayout, editInputNumber and imageLogo are
      // all non-null.
      return new DialogInputNumberBinding((ConstraintLayout) rootView, btnCon, cardMain,
          constraintLayout, editInputNumber, imageLogo, rootLayout);
    }
    // Example: if editInputNumber is missing, id is R.id.editInputNumber, and the message is the
    // fixed prefix followed by that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
