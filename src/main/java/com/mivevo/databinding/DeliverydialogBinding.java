/*
 * Binds the deliverydialog layout to typed fields: a LinearLayout root with two cards, two text
 * views, an edit text, a RelativeLayout and a RecyclerView. Callers inflate it or pass an inflated
 * root to bind. bind looks up seven required children in field order and builds the instance only
 * if all are found. The first missing child ends the lookup with a NullPointerException naming its
 * resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;
import com.mivevo.fonts.MontSerratMediumEditText;
import com.mivevo.fonts.MontSerratMediumTextView;

public final class DeliverydialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MontSerratMediumTextView btnDeliveryCharge;

  @NonNull
  public final MontSerratBoldTextView btnProceed;

  @NonNull
  public final CardView card;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final MontSerratMediumEditText editDeliveryCharge;

  @NonNull
  public final RelativeLayout layoutProceed;

  /**
   * Not a child: bind sets it to the root itself, so rootLayout and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvDiscount;

  private DeliverydialogBinding(@NonNull LinearLayout rootView,
      @NonNull MontSerratMediumTextView btnDeliveryCharge,
      @NonNull MontSerratBoldTextView btnProceed, @NonNull CardView card,
      @NonNull CardView cardMain, @NonNull MontSerratMediumEditText editDeliveryCharge,
      @NonNull RelativeLayout layoutProceed, @NonNull LinearLayout rootLayout,
      @NonNull RecyclerView rvDiscount) {
    this.rootView = rootView;
    this.btnDeliveryCharge = btnDeliveryCharge;
    this.btnProceed = btnProceed;
    this.card = card;
    this.cardMain = cardMain;
    this.editDeliveryCharge = editDeliveryCharge;
    this.layoutProceed = layoutProceed;
    this.rootLayout = rootLayout;
    this.rvDiscount = rvDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverydialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the dialog view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverydialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below with addView, because inflating with attach set would return the
    // parent rather than this root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.deliverydialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverydialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup so the exit path knows which one failed. For example, if
      // btnProceed is present but card is absent, the message carries card's resource name and
      // nothing after card is checked.
      id = R.id.btnDeliveryCharge;
      MontSerratMediumTextView btnDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnDeliveryCharge == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      MontSerratBoldTextView btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cardMain;
      CardView cardMain = ViewBindings.findChildViewById(rootView, id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.editDeliveryCharge;
      MontSerratMediumEditText editDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (editDeliveryCharge == null) {
        break missingId;
      }

      id = R.id.layoutProceed;
      RelativeLayout layoutProceed = ViewBindings.findChildViewById(rootView, id);
      if (layoutProceed == null) {
        break missingId;
      }

      // No lookup here: the root is cast, which throws ClassCastException if it is not a
      // LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.rvDiscount;
      RecyclerView rvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscount == null) {
        break missingId;
      }

      // Both the root field and rootLayout receive the same view.
      return new DeliverydialogBinding((LinearLayout) rootView, btnDeliveryCharge, btnProceed, card,
          cardMain, editDeliveryCharge, layoutProceed, rootLayout, rvDiscount);
    }
    // Reached only by a break, with id holding the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
