/*
 * Inflates the dialog_payments layout, or wraps a tree that is already inflated, and keeps typed
 * references to its proceed button, card, close icon, list containers and payments RecyclerView.
 * Both inflate overloads end in bind. bind checks every required child id under the root and
 * throws with the resource name of the first one it cannot find. Nothing can be reassigned after
 * construction, and rootView and rootLayout hold the same ConstraintLayout.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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
 * As a ViewBinding it exposes the top of the tree through getRoot, which is the view to place into
 * a window or parent.
 */
public final class DialogPaymentsBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value of getRoot; bind also stores this same object in
   * rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MontSerratBoldTextView btnProceed;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageCloseDialog;

  @NonNull
  public final RelativeLayout layoutList;

  @NonNull
  public final RelativeLayout layoutProceed;

  @NonNull
  public final RecyclerView recyclerPayments;

  /**
   * Not found by id: bind casts the root view itself into this field, so it is always the same
   * instance as getRoot().
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * child lookup has succeeded.
   */
  private DialogPaymentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MontSerratBoldTextView btnProceed, @NonNull CardView cardMain,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageCloseDialog,
      @NonNull RelativeLayout layoutList, @NonNull RelativeLayout layoutProceed,
      @NonNull RecyclerView recyclerPayments, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.cardMain = cardMain;
    this.constraintLayout = constraintLayout;
    this.imageCloseDialog = imageCloseDialog;
    this.layoutList = layoutList;
    this.layoutProceed = layoutProceed;
    this.recyclerPayments = recyclerPayments;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no container to become layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned View is the layout's own root and not the parent.
    // The parent, when given, still supplies layout params. Attaching is done by hand afterwards;
    // with attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after addView, so a missing child throws while the root is already inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static DialogPaymentsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break from this labeled block skips the return and falls through to the throw below, with
    // id still holding the failed lookup.
    missingId: {
      id = R.id.btnProceed;
      MontSerratBoldTextView btnProceed = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.imageCloseDialog;
      ImageView imageCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imageCloseDialog == null) {
        break missingId;
      }

      id = R.id.layoutList;
      RelativeLayout layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.layoutProceed;
      RelativeLayout layoutProceed = ViewBindings.findChildViewById(rootView, id);
      if (layoutProceed == null) {
        break missingId;
      }

      id = R.id.recyclerPayments;
      RecyclerView recyclerPayments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPayments == null) {
        break missingId;
      }

      // Cast instead of lookup. The root must really be a ConstraintLayout, otherwise
      // ClassCastException is raised here, after all seven children were found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new DialogPaymentsBinding((ConstraintLayout) rootView, btnProceed, cardMain,
          constraintLayout, imageCloseDialog, layoutList, layoutProceed, recyclerPayments,
          rootLayout);
    }
    // Example: btnProceed is found and cardMain is not, so id is R.id.cardMain at the break.
    // getResourceName then yields a name such as com.mivevo:id/cardMain for the message, not a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
