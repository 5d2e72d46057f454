/*
 * Binds the activity_login_store layout to typed final fields. These cover cards, logos, two
 * SquarePinField inputs, a login button, text views named for the digits zero to nine plus delete
 * and ok, and an included company layout wrapped in its own binding class. Instances come from
 * inflate, which inflates the layout and passes its root to bind, or from bind on a view inflated
 * elsewhere. bind resolves 27 child views in a fixed order. The first one not found stops the
 * search and throws a NullPointerException that names its resource. Every field is set once in the
 * private constructor, so the binding reflects the view tree as it was at bind time.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.poovam.pinedittextfield.SquarePinField;
import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;
import com.mivevo.fonts.MontSerratRegularTextView;

public final class ActivityLoginStoreBinding implements ViewBinding {
  /**
   * The private root is exposed only through getRoot. It is a different view from the
   * constraintLayout field, which is a child found by id under this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MontSerratBoldTextView btnSwitchSeller;

  @NonNull
  public final CardView cardKeyBoard;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final CardView cardSwitchSeller;

  /**
   * This is a nested ConstraintLayout looked up by R.id.constraintLayout, not the root, even
   * though both have the same type.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MontSerratBoldTextView enterPinText;

  /**
   * This field is typed as the included layout's binding rather than as a View, so the included
   * layout's children are reached through this object.
   */
  @NonNull
  public final DialogCompanyBinding llCompany;

  @NonNull
  public final Button loginBut;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final SquarePinField pinFieldLogin;

  @NonNull
  public final SquarePinField pinFieldLoginSecond;

  @NonNull
  public final MontSerratRegularTextView pinHead;

  @NonNull
  public final ScrollView scroll;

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
  public final TextView versionNo;

  @NonNull
  public final ImageView yummyLogo;

  /**
   * Only bind calls this constructor, and it does so after every lookup has succeeded, so none of
   * the 28 arguments reaches here as null.
   */
  private ActivityLoginStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull MontSerratBoldTextView btnSwitchSeller, @NonNull CardView cardKeyBoard,
      @NonNull CardView cardMain, @NonNull CardView cardSwitchSeller,
      @NonNull ConstraintLayout constraintLayout, @NonNull MontSerratBoldTextView enterPinText,
      @NonNull DialogCompanyBinding llCompany, @NonNull Button loginBut, @NonNull ImageView logo,
      @NonNull SquarePinField pinFieldLogin, @NonNull SquarePinField pinFieldLoginSecond,
      @NonNull MontSerratRegularTextView pinHead, @NonNull ScrollView scroll,
      @NonNull MontSerratBoldTextView textDelete, @NonNull MontSerratBoldTextView textEight,
      @NonNull MontSerratBoldTextView textFive, @NonNull MontSerratBoldTextView textFour,
      @NonNull MontSerratBoldTextView textNine, @NonNull MontSerratBoldTextView textOk,
      @NonNull MontSerratBoldTextView textOne, @NonNull MontSerratBoldTextView textSeven,
      @NonNull MontSerratBoldTextView textSix, @NonNull MontSerratBoldTextView textThree,
      @NonNull MontSerratBoldTextView textTwo, @NonNull MontSerratBoldTextView textZero,
      @NonNull TextView versionNo, @NonNull ImageView yummyLogo) {
    this.rootView = rootView;
    this.btnSwitchSeller = btnSwitchSeller;
    this.cardKeyBoard = cardKeyBoard;
    this.cardMain = cardMain;
    this.cardSwitchSeller = cardSwitchSeller;
    this.constraintLayout = constraintLayout;
    this.enterPinText = enterPinText;
    this.llCompany = llCompany;
    this.loginBut = loginBut;
    this.logo = logo;
    this.pinFieldLogin = pinFieldLogin;
    this.pinFieldLoginSecond = pinFieldLoginSecond;
    this.pinHead = pinHead;
    this.scroll = scroll;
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
    this.versionNo = versionNo;
    this.yummyLogo = yummyLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached; the caller must put
    // getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent is still passed to inflate,
    // but the method returns the layout root rather than the parent, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_login_store, parent, false);
    if (attachToParent) {
      // This branch requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginStoreBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block, leaving its id in "id" for the error message.
    int id;
    missingId: {
      // Lookups follow the order of the constructor parameters. For example, if both cardMain and
      // textOk are missing, the search breaks at cardMain, and only cardMain is named in the
      // exception.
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

      id = R.id.enterPinText;
      MontSerratBoldTextView enterPinText = ViewBindings.findChildViewById(rootView, id);
      if (enterPinText == null) {
        break missingId;
      }

      id = R.id.llCompany;
      // The included layout's root is fetched as a plain View and wrapped by
      // DialogCompanyBinding.bind before the search moves on to loginBut.
      View llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }
      DialogCompanyBinding binding_llCompany = DialogCompanyBinding.bind(llCompany);

      id = R.id.loginBut;
      Button loginBut = ViewBindings.findChildViewById(rootView, id);
      if (loginBut == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Two separate pin fields are required, and the absence of either one aborts the whole bind.
      id = R.id.pinFieldLogin;
      SquarePinField pinFieldLogin = ViewBindings.findChildViewById(rootView, id);
      if (pinFieldLogin == null) {
        break missingId;
      }

      id = R.id.pinFieldLoginSecond;
      SquarePinField pinFieldLoginSecond = ViewBindings.findChildViewById(rootView, id);
      if (pinFieldLoginSecond == null) {
        break missingId;
      }

      id = R.id.pinHead;
      MontSerratRegularTextView pinHead = ViewBindings.findChildViewById(rootView, id);
      if (pinHead == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // Each of the twelve text views from textDelete to textZero is looked up on its own, and
      // none of them is optional.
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

      // versionNo is a plain TextView, unlike the other text children, which use the project's
      // font subclasses.
      id = R.id.versionNo;
      TextView versionNo = ViewBindings.findChildViewById(rootView, id);
      if (versionNo == null) {
        break missingId;
      }

      id = R.id.yummyLogo;
      ImageView yummyLogo = ViewBindings.findChildViewById(rootView, id);
      if (yummyLogo == null) {
        break missingId;
      }

      // All 27 lookups succeeded by this point. rootView is cast to ConstraintLayout, so binding a
      // view whose root has another type throws ClassCastException here instead of the
      // NullPointerException below.
      return new ActivityLoginStoreBinding((ConstraintLayout) rootView, btnSwitchSeller,
          cardKeyBoard, cardMain, cardSwitchSeller, constraintLayout, enterPinText,
          binding_llCompany, loginBut, logo, pinFieldLogin, pinFieldLoginSecond, pinHead, scroll,
          textDelete, textEight, textFive, textFour, textNine, textOk, textOne, textSeven, textSix,
          textThree, textTwo, textZero, versionNo, yummyLogo);
    }
    // This line is reached only by break, with id still holding the id whose lookup failed.
    // getResourceName turns it into a name of the form package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
