/*
 * Holds typed references to the views of the dialog_saf_t layout, so callers reach them without
 * their own lookups. Both inflate overloads build the view tree and pass it to bind. bind finds
 * each required child by id and stops at the first one it cannot find, throwing with that id's
 * resource name; when all are found it wraps the root and the children in one immutable instance.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;

public final class DialogSafTBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MontSerratBoldTextView btnDownload;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final RelativeLayout cardPrintReceipt;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Not a separate child view: bind fills it by casting the root, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MontSerratBoldTextView showSelectedDate;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has returned a
   * view; as a result no field is ever null.
   */
  private DialogSafTBinding(@NonNull ConstraintLayout rootView,
      @NonNull MontSerratBoldTextView btnDownload, @NonNull CardView cardMain,
      @NonNull RelativeLayout cardPrintReceipt, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout rootLayout, @NonNull MontSerratBoldTextView showSelectedDate) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.cardMain = cardMain;
    this.cardPrintReceipt = cardPrintReceipt;
    this.constraintLayout = constraintLayout;
    this.rootLayout = rootLayout;
    this.showSelectedDate = showSelectedDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSafTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build layout parameters for that parent
   * type, and the view is attached by hand afterwards. A caller passing attachToParent true must
   * also pass a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static DialogSafTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_saf_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSafTBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id naming the first view that
    // was absent. The order is fixed: with cardMain present and cardPrintReceipt absent, the error
    // names cardPrintReceipt even if show_selected_date is missing too.
    missingId: {
      id = R.id.btnDownload;
      MontSerratBoldTextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.cardMain;
      CardView cardMain = ViewBindings.findChildViewById(rootView, id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.cardPrintReceipt;
      RelativeLayout cardPrintReceipt = ViewBindings.findChildViewById(rootView, id);
      if (cardPrintReceipt == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException instead of the
      // missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.show_selected_date;
      MontSerratBoldTextView showSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (showSelectedDate == null) {
        break missingId;
      }

      return new DialogSafTBinding((ConstraintLayout) rootView, btnDownload, cardMain,
          cardPrintReceipt, constraintLayout, rootLayout, showSelectedDate);
    }
    // getResourceName turns the int id into readable text of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
