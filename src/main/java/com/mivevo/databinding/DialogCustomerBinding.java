/*
 * Binds the customer dialog layout. It exposes two bold text views, two CardViews, two
 * RelativeLayouts, an inner ConstraintLayout, a plain divider View, an edit text, two
 * LinearLayouts and a RecyclerView. The inflate overloads create the tree detached, optionally add
 * it to a parent, then call bind. bind finds each of the eleven child views by id and builds the
 * immutable holder, or throws with the first missing id's name. The root itself doubles as
 * rootLayout.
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

public final class DialogCustomerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; rootLayout below holds the same object.
   */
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
  public final RelativeLayout cardNewCustomer;

  @NonNull
  public final RelativeLayout cardSearch;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Looked up as a bare View, so a view of any type with this id satisfies bind.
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
  public final RecyclerView recyclerCustomer;

  @NonNull
  public final ConstraintLayout rootLayout;

  private DialogCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MontSerratBoldTextView AddNewCustomer,
      @NonNull MontSerratBoldTextView CustomerTitle, @NonNull CardView cardCustomer,
      @NonNull CardView cardMain, @NonNull RelativeLayout cardNewCustomer,
      @NonNull RelativeLayout cardSearch, @NonNull ConstraintLayout constraintLayout,
      @NonNull View dividerRecycler, @NonNull MontSerratMediumEditText editSearch,
      @NonNull LinearLayout layoutHeaderRecycler, @NonNull LinearLayout layoutSearch,
      @NonNull RecyclerView recyclerCustomer, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.AddNewCustomer = AddNewCustomer;
    this.CustomerTitle = CustomerTitle;
    this.cardCustomer = cardCustomer;
    this.cardMain = cardMain;
    this.cardNewCustomer = cardNewCustomer;
    this.cardSearch = cardSearch;
    this.constraintLayout = constraintLayout;
    this.dividerRecycler = dividerRecycler;
    this.editSearch = editSearch;
    this.layoutHeaderRecycler = layoutHeaderRecycler;
    this.layoutSearch = layoutSearch;
    this.recyclerCustomer = recyclerCustomer;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: null parent and no attach, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not parent; attachment is done
    // separately.
    View root = inflater.inflate(R.layout.dialog_customer, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups run in declaration order. The first null breaks out with id still set to
    // that view's id, so a layout missing both editSearch and recyclerCustomer reports editSearch.
    missingId: {
      id = R.id.AddNewCustomer;
      // The result is cast to the declared type on assignment, so a view of another class with
      // this id fails with ClassCastException.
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

      id = R.id.cardNewCustomer;
      RelativeLayout cardNewCustomer = ViewBindings.findChildViewById(rootView, id);
      if (cardNewCustomer == null) {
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

      id = R.id.recyclerCustomer;
      RecyclerView recyclerCustomer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCustomer == null) {
        break missingId;
      }

      // No lookup for the root: it is cast directly, and the same reference fills both rootView
      // and rootLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new DialogCustomerBinding((ConstraintLayout) rootView, AddNewCustomer, CustomerTitle,
          cardCustomer, cardMain, cardNewCustomer, cardSearch, constraintLayout, dividerRecycler,
          editSearch, layoutHeaderRecycler, layoutSearch, recyclerCustomer, rootLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, which
    // is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
