/*
 * Inflates or wraps the dialog_show_cash_count layout and exposes its two buttons, card, inner
 * layout and three text views as typed fields. Both inflate overloads funnel into bind, which
 * resolves each required child by id in declaration order and passes them to the private
 * constructor. If a child is missing, bind throws a NullPointerException naming the first one. The
 * root view must be a ConstraintLayout and also serves as rootLayout, so that field and getRoot()
 * share one object.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldButton;
import com.mivevo.fonts.MontSerratBoldTextView;

public final class DialogShowCashCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MontSerratBoldButton btnNo;

  @NonNull
  public final MontSerratBoldButton btnYes;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Same reference as rootView; bind takes it from the root rather than by id lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MontSerratBoldTextView textDialogAmountText;

  @NonNull
  public final MontSerratBoldTextView textDialogHeader;

  @NonNull
  public final MontSerratBoldTextView textDialogTotalText;

  private DialogShowCashCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MontSerratBoldButton btnNo, @NonNull MontSerratBoldButton btnYes,
      @NonNull CardView cardView, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout rootLayout, @NonNull MontSerratBoldTextView textDialogAmountText,
      @NonNull MontSerratBoldTextView textDialogHeader,
      @NonNull MontSerratBoldTextView textDialogTotalText) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.rootLayout = rootLayout;
    this.textDialogAmountText = textDialogAmountText;
    this.textDialogHeader = textDialogHeader;
    this.textDialogTotalText = textDialogTotalText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowCashCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is given, so nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowCashCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the result is this layout's root even when a parent is
    // given. Attaching happens only through addView, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_show_cash_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowCashCountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so a break leaves id naming exactly the view
      // that failed, e.g. R.id.btnYes if btnNo exists but btnYes does not.
      id = R.id.btnNo;
      MontSerratBoldButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      MontSerratBoldButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The cast sits before the three text-view lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException here even if a text view is also missing; the missing-view error
      // is then never reached.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.textDialogAmountText;
      MontSerratBoldTextView textDialogAmountText = ViewBindings.findChildViewById(rootView, id);
      if (textDialogAmountText == null) {
        break missingId;
      }

      id = R.id.textDialogHeader;
      MontSerratBoldTextView textDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (textDialogHeader == null) {
        break missingId;
      }

      id = R.id.textDialogTotalText;
      MontSerratBoldTextView textDialogTotalText = ViewBindings.findChildViewById(rootView, id);
      if (textDialogTotalText == null) {
        break missingId;
      }

      return new DialogShowCashCountBinding((ConstraintLayout) rootView, btnNo, btnYes, cardView,
          constraintLayout, rootLayout, textDialogAmountText, textDialogHeader, textDialogTotalText);
    }
    // getResourceName maps the int id back to a name like package:id/textDialogHeader, so the
    // error says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
