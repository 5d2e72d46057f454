/*
 * Inflates or wraps the dialog_park_orders layout and keeps typed references to its root
 * ConstraintLayout and twelve views found below it, with rootLayout as a second reference to the
 * root. Both inflate overloads hand the unattached root to bind, which may also be given a root
 * inflated elsewhere. bind fetches each required view by id in a fixed order and constructs the
 * binding only once all are present, so no field of an instance is null. The first absent view
 * stops binding with a NullPointerException that names its resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;
import com.mivevo.fonts.MontSerratMediumEditText;

public final class DialogParkOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MontSerratBoldTextView AddNewCustomer;

  @NonNull
  public final MontSerratBoldTextView CustomerTitle;

  @NonNull
  public final CardView cardCustomer;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final RelativeLayout cardReset;

  @NonNull
  public final RelativeLayout cardSearch;

  /**
   * A descendant found by id, not the root, even though it has the same class.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Declared as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View dividerRecycler;

  @NonNull
  public final MontSerratMediumEditText editSearch;

  @NonNull
  public final LinearLayout layoutHeaderRecycler;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RecyclerView recyclerOrder;

  /**
   * The same object as rootView: bind takes it by casting the root, not by an id lookup, so it can
   * never be the view reported missing.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Private so that instances come only from bind, after every lookup has passed.
   */
  private DialogParkOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull MontSerratBoldTextView AddNewCustomer,
      @NonNull MontSerratBoldTextView CustomerTitle, @NonNull CardView cardCustomer,
      @NonNull CardView cardMain, @NonNull RelativeLayout cardReset,
      @NonNull RelativeLayout cardSearch, @NonNull ConstraintLayout constraintLayout,
      @NonNull View dividerRecycler, @NonNull MontSerratMediumEditText editSearch,
      @NonNull LinearLayout layoutHeaderRecycler, @NonNull LinearLayout layoutSearch,
      @NonNull RecyclerView recyclerOrder, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.AddNewCustomer = AddNewCustomer;
    this.CustomerTitle = CustomerTitle;
    this.cardCustomer = cardCustomer;
    this.cardMain = cardMain;
    this.cardReset = cardReset;
    this.cardSearch = cardSearch;
    this.constraintLayout = constraintLayout;
    this.dividerRecycler = dividerRecycler;
    this.editSearch = editSearch;
    this.layoutHeaderRecycler = layoutHeaderRecycler;
    this.layoutSearch = layoutSearch;
    this.recyclerOrder = recyclerOrder;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogParkOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogParkOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout's own root is returned; the parent, if any, only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.dialog_park_orders, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogParkOrdersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Assigning id before each lookup keeps it pointing at the view being sought: if the first
      // five lookups succeed and cardSearch is absent, the block is left with id equal to
      // R.id.cardSearch.
      id = R.id.AddNewCustomer;
      // The search covers the root's children and their subtrees, but not the root itself.
      MontSerratBoldTextView AddNewCustomer = ViewBindings.findChildViewById(rootView, id);
      if (AddNewCustomer == null) {
        break missingId;
      }

      id = R.id.CustomerTitle;
      MontSerratBoldTextView CustomerTitle = ViewBindings.findChildViewById(rootView, id);
      if (CustomerTitle == null) {
        break missingId;
      }

      id = R.id.cardCustomer;
      CardView cardCustomer = ViewBindings.findChildViewById(rootView, id);
      if (cardCustomer == null) {
        break missingId;
      }

      id = R.id.cardMain;
      CardView cardMain = ViewBindings.findChildViewById(rootView, id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.cardReset;
      RelativeLayout cardReset = ViewBindings.findChildViewById(rootView, id);
      if (cardReset == null) {
        break missingId;
      }

      id = R.id.cardSearch;
      RelativeLayout cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.dividerRecycler;
      View dividerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dividerRecycler == null) {
        break missingId;
      }

      id = R.id.editSearch;
      MontSerratMediumEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.layoutHeaderRecycler;
      LinearLayout layoutHeaderRecycler = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderRecycler == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.recyclerOrder;
      RecyclerView recyclerOrder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOrder == null) {
        break missingId;
      }

      // The root itself lies outside the child search, so it is taken by cast; a root that is not
      // a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new DialogParkOrdersBinding((ConstraintLayout) rootView, AddNewCustomer, CustomerTitle,
          cardCustomer, cardMain, cardReset, cardSearch, constraintLayout, dividerRecycler,
          editSearch, layoutHeaderRecycler, layoutSearch, recyclerOrder, rootLayout);
    }
    // Reachable only by a break; a missing editSearch, for example, gives a message ending in
    // ":id/editSearch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
