/*
 * Binds the dialog_design_scan_order layout to typed view references. inflate builds the view tree
 * from that layout and hands its root to bind, which looks up each required child by id and passes
 * them all to the private constructor. A binding exists only once every lookup has succeeded, so
 * each public field is non-null for its whole lifetime. The fields are final and set once, and the
 * class keeps no other state.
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
import com.mivevo.fonts.MontSerratMediumEditText;

public final class DialogDesignScanOrderBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind stores the same object here and in rootLayout, so getRoot and
   * rootLayout always return one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MontSerratMediumEditText editOrderNo;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * textDelete, textOk and the ten digit-named views are plain references; this class sets no
   * listeners or text on them.
   */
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

  /**
   * Only bind calls this, after every lookup returned non-null. It copies each argument into its
   * field without checks.
   */
  private DialogDesignScanOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardMain, @NonNull ConstraintLayout constraintLayout,
      @NonNull MontSerratMediumEditText editOrderNo, @NonNull ConstraintLayout rootLayout,
      @NonNull MontSerratBoldTextView textDelete, @NonNull MontSerratBoldTextView textEight,
      @NonNull MontSerratBoldTextView textFive, @NonNull MontSerratBoldTextView textFour,
      @NonNull MontSerratBoldTextView textNine, @NonNull MontSerratBoldTextView textOk,
      @NonNull MontSerratBoldTextView textOne, @NonNull MontSerratBoldTextView textSeven,
      @NonNull MontSerratBoldTextView textSix, @NonNull MontSerratBoldTextView textThree,
      @NonNull MontSerratBoldTextView textTwo, @NonNull MontSerratBoldTextView textZero) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.constraintLayout = constraintLayout;
    this.editOrderNo = editOrderNo;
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

  /**
   * Inflates with no parent, so no container supplies layout params for the root and nothing is
   * attached.
   */
  @NonNull
  public static DialogDesignScanOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDesignScanOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given, so the parent only supplies
    // layout params. Attaching is done separately below, which means the returned view is the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.dialog_design_scan_order, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child still throws after the root has been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogDesignScanOrderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, if cardMain is present but constraintLayout
      // is absent, id holds R.id.constraintLayout when the break leaves the block, and that name
      // goes into the exception.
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

      id = R.id.editOrderNo;
      MontSerratMediumEditText editOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (editOrderNo == null) {
        break missingId;
      }

      // rootLayout is not searched for because findChildViewById looks only below rootView. The
      // root itself is taken by casting, which throws ClassCastException if rootView is not a
      // ConstraintLayout.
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

      // Reached only when no break fired, so every argument here is non-null.
      return new DialogDesignScanOrderBinding((ConstraintLayout) rootView, cardMain,
          constraintLayout, editOrderNo, rootLayout, textDelete, textEight, textFive, textFour,
          textNine, textOk, textOne, textSeven, textSix, textThree, textTwo, textZero);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
