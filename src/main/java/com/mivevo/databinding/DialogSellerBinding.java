/*
 * Inflates or wraps the dialog_seller layout and keeps typed references to its named child views.
 * Both inflate overloads end in bind, which looks up each required child once, in a fixed order,
 * and hands them to the private constructor. If a child is missing, bind throws, naming the first
 * view it could not find. The root has to be a ConstraintLayout, and it is stored twice: as
 * rootView for getRoot() and as the public rootLayout.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;

public final class DialogSellerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MontSerratBoldTextView btnPunch;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final CardView cardPunch;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView recyclerCustomer;

  /**
   * Not found by id: bind sets it to the root view itself, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private DialogSellerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MontSerratBoldTextView btnPunch, @NonNull CardView cardMain,
      @NonNull CardView cardPunch, @NonNull ConstraintLayout constraintLayout,
      @NonNull RecyclerView recyclerCustomer, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.btnPunch = btnPunch;
    this.cardMain = cardMain;
    this.cardPunch = cardPunch;
    this.constraintLayout = constraintLayout;
    this.recyclerCustomer = recyclerCustomer;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSellerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and its XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout root, not the parent.
    // The parent only supplies layout params, and attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSellerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnPunch;
      // Views are checked in this order, so if several are absent the first one is reported; with
      // cardMain and recyclerCustomer both missing, id still holds R.id.cardMain when the block is
      // left.
      MontSerratBoldTextView btnPunch = ViewBindings.findChildViewById(rootView, id);
      if (btnPunch == null) {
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

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.recyclerCustomer;
      RecyclerView recyclerCustomer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCustomer == null) {
        break missingId;
      }

      // Reached only after all five children were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new DialogSellerBinding((ConstraintLayout) rootView, btnPunch, cardMain, cardPunch,
          constraintLayout, recyclerCustomer, rootLayout);
    }
    // Turns the kept int id into its resource name, of the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
