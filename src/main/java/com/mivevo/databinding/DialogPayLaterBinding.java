/*
 * Inflates or wraps the dialog_pay_later layout and holds typed references to its root
 * LinearLayout and thirteen views below it, with rootLayout as a second reference to the root.
 * Both inflate overloads pass the unattached root to bind, the only place where a binding is
 * built. bind looks up the views by id in declaration order and casts the root partway through. It
 * constructs the binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing view.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratMediumEditText;
import com.mivevo.fonts.MontSerratMediumTextView;

public final class DialogPayLaterBinding implements ViewBinding {
  /**
   * Returned by getRoot; it refers to the same LinearLayout as rootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MontSerratMediumTextView btnLagre;

  @NonNull
  public final MontSerratMediumTextView btnLukk;

  @NonNull
  public final MontSerratMediumTextView btnSendFaktura;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final CardView cardOuter;

  @NonNull
  public final MontSerratMediumEditText edtEmpName;

  @NonNull
  public final MontSerratMediumEditText edtEmpNumber;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The five TextView fields use the platform class, so any TextView subclass carrying these ids
   * satisfies the lookups.
   */
  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtMVA;

  @NonNull
  public final TextView txtSum;

  @NonNull
  public final TextView txtTotal;

  /**
   * Private; bind is the only caller and has null-checked every view before calling.
   */
  private DialogPayLaterBinding(@NonNull LinearLayout rootView,
      @NonNull MontSerratMediumTextView btnLagre, @NonNull MontSerratMediumTextView btnLukk,
      @NonNull MontSerratMediumTextView btnSendFaktura, @NonNull CardView cardMain,
      @NonNull CardView cardOuter, @NonNull MontSerratMediumEditText edtEmpName,
      @NonNull MontSerratMediumEditText edtEmpNumber, @NonNull ImageView imgEdit,
      @NonNull LinearLayout rootLayout, @NonNull TextView txtCustomerName, @NonNull TextView txtDay,
      @NonNull TextView txtMVA, @NonNull TextView txtSum, @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.btnLagre = btnLagre;
    this.btnLukk = btnLukk;
    this.btnSendFaktura = btnSendFaktura;
    this.cardMain = cardMain;
    this.cardOuter = cardOuter;
    this.edtEmpName = edtEmpName;
    this.edtEmpNumber = edtEmpNumber;
    this.imgEdit = imgEdit;
    this.rootLayout = rootLayout;
    this.txtCustomerName = txtCustomerName;
    this.txtDay = txtDay;
    this.txtMVA = txtMVA;
    this.txtSum = txtSum;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayLaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself, so the returned view is the layout's root rather than
    // parent.
    View root = inflater.inflate(R.layout.dialog_pay_later, parent, false);
    if (attachToParent) {
      // parent has to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayLaterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so the break carries it out: with btnLagre present and
      // btnLukk missing, the exception names btnLukk rather than btnLagre.
      id = R.id.btnLagre;
      // Searches the root's children and their subtrees; the root itself is never matched.
      MontSerratMediumTextView btnLagre = ViewBindings.findChildViewById(rootView, id);
      if (btnLagre == null) {
        break missingId;
      }

      id = R.id.btnLukk;
      MontSerratMediumTextView btnLukk = ViewBindings.findChildViewById(rootView, id);
      if (btnLukk == null) {
        break missingId;
      }

      id = R.id.btnSendFaktura;
      MontSerratMediumTextView btnSendFaktura = ViewBindings.findChildViewById(rootView, id);
      if (btnSendFaktura == null) {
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

      id = R.id.edtEmpName;
      MontSerratMediumEditText edtEmpName = ViewBindings.findChildViewById(rootView, id);
      if (edtEmpName == null) {
        break missingId;
      }

      id = R.id.edtEmpNumber;
      MontSerratMediumEditText edtEmpNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtEmpNumber == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      // The cast sits between the lookups, so a root that is not a LinearLayout throws
      // ClassCastException here even when one of txtCustomerName through txtTotal is also missing,
      // and that missing view is then never reported.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.txtCustomerName;
      TextView txtCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txtDay;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txtMVA;
      TextView txtMVA = ViewBindings.findChildViewById(rootView, id);
      if (txtMVA == null) {
        break missingId;
      }

      id = R.id.txtSum;
      TextView txtSum = ViewBindings.findChildViewById(rootView, id);
      if (txtSum == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      // rootView and rootLayout receive the same root object.
      return new DialogPayLaterBinding((LinearLayout) rootView, btnLagre, btnLukk, btnSendFaktura,
          cardMain, cardOuter, edtEmpName, edtEmpNumber, imgEdit, rootLayout, txtCustomerName,
          txtDay, txtMVA, txtSum, txtTotal);
    }
    // Reached only by a break, with id holding the view that failed: a missing txtMVA gives a
    // message ending in ":id/txtMVA".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
