/*
 * Inflates dialog_printer, or binds an existing tree, and exposes its card, the printers
 * RecyclerView, an empty-state LinearLayout and the add text. Callers start with either inflate
 * overload, which ends in bind. bind resolves each child by id in field-name order and builds the
 * instance only when all are present. Otherwise it throws with the resource name of the first
 * missing id.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
 * getRoot returns the top ConstraintLayout; every public field is a descendant of it, except
 * rootLayout, which is the root itself.
 */
public final class DialogPrinterBinding implements ViewBinding {
  /**
   * Backs getRoot and is the same object that bind casts into rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Must exist in the layout, even if the screen keeps it hidden, because bind requires it like
   * any other child.
   */
  @NonNull
  public final LinearLayout llNoData;

  /**
   * Set from the root by cast, never by lookup, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvPrinters;

  @NonNull
  public final MontSerratBoldTextView txtAdd;

  private DialogPrinterBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardMain,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout llNoData,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView rvPrinters,
      @NonNull MontSerratBoldTextView txtAdd) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.constraintLayout = constraintLayout;
    this.llNoData = llNoData;
    this.rootLayout = rootLayout;
    this.rvPrinters = rvPrinters;
    this.txtAdd = txtAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached and no container layout params are generated for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to parent; the manual addView below does that, so the View returned
    // is always the layout's own root.
    View root = inflater.inflate(R.layout.dialog_printer, parent, false);
    // A null parent combined with attachToParent true makes this call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrinterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any break leaves the block with id pointing at the failed lookup and skips the return.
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

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      // The cast sits between lookups in name order. If the root is not a ConstraintLayout,
      // ClassCastException is thrown before rvPrinters and txtAdd are even checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rvPrinters;
      RecyclerView rvPrinters = ViewBindings.findChildViewById(rootView, id);
      if (rvPrinters == null) {
        break missingId;
      }

      id = R.id.txtAdd;
      MontSerratBoldTextView txtAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtAdd == null) {
        break missingId;
      }

      return new DialogPrinterBinding((ConstraintLayout) rootView, cardMain, constraintLayout,
          llNoData, rootLayout, rvPrinters, txtAdd);
    }
    // Example: rvPrinters is absent, so id is R.id.rvPrinters and the message names it in
    // package:type/entry form, as in com.mivevo:id/rvPrinters.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
