/*
 * Binds the printerbox layout, whose FrameLayout root contains two images, two bold text views and
 * an inner LinearLayoutCompat. bind resolves the five children in declaration order, stops at the
 * first absent one and reports its resource name. It then casts the root and builds an immutable
 * holder of the references.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;

public final class PrinterboxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgDelete;

  /**
   * A child container looked up by id, distinct from the FrameLayout root that getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat llMain;

  @NonNull
  public final MontSerratBoldTextView txtDelete;

  @NonNull
  public final MontSerratBoldTextView txtPrinterName;

  private PrinterboxBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgAdd,
      @NonNull ImageView imgDelete, @NonNull LinearLayoutCompat llMain,
      @NonNull MontSerratBoldTextView txtDelete,
      @NonNull MontSerratBoldTextView txtPrinterName) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.imgDelete = imgDelete;
    this.llMain = llMain;
    this.txtDelete = txtDelete;
    this.txtPrinterName = txtPrinterName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the result is detached, and its root has no
   * layout parameters from a container until the caller adds it somewhere.
   */
  @NonNull
  public static PrinterboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrinterboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.printerbox, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; attaching here rather than inside the inflater keeps the
      // inflated view itself, not the parent, as the view handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrinterboxBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imgAdd;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayoutCompat llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.txtDelete;
      MontSerratBoldTextView txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      id = R.id.txtPrinterName;
      MontSerratBoldTextView txtPrinterName = ViewBindings.findChildViewById(rootView, id);
      if (txtPrinterName == null) {
        break missingId;
      }

      return new PrinterboxBinding((FrameLayout) rootView, imgAdd, imgDelete, llMain, txtDelete,
          txtPrinterName);
    }
    // Only reached through a break, so id is the last value assigned, that of the first view found
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
