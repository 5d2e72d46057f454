/*
 * Binds the dialog_emp_login layout to typed references for twenty-six public view fields, one of
 * which, rootLayout, is the root itself. inflate builds the tree from that layout and passes its
 * root to bind. bind resolves the other twenty-five views by id in a fixed order and then calls
 * the private constructor. The pin entry is a SquarePinField from an external library, looked up
 * like any other view. Because the constructor is reached only after all lookups succeed, each
 * public field of a returned binding is non-null, and getRoot and rootLayout return the same
 * ConstraintLayout.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.poovam.pinedittextfield.SquarePinField;
import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;
import com.mivevo.fonts.MontSerratMediumEditText;

public final class DialogEmpLoginBinding implements ViewBinding {
  /**
   * Same object as rootLayout. It is kept private so that getRoot can satisfy the ViewBinding
   * contract with the narrower ConstraintLayout return type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MontSerratBoldTextView btnPunch;

  @NonNull
  public final MontSerratBoldTextView btnSwitchSeller;

  @NonNull
  public final CardView cardKeyBoard;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final CardView cardPunch;

  @NonNull
  public final CardView cardSwitchSeller;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MontSerratMediumEditText editPersonalNumber;

  @NonNull
  public final MontSerratBoldTextView enterPinText;

  @NonNull
  public final LinearLayoutCompat llInput;

  @NonNull
  public final Button loginBut;

  @NonNull
  public final SquarePinField pinField;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * textDelete, textOk and the ten digit-named views are only held here; this class sets no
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

  @NonNull
  public final ImageView yummyLogo;

  /**
   * Takes the views in the order bind resolves them, with rootLayout in the middle where the cast
   * happens. It assigns each field once and performs no checks, so bind is the only place that
   * guarantees non-null values.
   */
  private DialogEmpLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MontSerratBoldTextView btnPunch, @NonNull MontSerratBoldTextView btnSwitchSeller,
      @NonNull CardView cardKeyBoard, @NonNull CardView cardMain, @NonNull CardView cardPunch,
      @NonNull CardView cardSwitchSeller, @NonNull ConstraintLayout constraintLayout,
      @NonNull MontSerratMediumEditText editPersonalNumber,
      @NonNull MontSerratBoldTextView enterPinText, @NonNull LinearLayoutCompat llInput,
      @NonNull Button loginBut, @NonNull SquarePinField pinField,
      @NonNull ConstraintLayout rootLayout, @NonNull MontSerratBoldTextView textDelete,
      @NonNull MontSerratBoldTextView textEight, @NonNull MontSerratBoldTextView textFive,
      @NonNull MontSerratBoldTextView textFour, @NonNull MontSerratBoldTextView textNine,
      @NonNull MontSerratBoldTextView textOk, @NonNull MontSerratBoldTextView textOne,
      @NonNull MontSerratBoldTextView textSeven, @NonNull MontSerratBoldTextView textSix,
      @NonNull MontSerratBoldTextView textThree, @NonNull MontSerratBoldTextView textTwo,
      @NonNull MontSerratBoldTextView textZero, @NonNull ImageView yummyLogo) {
    this.rootView = rootView;
    this.btnPunch = btnPunch;
    this.btnSwitchSeller = btnSwitchSeller;
    this.cardKeyBoard = cardKeyBoard;
    this.cardMain = cardMain;
    this.cardPunch = cardPunch;
    this.cardSwitchSeller = cardSwitchSeller;
    this.constraintLayout = constraintLayout;
    this.editPersonalNumber = editPersonalNumber;
    this.enterPinText = enterPinText;
    this.llInput = llInput;
    this.loginBut = loginBut;
    this.pinField = pinField;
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
    this.yummyLogo = yummyLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container supplies layout params for the root and nothing is
   * attached.
   */
  @NonNull
  public static DialogEmpLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmpLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the dialog root itself. With true it
    // would return parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_emp_login, parent, false);
    // Requires a non-null parent when true, because addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a lookup failure still leaves the root added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogEmpLoginBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The twenty-five lookups run in declaration order and the first null wins. For example,
      // with every view present except llInput, the nine views before it are found, id stays
      // R.id.llInput, and the exception names that entry even if later views are also missing.
      id = R.id.btnPunch;
      MontSerratBoldTextView btnPunch = ViewBindings.findChildViewById(rootView, id);
      if (btnPunch == null) {
        break missingId;
      }

      id = R.id.btnSwitchSeller;
      MontSerratBoldTextView btnSwitchSeller = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchSeller == null) {
        break missingId;
      }

      id = R.id.cardKeyBoard;
      CardView cardKeyBoard = ViewBindings.findChildViewById(rootView, id);
      if (cardKeyBoard == null) {
        break missingId;
      }

      id = R.id.cardMain;
      CardView cardMain = ViewBindings.findChildViewById(rootView, id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.cardPunch;
      CardView cardPunch = ViewBindings.findChildViewById(rootView, id);
      if (cardPunch == null) {
        break missingId;
      }

      id = R.id.cardSwitchSeller;
      CardView cardSwitchSeller = ViewBindings.findChildViewById(rootView, id);
      if (cardSwitchSeller == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.editPersonalNumber;
      MontSerratMediumEditText editPersonalNumber = ViewBindings.findChildViewById(rootView, id);
      if (editPersonalNumber == null) {
        break missingId;
      }

      id = R.id.enterPinText;
      MontSerratBoldTextView enterPinText = ViewBindings.findChildViewById(rootView, id);
      if (enterPinText == null) {
        break missingId;
      }

      id = R.id.llInput;
      LinearLayoutCompat llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.loginBut;
      Button loginBut = ViewBindings.findChildViewById(rootView, id);
      if (loginBut == null) {
        break missingId;
      }

      id = R.id.pinField;
      // The generic findChildViewById result is cast to SquarePinField on assignment. A view of
      // another class under this id would therefore throw ClassCastException rather than the
      // missing-view error.
      SquarePinField pinField = ViewBindings.findChildViewById(rootView, id);
      if (pinField == null) {
        break missingId;
      }

      // The root is cast instead of found, because findChildViewById only searches descendants of
      // rootView. Placing the cast here means a missing child earlier in the list is reported
      // before a wrong root type would surface as ClassCastException.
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

      // yummyLogo is checked last, so it is reported only when all twenty-four earlier lookups
      // succeeded.
      id = R.id.yummyLogo;
      ImageView yummyLogo = ViewBindings.findChildViewById(rootView, id);
      if (yummyLogo == null) {
        break missingId;
      }

      // Reached only if no break fired. rootView is cast again for the first argument and is the
      // same object passed as rootLayout.
      return new DialogEmpLoginBinding((ConstraintLayout) rootView, btnPunch, btnSwitchSeller,
          cardKeyBoard, cardMain, cardPunch, cardSwitchSeller, constraintLayout,
          editPersonalNumber, enterPinText, llInput, loginBut, pinField, rootLayout, textDelete,
          textEight, textFive, textFour, textNine, textOk, textOne, textSeven, textSix, textThree,
          textTwo, textZero, yummyLogo);
    }
    // Converts the id left by the failing lookup into its full resource name. The
    // NullPointerException carries that name so the absent view can be located in
    // dialog_emp_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
