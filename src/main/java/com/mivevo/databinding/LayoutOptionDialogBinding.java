/*
 * Binds the option dialog layout's views to typed fields, so callers read them without their own
 * findViewById calls. A caller either inflates the layout through one of the two inflate methods,
 * both of which end in bind, or passes a root inflated elsewhere straight to bind. bind resolves
 * the five children in a fixed order and builds the instance only when all are present; otherwise
 * it throws, so a returned binding never holds a null field.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;

/**
 * rootLayout and getRoot give back the same ConstraintLayout object, because bind casts the root
 * instead of searching for it.
 */
public final class LayoutOptionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardCustomer;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView recyclerMenu;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView versionNo;

  private LayoutOptionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardCustomer, @NonNull CardView cardMain,
      @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerMenu,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView versionNo) {
    this.rootView = rootView;
    this.cardCustomer = cardCustomer;
    this.cardMain = cardMain;
    this.constraintLayout = constraintLayout;
    this.recyclerMenu = recyclerMenu;
    this.rootLayout = rootLayout;
    this.versionNo = versionNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards still lets the parent
    // supply layout params, and the method gets the inflated root rather than the parent; a true
    // flag therefore needs a non-null parent, or addView is called on null.
    View root = inflater.inflate(R.layout.layout_option_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOptionDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardCustomer;
      CardView cardCustomer = ViewBindings.findChildViewById(rootView, id);
      if (cardCustomer == null) {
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

      id = R.id.recyclerMenu;
      RecyclerView recyclerMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMenu == null) {
        break missingId;
      }

      // findChildViewById searches below the view it is given, so the root is cast here rather
      // than looked up; a root that is not a ConstraintLayout throws ClassCastException at this
      // point.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.versionNo;
      TextView versionNo = ViewBindings.findChildViewById(rootView, id);
      if (versionNo == null) {
        break missingId;
      }

      return new LayoutOptionDialogBinding((ConstraintLayout) rootView, cardCustomer, cardMain,
          constraintLayout, recyclerMenu, rootLayout, versionNo);
    }
    // Turns the numeric id left by the failed step into its full resource name, in the form
    // package:id/entry, so the message names the view the layout lacks, for example cardMain when
    // that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
