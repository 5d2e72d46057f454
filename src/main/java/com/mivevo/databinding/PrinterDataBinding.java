/*
 * Binds the printer_data layout, a LinearLayout root holding two bold text views, and exposes them
 * as typed fields. inflate builds the tree, unattached by default, and hands it to bind, which
 * looks up both children and throws if either is absent.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;

public final class PrinterDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MontSerratBoldTextView txtAddress;

  @NonNull
  public final MontSerratBoldTextView txtName;

  private PrinterDataBinding(@NonNull LinearLayout rootView,
      @NonNull MontSerratBoldTextView txtAddress, @NonNull MontSerratBoldTextView txtName) {
    this.rootView = rootView;
    this.txtAddress = txtAddress;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrinterDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrinterDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the addView below is the only attach step; a given parent
    // only shapes the layout parameters.
    View root = inflater.inflate(R.layout.printer_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrinterDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // txtAddress is looked up before txtName, so when both are missing the exception names
      // txtAddress.
      id = R.id.txtAddress;
      MontSerratBoldTextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtName;
      MontSerratBoldTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast assumes the root of printer_data is a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new PrinterDataBinding((LinearLayout) rootView, txtAddress, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
