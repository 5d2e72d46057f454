/*
 * Gives callers typed access to the views of the dialog_today_turnover layout, so they do not look
 * each one up by id. Both inflate overloads create the view tree and pass it to bind. A caller
 * that already has an inflated root can call bind directly. bind finds every required child and
 * either builds an instance or throws. An instance holds only final view references, all set once
 * in the private constructor, and getRoot returns the top-level ConstraintLayout.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;

/**
 * Instances come only from bind, since the constructor is private, so each one has passed every
 * lookup check.
 */
public final class DialogTodayTurnoverBinding implements ViewBinding {
  /**
   * The same object as rootLayout, because bind passes the cast root view into both parameters; it
   * is kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final CardView cardTypes;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutDividerBottom;

  @NonNull
  public final LinearLayout layoutHeaderRecycler;

  @NonNull
  public final LinearLayout layoutHeaderType;

  @NonNull
  public final LinearLayout layoutRecycler;

  @NonNull
  public final LinearLayout layoutTopBottom;

  @NonNull
  public final LinearLayout layoutTotalPayment;

  @NonNull
  public final LinearLayout layoutTotalPaymentValue;

  @NonNull
  public final LinearLayout layoutTypePayment;

  @NonNull
  public final LinearLayout layoutTypePaymentValue;

  @NonNull
  public final RecyclerView recyclerTotalPayment;

  @NonNull
  public final RecyclerView recyclerTypes;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MontSerratBoldTextView textDataFound;

  @NonNull
  public final MontSerratBoldTextView textLastQuantity;

  @NonNull
  public final MontSerratBoldTextView textLastTotal;

  @NonNull
  public final MontSerratBoldTextView textTotalPrice;

  @NonNull
  public final MontSerratBoldTextView textTotalQuantity;

  @NonNull
  public final LinearLayout topHeader;

  private DialogTodayTurnoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardMain, @NonNull CardView cardTypes,
      @NonNull ConstraintLayout constraintLayout, @NonNull RelativeLayout layoutBottom,
      @NonNull LinearLayout layoutDividerBottom, @NonNull LinearLayout layoutHeaderRecycler,
      @NonNull LinearLayout layoutHeaderType, @NonNull LinearLayout layoutRecycler,
      @NonNull LinearLayout layoutTopBottom, @NonNull LinearLayout layoutTotalPayment,
      @NonNull LinearLayout layoutTotalPaymentValue, @NonNull LinearLayout layoutTypePayment,
      @NonNull LinearLayout layoutTypePaymentValue, @NonNull RecyclerView recyclerTotalPayment,
      @NonNull RecyclerView recyclerTypes, @NonNull ConstraintLayout rootLayout,
      @NonNull MontSerratBoldTextView textDataFound,
      @NonNull MontSerratBoldTextView textLastQuantity,
      @NonNull MontSerratBoldTextView textLastTotal,
      @NonNull MontSerratBoldTextView textTotalPrice,
      @NonNull MontSerratBoldTextView textTotalQuantity, @NonNull LinearLayout topHeader) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.cardTypes = cardTypes;
    this.constraintLayout = constraintLayout;
    this.layoutBottom = layoutBottom;
    this.layoutDividerBottom = layoutDividerBottom;
    this.layoutHeaderRecycler = layoutHeaderRecycler;
    this.layoutHeaderType = layoutHeaderType;
    this.layoutRecycler = layoutRecycler;
    this.layoutTopBottom = layoutTopBottom;
    this.layoutTotalPayment = layoutTotalPayment;
    this.layoutTotalPaymentValue = layoutTotalPaymentValue;
    this.layoutTypePayment = layoutTypePayment;
    this.layoutTypePaymentValue = layoutTypePaymentValue;
    this.recyclerTotalPayment = recyclerTotalPayment;
    this.recyclerTypes = recyclerTypes;
    this.rootLayout = rootLayout;
    this.textDataFound = textDataFound;
    this.textLastQuantity = textLastQuantity;
    this.textLastTotal = textLastTotal;
    this.textTotalPrice = textTotalPrice;
    this.textTotalQuantity = textTotalQuantity;
    this.topHeader = topHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTodayTurnoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout params are not resolved against any
    // container, and the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTodayTurnoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; parent is still
    // used to build layout params, and the add happens explicitly below so bind runs on the
    // inflated root either way.
    View root = inflater.inflate(R.layout.dialog_today_turnover, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; a null parent here throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in the order listed and stops at the first one absent, so when several are
   * missing the exception names only the first. For example, if cardMain exists but cardTypes does
   * not, id holds R.id.cardTypes at the break and that name is reported. rootView must also be a
   * ConstraintLayout, or the cast below throws ClassCastException.
   */
  @NonNull
  public static DialogTodayTurnoverBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cardMain;
      // ViewBindings.findChildViewById searches below rootView and returns null rather than
      // throwing when no view has this id.
      CardView cardMain = ViewBindings.findChildViewById(rootView, id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.cardTypes;
      CardView cardTypes = ViewBindings.findChildViewById(rootView, id);
      if (cardTypes == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutDividerBottom;
      LinearLayout layoutDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutDividerBottom == null) {
        break missingId;
      }

      id = R.id.layoutHeaderRecycler;
      LinearLayout layoutHeaderRecycler = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderRecycler == null) {
        break missingId;
      }

      id = R.id.layoutHeaderType;
      LinearLayout layoutHeaderType = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderType == null) {
        break missingId;
      }

      id = R.id.layoutRecycler;
      LinearLayout layoutRecycler = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecycler == null) {
        break missingId;
      }

      id = R.id.layoutTopBottom;
      LinearLayout layoutTopBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBottom == null) {
        break missingId;
      }

      id = R.id.layoutTotalPayment;
      LinearLayout layoutTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalPayment == null) {
        break missingId;
      }

      id = R.id.layoutTotalPaymentValue;
      LinearLayout layoutTotalPaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalPaymentValue == null) {
        break missingId;
      }

      id = R.id.layoutTypePayment;
      LinearLayout layoutTypePayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutTypePayment == null) {
        break missingId;
      }

      id = R.id.layoutTypePaymentValue;
      LinearLayout layoutTypePaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutTypePaymentValue == null) {
        break missingId;
      }

      id = R.id.recyclerTotalPayment;
      RecyclerView recyclerTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTotalPayment == null) {
        break missingId;
      }

      id = R.id.recyclerTypes;
      RecyclerView recyclerTypes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTypes == null) {
        break missingId;
      }

      // Taken from the root itself, so it can never be missing and needs no id check; this cast
      // runs only after the fifteen lookups above have succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.textDataFound;
      MontSerratBoldTextView textDataFound = ViewBindings.findChildViewById(rootView, id);
      if (textDataFound == null) {
        break missingId;
      }

      id = R.id.textLastQuantity;
      MontSerratBoldTextView textLastQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textLastQuantity == null) {
        break missingId;
      }

      id = R.id.textLastTotal;
      MontSerratBoldTextView textLastTotal = ViewBindings.findChildViewById(rootView, id);
      if (textLastTotal == null) {
        break missingId;
      }

      id = R.id.textTotalPrice;
      MontSerratBoldTextView textTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPrice == null) {
        break missingId;
      }

      id = R.id.textTotalQuantity;
      MontSerratBoldTextView textTotalQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textTotalQuantity == null) {
        break missingId;
      }

      id = R.id.topHeader;
      LinearLayout topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; rootView is cast again for the private root
      // field.
      return new DialogTodayTurnoverBinding((ConstraintLayout) rootView, cardMain, cardTypes,
          constraintLayout, layoutBottom, layoutDividerBottom, layoutHeaderRecycler,
          layoutHeaderType, layoutRecycler, layoutTopBottom, layoutTotalPayment,
          layoutTotalPaymentValue, layoutTypePayment, layoutTypePaymentValue, recyclerTotalPayment,
          recyclerTypes, rootLayout, textDataFound, textLastQuantity, textLastTotal,
          textTotalPrice, textTotalQuantity, topHeader);
    }
    // id still holds the value assigned just before the lookup that failed, and getResourceName
    // turns it into the readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that lacks a required view is reported when it is bound, not
    // later at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
