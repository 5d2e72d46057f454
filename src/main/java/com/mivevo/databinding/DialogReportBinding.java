/*
 * Inflates dialog_report, or binds an existing tree, and exposes its two MaterialButtons, the two
 * RelativeLayouts around them, the card and the two LinearLayout report sections. Both inflate
 * overloads end in bind. bind verifies the eight children by id in field-name order and only then
 * casts the root and constructs the binding. A missing child produces a NullPointerException that
 * carries the resource name of the first id not found.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mivevo.R;

/**
 * getRoot yields the top ConstraintLayout, which is the view to place into a dialog or parent.
 */
public final class DialogReportBinding implements ViewBinding {
  /**
   * The tree's top view, returned by getRoot; rootLayout holds the same reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCircleName;

  @NonNull
  public final MaterialButton btnCircleX;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RelativeLayout layoutCircleName;

  @NonNull
  public final RelativeLayout layoutCircleX;

  /**
   * layoutReportX and layoutZRapport are plain LinearLayouts but are required like every other
   * child, so removing either id from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout layoutReportX;

  @NonNull
  public final LinearLayout layoutZRapport;

  /**
   * Filled by casting the root, never by lookup, so it is always the same view as getRoot().
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Private: instances come only from bind, once every child has been found.
   */
  private DialogReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCircleName, @NonNull MaterialButton btnCircleX,
      @NonNull CardView cardMain, @NonNull ConstraintLayout constraintLayout,
      @NonNull RelativeLayout layoutCircleName, @NonNull RelativeLayout layoutCircleX,
      @NonNull LinearLayout layoutReportX, @NonNull LinearLayout layoutZRapport,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.btnCircleName = btnCircleName;
    this.btnCircleX = btnCircleX;
    this.cardMain = cardMain;
    this.constraintLayout = constraintLayout;
    this.layoutCircleName = layoutCircleName;
    this.layoutCircleX = layoutCircleX;
    this.layoutReportX = layoutReportX;
    this.layoutZRapport = layoutZRapport;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back on its own, without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, is returned; the parent is
    // used for layout params only.
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    // Manual attach. A null parent here throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the root stays added to the parent
    // while the exception propagates.
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break leaves this block before the return, and id still holds the id that failed.
    missingId: {
      id = R.id.btnCircleName;
      MaterialButton btnCircleName = ViewBindings.findChildViewById(rootView, id);
      if (btnCircleName == null) {
        break missingId;
      }

      id = R.id.btnCircleX;
      MaterialButton btnCircleX = ViewBindings.findChildViewById(rootView, id);
      if (btnCircleX == null) {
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

      id = R.id.layoutCircleName;
      RelativeLayout layoutCircleName = ViewBindings.findChildViewById(rootView, id);
      if (layoutCircleName == null) {
        break missingId;
      }

      id = R.id.layoutCircleX;
      RelativeLayout layoutCircleX = ViewBindings.findChildViewById(rootView, id);
      if (layoutCircleX == null) {
        break missingId;
      }

      id = R.id.layoutReportX;
      LinearLayout layoutReportX = ViewBindings.findChildViewById(rootView, id);
      if (layoutReportX == null) {
        break missingId;
      }

      id = R.id.layoutZRapport;
      LinearLayout layoutZRapport = ViewBindings.findChildViewById(rootView, id);
      if (layoutZRapport == null) {
        break missingId;
      }

      // Cast after all eight lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException at this point instead of the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new DialogReportBinding((ConstraintLayout) rootView, btnCircleName, btnCircleX,
          cardMain, constraintLayout, layoutCircleName, layoutCircleX, layoutReportX,
          layoutZRapport, rootLayout);
    }
    // Example: btnCircleName and btnCircleX are found but cardMain is not, so id is R.id.cardMain,
    // and the message reads with a resolved name such as com.mivevo:id/cardMain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
