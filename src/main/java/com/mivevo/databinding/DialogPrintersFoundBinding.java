/*
 * Inflates dialog_printers_found, or binds an existing tree, and gives typed access to its card,
 * printers RecyclerView, cancel text and printer-name text. The single-argument inflate delegates
 * with no parent, and both overloads call bind. bind looks up each child by id, casts the root for
 * rootLayout along the way, and constructs the binding only if nothing is missing. The first
 * absent id turns into a NullPointerException naming that resource.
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

/**
 * getRoot hands back the top ConstraintLayout to be shown, and the public fields reach its
 * children.
 */
public final class DialogPrintersFoundBinding implements ViewBinding {
  /**
   * Returned by getRoot; rootLayout refers to this same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Equal to rootView: bind takes it by casting the root, not by searching for an id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvPrinters;

  @NonNull
  public final MontSerratBoldTextView txtCancel;

  @NonNull
  public final MontSerratBoldTextView txtPrinterName;

  /**
   * Private constructor, reached only from bind after every lookup succeeded.
   */
  private DialogPrintersFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardMain, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView rvPrinters,
      @NonNull MontSerratBoldTextView txtCancel, @NonNull MontSerratBoldTextView txtPrinterName) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.constraintLayout = constraintLayout;
    this.rootLayout = rootLayout;
    this.rvPrinters = rvPrinters;
    this.txtCancel = txtCancel;
    this.txtPrinterName = txtPrinterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrintersFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is returned standalone without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrintersFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the layout root is what comes back. The parent, if any,
    // is used only to derive layout params before the optional manual addView.
    View root = inflater.inflate(R.layout.dialog_printers_found, parent, false);
    // addView on a null parent throws NullPointerException, so true here needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrintersFoundBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Breaking from this label skips construction and leaves id naming the view that was not
    // found.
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

      // This cast runs after constraintLayout is found. A root of another type fails here with
      // ClassCastException, before the remaining three lookups.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rvPrinters;
      RecyclerView rvPrinters = ViewBindings.findChildViewById(rootView, id);
      if (rvPrinters == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      MontSerratBoldTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtPrinterName;
      MontSerratBoldTextView txtPrinterName = ViewBindings.findChildViewById(rootView, id);
      if (txtPrinterName == null) {
        break missingId;
      }

      return new DialogPrintersFoundBinding((ConstraintLayout) rootView, cardMain, constraintLayout,
          rootLayout, rvPrinters, txtCancel, txtPrinterName);
    }
    // Example: txtCancel is found but txtPrinterName is not, so id is R.id.txtPrinterName and its
    // resolved name, such as com.mivevo:id/txtPrinterName, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
