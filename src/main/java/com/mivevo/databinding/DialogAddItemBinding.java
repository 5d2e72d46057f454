/*
 * Holds typed references to the views of the dialog_add_item layout that it looks up by id, so
 * callers can use fields instead of repeated lookups. Either inflate overload builds the view tree
 * from R.layout.dialog_add_item and passes its root to bind. bind finds each child by id in a
 * fixed order and hands them all to the private constructor. The fields are final and never change
 * after that, and getRoot returns the top ConstraintLayout for the caller to attach or show.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldButton;
import com.mivevo.fonts.MontSerratBoldTextView;
import com.mivevo.fonts.MontSerratMediumEditText;
import com.mivevo.fonts.MontSerratMediumTextView;
import com.mivevo.fonts.SeogeRegularEditText;

/**
 * Implements ViewBinding so code written against that interface can get the root through getRoot.
 * Instances can only come from bind, because the constructor is private.
 */
public final class DialogAddItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and exposed only through getRoot, and it is the same
   * object as the public rootLayout field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomRL;

  @NonNull
  public final MontSerratBoldButton btnAddCart;

  @NonNull
  public final MontSerratMediumTextView btnDiscount;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final SeogeRegularEditText editComments;

  @NonNull
  public final MontSerratMediumEditText editDiscount;

  @NonNull
  public final LinearLayout extraLay;

  @NonNull
  public final ImageView imgDiscount;

  @NonNull
  public final MontSerratMediumTextView itemDescriptionTV;

  @NonNull
  public final ImageView itemIV;

  @NonNull
  public final MontSerratMediumTextView itemSelVar;

  @NonNull
  public final LinearLayout layoutAdd;

  @NonNull
  public final FrameLayout layoutLeftDiscount;

  @NonNull
  public final LinearLayout layoutRemove;

  @NonNull
  public final ImageView minusBtn;

  @NonNull
  public final ImageView plusBtn;

  @NonNull
  public final LinearLayout quantityLayout;

  @NonNull
  public final MontSerratBoldTextView quantityTV;

  @NonNull
  public final RecyclerView recyclerAdd;

  @NonNull
  public final RecyclerView recyclerRemove;

  @NonNull
  public final LinearLayout removeLay;

  /**
   * This field is not filled by a child lookup. bind sets it by casting the root view, so it is
   * the same instance as rootView and is set whenever construction succeeds.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvAdd;

  @NonNull
  public final RecyclerView rvDiscount;

  @NonNull
  public final RecyclerView rvRemove;

  @NonNull
  public final RecyclerView rvVariationType;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final MontSerratBoldTextView textAdd;

  @NonNull
  public final MontSerratBoldTextView textDiscountLeft;

  @NonNull
  public final MontSerratBoldTextView textHeaderAdd;

  @NonNull
  public final MontSerratBoldTextView textHeaderRemove;

  @NonNull
  public final MontSerratBoldTextView textProductName;

  @NonNull
  public final MontSerratBoldTextView textRemove;

  @NonNull
  public final MontSerratBoldTextView txtVar;

  @NonNull
  public final MontSerratBoldTextView txtVarType;

  @NonNull
  public final RecyclerView varRecycle;

  /**
   * Private, so every instance comes from bind after each looked-up reference has passed its null
   * check. The constructor only stores its arguments and does no checks of its own.
   */
  private DialogAddItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomRL,
      @NonNull MontSerratBoldButton btnAddCart, @NonNull MontSerratMediumTextView btnDiscount,
      @NonNull CardView cardMain, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout2, @NonNull SeogeRegularEditText editComments,
      @NonNull MontSerratMediumEditText editDiscount, @NonNull LinearLayout extraLay,
      @NonNull ImageView imgDiscount, @NonNull MontSerratMediumTextView itemDescriptionTV,
      @NonNull ImageView itemIV, @NonNull MontSerratMediumTextView itemSelVar,
      @NonNull LinearLayout layoutAdd, @NonNull FrameLayout layoutLeftDiscount,
      @NonNull LinearLayout layoutRemove, @NonNull ImageView minusBtn, @NonNull ImageView plusBtn,
      @NonNull LinearLayout quantityLayout, @NonNull MontSerratBoldTextView quantityTV,
      @NonNull RecyclerView recyclerAdd, @NonNull RecyclerView recyclerRemove,
      @NonNull LinearLayout removeLay, @NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView rvAdd, @NonNull RecyclerView rvDiscount,
      @NonNull RecyclerView rvRemove, @NonNull RecyclerView rvVariationType,
      @NonNull ScrollView scroll, @NonNull MontSerratBoldTextView textAdd,
      @NonNull MontSerratBoldTextView textDiscountLeft, @NonNull MontSerratBoldTextView textHeaderAdd,
      @NonNull MontSerratBoldTextView textHeaderRemove, @NonNull MontSerratBoldTextView textProductName,
      @NonNull MontSerratBoldTextView textRemove, @NonNull MontSerratBoldTextView txtVar,
      @NonNull MontSerratBoldTextView txtVarType, @NonNull RecyclerView varRecycle) {
    this.rootView = rootView;
    this.bottomRL = bottomRL;
    this.btnAddCart = btnAddCart;
    this.btnDiscount = btnDiscount;
    this.cardMain = cardMain;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.editComments = editComments;
    this.editDiscount = editDiscount;
    this.extraLay = extraLay;
    this.imgDiscount = imgDiscount;
    this.itemDescriptionTV = itemDescriptionTV;
    this.itemIV = itemIV;
    this.itemSelVar = itemSelVar;
    this.layoutAdd = layoutAdd;
    this.layoutLeftDiscount = layoutLeftDiscount;
    this.layoutRemove = layoutRemove;
    this.minusBtn = minusBtn;
    this.plusBtn = plusBtn;
    this.quantityLayout = quantityLayout;
    this.quantityTV = quantityTV;
    this.recyclerAdd = recyclerAdd;
    this.recyclerRemove = recyclerRemove;
    this.removeLay = removeLay;
    this.rootLayout = rootLayout;
    this.rvAdd = rvAdd;
    this.rvDiscount = rvDiscount;
    this.rvRemove = rvRemove;
    this.rvVariationType = rvVariationType;
    this.scroll = scroll;
    this.textAdd = textAdd;
    this.textDiscountLeft = textDiscountLeft;
    this.textHeaderAdd = textHeaderAdd;
    this.textHeaderRemove = textHeaderRemove;
    this.textProductName = textProductName;
    this.textRemove = textRemove;
    this.txtVar = txtVar;
    this.txtVarType = txtVarType;
    this.varRecycle = varRecycle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so no container builds the root's layout
   * parameters. The caller must add getRoot to a window or view itself.
   */
  @NonNull
  public static DialogAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is then called on
   * it directly. With a null parent and false, this behaves like the one-argument overload.
   */
  @NonNull
  public static DialogAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the inflater returns the layout's own root rather than the
    // parent. A given parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.dialog_add_item, parent, false);
    // Attaching is done by hand after inflation, so root is the layout's own root for bind whether
    // or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same lookups and checks whether or not the root was attached.
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout and must receive its root. Children are
   * searched beneath that view, and the root is cast to ConstraintLayout. A root of another type
   * throws ClassCastException once the lookups reach rootLayout.
   */
  @NonNull
  public static DialogAddItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the constructor's argument order, so when several views are missing the
    // message names the first one in that order. For example, if both btnAddCart and quantityTV
    // are absent, the error reports btnAddCart, because the block is left at its second check.
    missingId: {
      // id is reassigned before each lookup, so at any break it holds exactly the id that failed.
      id = R.id.bottomRL;
      // ViewBindings.findChildViewById returns null rather than throwing when no view beneath the
      // root has the id, and that null is what lets each check end the block.
      LinearLayout bottomRL = ViewBindings.findChildViewById(rootView, id);
      if (bottomRL == null) {
        break missingId;
      }

      id = R.id.btnAddCart;
      MontSerratBoldButton btnAddCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCart == null) {
        break missingId;
      }

      id = R.id.btnDiscount;
      MontSerratMediumTextView btnDiscount = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscount == null) {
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

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.editComments;
      SeogeRegularEditText editComments = ViewBindings.findChildViewById(rootView, id);
      if (editComments == null) {
        break missingId;
      }

      id = R.id.editDiscount;
      MontSerratMediumEditText editDiscount = ViewBindings.findChildViewById(rootView, id);
      if (editDiscount == null) {
        break missingId;
      }

      id = R.id.extraLay;
      LinearLayout extraLay = ViewBindings.findChildViewById(rootView, id);
      if (extraLay == null) {
        break missingId;
      }

      id = R.id.imgDiscount;
      ImageView imgDiscount = ViewBindings.findChildViewById(rootView, id);
      if (imgDiscount == null) {
        break missingId;
      }

      id = R.id.itemDescriptionTV;
      MontSerratMediumTextView itemDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (itemDescriptionTV == null) {
        break missingId;
      }

      id = R.id.itemIV;
      ImageView itemIV = ViewBindings.findChildViewById(rootView, id);
      if (itemIV == null) {
        break missingId;
      }

      id = R.id.itemSelVar;
      MontSerratMediumTextView itemSelVar = ViewBindings.findChildViewById(rootView, id);
      if (itemSelVar == null) {
        break missingId;
      }

      id = R.id.layoutAdd;
      LinearLayout layoutAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdd == null) {
        break missingId;
      }

      id = R.id.layoutLeftDiscount;
      FrameLayout layoutLeftDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeftDiscount == null) {
        break missingId;
      }

      id = R.id.layoutRemove;
      LinearLayout layoutRemove = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemove == null) {
        break missingId;
      }

      id = R.id.minusBtn;
      ImageView minusBtn = ViewBindings.findChildViewById(rootView, id);
      if (minusBtn == null) {
        break missingId;
      }

      id = R.id.plusBtn;
      ImageView plusBtn = ViewBindings.findChildViewById(rootView, id);
      if (plusBtn == null) {
        break missingId;
      }

      id = R.id.quantityLayout;
      LinearLayout quantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (quantityLayout == null) {
        break missingId;
      }

      id = R.id.quantityTV;
      MontSerratBoldTextView quantityTV = ViewBindings.findChildViewById(rootView, id);
      if (quantityTV == null) {
        break missingId;
      }

      id = R.id.recyclerAdd;
      RecyclerView recyclerAdd = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAdd == null) {
        break missingId;
      }

      id = R.id.recyclerRemove;
      RecyclerView recyclerRemove = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRemove == null) {
        break missingId;
      }

      id = R.id.removeLay;
      LinearLayout removeLay = ViewBindings.findChildViewById(rootView, id);
      if (removeLay == null) {
        break missingId;
      }

      // The root itself fills rootLayout, with no lookup, no null check and no change to id. This
      // cast is where a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rvAdd;
      RecyclerView rvAdd = ViewBindings.findChildViewById(rootView, id);
      if (rvAdd == null) {
        break missingId;
      }

      id = R.id.rvDiscount;
      RecyclerView rvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscount == null) {
        break missingId;
      }

      id = R.id.rvRemove;
      RecyclerView rvRemove = ViewBindings.findChildViewById(rootView, id);
      if (rvRemove == null) {
        break missingId;
      }

      id = R.id.rvVariationType;
      RecyclerView rvVariationType = ViewBindings.findChildViewById(rootView, id);
      if (rvVariationType == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.textAdd;
      MontSerratBoldTextView textAdd = ViewBindings.findChildViewById(rootView, id);
      if (textAdd == null) {
        break missingId;
      }

      id = R.id.textDiscountLeft;
      MontSerratBoldTextView textDiscountLeft = ViewBindings.findChildViewById(rootView, id);
      if (textDiscountLeft == null) {
        break missingId;
      }

      id = R.id.textHeaderAdd;
      MontSerratBoldTextView textHeaderAdd = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderAdd == null) {
        break missingId;
      }

      id = R.id.textHeaderRemove;
      MontSerratBoldTextView textHeaderRemove = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderRemove == null) {
        break missingId;
      }

      id = R.id.textProductName;
      MontSerratBoldTextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      id = R.id.textRemove;
      MontSerratBoldTextView textRemove = ViewBindings.findChildViewById(rootView, id);
      if (textRemove == null) {
        break missingId;
      }

      id = R.id.txtVar;
      MontSerratBoldTextView txtVar = ViewBindings.findChildViewById(rootView, id);
      if (txtVar == null) {
        break missingId;
      }

      id = R.id.txtVarType;
      MontSerratBoldTextView txtVarType = ViewBindings.findChildViewById(rootView, id);
      if (txtVarType == null) {
        break missingId;
      }

      id = R.id.varRecycle;
      RecyclerView varRecycle = ViewBindings.findChildViewById(rootView, id);
      if (varRecycle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root is cast again for the private
      // rootView field, giving the same instance as rootLayout.
      return new DialogAddItemBinding((ConstraintLayout) rootView, bottomRL, btnAddCart,
          btnDiscount, cardMain, constraintLayout, constraintLayout2, editComments, editDiscount,
          extraLay, imgDiscount, itemDescriptionTV, itemIV, itemSelVar, layoutAdd,
          layoutLeftDiscount, layoutRemove, minusBtn, plusBtn, quantityLayout, quantityTV,
          recyclerAdd, recyclerRemove, removeLay, rootLayout, rvAdd, rvDiscount, rvRemove,
          rvVariationType, scroll, textAdd, textDiscountLeft, textHeaderAdd, textHeaderRemove,
          textProductName, textRemove, txtVar, txtVarType, varRecycle);
    }
    // Turns the failing numeric id into its resource name, so the message reads in the form
    // package:id/bottomRL rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised as a NullPointerException, so a caller that wants to handle a missing
    // view must catch that type. Nothing is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
