/*
 * Wraps the inflated credit-order dialog layout, handing out typed references to its root
 * ConstraintLayout, one CardView, four RelativeLayout cards and an inner ConstraintLayout. Both
 * inflate overloads funnel into bind. bind looks each child up once by resource id, then either
 * builds the immutable holder or throws, naming the first missing id. Callers read the public
 * final fields directly, and nothing is looked up again after construction.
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

public final class DialogCreditOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout cardLastSales;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final RelativeLayout cardSalesDate;

  @NonNull
  public final RelativeLayout cardScanOrder;

  @NonNull
  public final RelativeLayout cardTodaySale;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Same object as rootView; bind fills it by casting the root itself rather than by a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private DialogCreditOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout cardLastSales, @NonNull CardView cardMain,
      @NonNull RelativeLayout cardSalesDate, @NonNull RelativeLayout cardScanOrder,
      @NonNull RelativeLayout cardTodaySale, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.cardLastSales = cardLastSales;
    this.cardMain = cardMain;
    this.cardSalesDate = cardSalesDate;
    this.cardScanOrder = cardScanOrder;
    this.cardTodaySale = cardTodaySale;
    this.constraintLayout = constraintLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreditOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreditOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater would otherwise return the
    // parent instead of the new root. Attaching is done by hand afterwards, so bind still receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.dialog_credit_order, parent, false);
    if (attachToParent) {
      // parent is only dereferenced here, so it may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreditOrderBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup writes its id into id before searching, so a break leaves id
    // naming the first view not found. For example, a layout lacking cardMain exits after the
    // second lookup with id = R.id.cardMain.
    missingId: {
      id = R.id.cardLastSales;
      RelativeLayout cardLastSales = ViewBindings.findChildViewById(rootView, id);
      if (cardLastSales == null) {
        break missingId;
      }

      id = R.id.cardMain;
      CardView cardMain = ViewBindings.findChildViewById(rootView, id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.cardSalesDate;
      RelativeLayout cardSalesDate = ViewBindings.findChildViewById(rootView, id);
      if (cardSalesDate == null) {
        break missingId;
      }

      id = R.id.cardScanOrder;
      RelativeLayout cardScanOrder = ViewBindings.findChildViewById(rootView, id);
      if (cardScanOrder == null) {
        break missingId;
      }

      id = R.id.cardTodaySale;
      RelativeLayout cardTodaySale = ViewBindings.findChildViewById(rootView, id);
      if (cardTodaySale == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The root is cast, not searched; a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new DialogCreditOrderBinding((ConstraintLayout) rootView, cardLastSales, cardMain,
          cardSalesDate, cardScanOrder, cardTodaySale, constraintLayout, rootLayout);
    }
    // Reached only through a break; the numeric id is turned into its resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
