/*
 * Wraps the dialog_enter_cash_amount layout: three buttons, a number input, a logo and their
 * containers, each reached through a final, non-null field. Callers either inflate the layout
 * through an inflate overload or pass an existing tree to bind. Either way bind resolves the seven
 * children one by one in a fixed order, then builds the holder through the private constructor. A
 * child that cannot be found ends binding with a NullPointerException carrying its resource name,
 * so no partly filled instance is ever returned.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldMaterialButton;
import com.mivevo.fonts.MontSerratMediumEditText;

public final class DialogEnterCashAmountBinding implements ViewBinding {
  /**
   * The top of the tree given to bind, exposed through getRoot; rootLayout refers to the same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MontSerratBoldMaterialButton btnCon;

  @NonNull
  public final MontSerratBoldMaterialButton btnPrintSmallReceipt;

  @NonNull
  public final MontSerratBoldMaterialButton btnProceed;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MontSerratMediumEditText editInputNumber;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Only bind calls this, and it passes exactly the views it found, in the same order as the
   * parameters.
   */
  private DialogEnterCashAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MontSerratBoldMaterialButton btnCon,
      @NonNull MontSerratBoldMaterialButton btnPrintSmallReceipt,
      @NonNull MontSerratBoldMaterialButton btnProceed, @NonNull CardView cardMain,
      @NonNull ConstraintLayout constraintLayout, @NonNull MontSerratMediumEditText editInputNumber,
      @NonNull ImageView imageLogo, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.btnCon = btnCon;
    this.btnPrintSmallReceipt = btnPrintSmallReceipt;
    this.btnProceed = btnProceed;
    this.cardMain = cardMain;
    this.constraintLayout = constraintLayout;
    this.editInputNumber = editInputNumber;
    this.imageLogo = imageLogo;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterCashAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterCashAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; attachToParent decides below whether it is
    // added, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_enter_cash_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterCashAmountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its id in id, so the code after this block can name whichever view
    // was missing.
    missingId: {
      id = R.id.btnCon;
      MontSerratBoldMaterialButton btnCon = ViewBindings.findChildViewById(rootView, id);
      if (btnCon == null) {
        break missingId;
      }

      id = R.id.btnPrintSmallReceipt;
      // Each found view is taken as the declared field type, so a view with this id but of another
      // class fails the cast.
      MontSerratBoldMaterialButton btnPrintSmallReceipt = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintSmallReceipt == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      MontSerratBoldMaterialButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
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

      id = R.id.editInputNumber;
      MontSerratMediumEditText editInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (editInputNumber == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      // No lookup is needed for the root; it is the passed view cast to ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Reached only when all seven lookups returned non-null.
      return new DialogEnterCashAmountBinding((ConstraintLayout) rootView, btnCon,
          btnPrintSmallReceipt, btnProceed, cardMain, constraintLayout, editInputNumber, imageLogo,
          rootLayout);
    }
    // Example: with btnCon and btnPrintSmallReceipt present but btnProceed absent, id is
    // R.id.btnProceed, so the exception names btnProceed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
