/*
 * Binds the fragment_nk_board layout: a ConstraintLayout root holding a card, an inner
 * ConstraintLayout and twelve MontSerratBoldTextView keys, ten named for the digits zero to nine
 * plus textDelete and textOk. inflate builds the tree and calls bind, which resolves each child by
 * id in a fixed order and throws on the first one that is absent. The resulting binding keeps
 * final references to all of them. The root is exposed twice, through getRoot and through the
 * rootLayout field, and both refer to the same object.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;

public final class FragmentNkBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Same object as rootView, not a separate child found by id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MontSerratBoldTextView textDelete;

  @NonNull
  public final MontSerratBoldTextView textEight;

  @NonNull
  public final MontSerratBoldTextView textFive;

  @NonNull
  public final MontSerratBoldTextView textFour;

  @NonNull
  public final MontSerratBoldTextView textNine;

  @NonNull
  public final MontSerratBoldTextView textOk;

  @NonNull
  public final MontSerratBoldTextView textOne;

  @NonNull
  public final MontSerratBoldTextView textSeven;

  @NonNull
  public final MontSerratBoldTextView textSix;

  @NonNull
  public final MontSerratBoldTextView textThree;

  @NonNull
  public final MontSerratBoldTextView textTwo;

  @NonNull
  public final MontSerratBoldTextView textZero;

  private FragmentNkBoardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardMain,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout rootLayout,
      @NonNull MontSerratBoldTextView textDelete, @NonNull MontSerratBoldTextView textEight,
      @NonNull MontSerratBoldTextView textFive, @NonNull MontSerratBoldTextView textFour,
      @NonNull MontSerratBoldTextView textNine, @NonNull MontSerratBoldTextView textOk,
      @NonNull MontSerratBoldTextView textOne, @NonNull MontSerratBoldTextView textSeven,
      @NonNull MontSerratBoldTextView textSix, @NonNull MontSerratBoldTextView textThree,
      @NonNull MontSerratBoldTextView textTwo, @NonNull MontSerratBoldTextView textZero) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.constraintLayout = constraintLayout;
    this.rootLayout = rootLayout;
    this.textDelete = textDelete;
    this.textEight = textEight;
    this.textFive = textFive;
    this.textFour = textFour;
    this.textNine = textNine;
    this.textOk = textOk;
    this.textOne = textOne;
    this.textSeven = textSeven;
    this.textSix = textSix;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.textZero = textZero;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNkBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not generated for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNkBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; the manual addView below runs only when
    // attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_nk_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNkBoardBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first missing view.
    int id;
    // Lookups run in alphabetical field order, not in keypad order, so with textOk and textOne
    // both missing the exception names textOk.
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

      // No lookup is made for rootLayout because it is the root itself, so it can never be the
      // reported missing id; a root that is not a ConstraintLayout throws ClassCastException here
      // before textDelete and the later keys are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.textDelete;
      MontSerratBoldTextView textDelete = ViewBindings.findChildViewById(rootView, id);
      if (textDelete == null) {
        break missingId;
      }

      id = R.id.textEight;
      MontSerratBoldTextView textEight = ViewBindings.findChildViewById(rootView, id);
      if (textEight == null) {
        break missingId;
      }

      id = R.id.textFive;
      MontSerratBoldTextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.textFour;
      MontSerratBoldTextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.textNine;
      MontSerratBoldTextView textNine = ViewBindings.findChildViewById(rootView, id);
      if (textNine == null) {
        break missingId;
      }

      id = R.id.textOk;
      MontSerratBoldTextView textOk = ViewBindings.findChildViewById(rootView, id);
      if (textOk == null) {
        break missingId;
      }

      id = R.id.textOne;
      MontSerratBoldTextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.textSeven;
      MontSerratBoldTextView textSeven = ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      id = R.id.textSix;
      MontSerratBoldTextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.textThree;
      MontSerratBoldTextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.textTwo;
      MontSerratBoldTextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.textZero;
      MontSerratBoldTextView textZero = ViewBindings.findChildViewById(rootView, id);
      if (textZero == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and as rootLayout.
      return new FragmentNkBoardBinding((ConstraintLayout) rootView, cardMain, constraintLayout,
          rootLayout, textDelete, textEight, textFive, textFour, textNine, textOk, textOne,
          textSeven, textSix, textThree, textTwo, textZero);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
