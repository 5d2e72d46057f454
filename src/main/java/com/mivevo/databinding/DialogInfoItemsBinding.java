/*
 * Wraps the dialog_info_items layout. It exposes a customer card with its title, a search row with
 * its text field, a scrollable product list and two guidelines, each through a final, non-null
 * field. The inflate overloads produce the tree and delegate to bind, which can also take an
 * existing tree. bind resolves ten children in a fixed order, takes the root as a
 * ConstraintLayout, then resolves scrollProduct before building the holder. The first child not
 * found ends binding with a NullPointerException naming it, so a returned holder always has every
 * view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;
import com.mivevo.fonts.MontSerratMediumEditText;

public final class DialogInfoItemsBinding implements ViewBinding {
  /**
   * The root given to bind, returned by getRoot; rootLayout points at the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The capitalised name stands as declared and matches the R.id.CustomerTitle lookup in bind.
   */
  @NonNull
  public final MontSerratBoldTextView CustomerTitle;

  @NonNull
  public final CardView cardCustomer;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final RelativeLayout cardSearch;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MontSerratMediumEditText editSearch;

  /**
   * Guideline views are looked up like the other children, so a missing one fails binding just the
   * same.
   */
  @NonNull
  public final Guideline guidelineOutside20;

  @NonNull
  public final Guideline guidelineOutside90;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RecyclerView recyclerProductItems;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollProduct;

  /**
   * Reached only from bind; parameter order must match the order of the arguments bind passes.
   */
  private DialogInfoItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MontSerratBoldTextView CustomerTitle, @NonNull CardView cardCustomer,
      @NonNull CardView cardMain, @NonNull RelativeLayout cardSearch,
      @NonNull ConstraintLayout constraintLayout, @NonNull MontSerratMediumEditText editSearch,
      @NonNull Guideline guidelineOutside20, @NonNull Guideline guidelineOutside90,
      @NonNull LinearLayout layoutSearch, @NonNull RecyclerView recyclerProductItems,
      @NonNull ConstraintLayout rootLayout, @NonNull NestedScrollView scrollProduct) {
    this.rootView = rootView;
    this.CustomerTitle = CustomerTitle;
    this.cardCustomer = cardCustomer;
    this.cardMain = cardMain;
    this.cardSearch = cardSearch;
    this.constraintLayout = constraintLayout;
    this.editSearch = editSearch;
    this.guidelineOutside20 = guidelineOutside20;
    this.guidelineOutside90 = guidelineOutside90;
    this.layoutSearch = layoutSearch;
    this.recyclerProductItems = recyclerProductItems;
    this.rootLayout = rootLayout;
    this.scrollProduct = scrollProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; the next check adds it by hand, which
    // fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_info_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to that view's id, so leaving this block early leaves id
    // naming the view that was missing.
    missingId: {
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

      id = R.id.cardSearch;
      // cardSearch is bound as a RelativeLayout, not a CardView, so the layout must declare it as
      // that class or the cast fails.
      RelativeLayout cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.editSearch;
      MontSerratMediumEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.guidelineOutside20;
      Guideline guidelineOutside20 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOutside20 == null) {
        break missingId;
      }

      id = R.id.guidelineOutside90;
      Guideline guidelineOutside90 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOutside90 == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.recyclerProductItems;
      RecyclerView recyclerProductItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProductItems == null) {
        break missingId;
      }

      // Taken before the scrollProduct check; it is just the cast root, so it does not change
      // which view a failure reports.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The last lookup, and the only one after the root cast; a missing scrollProduct still
      // reaches the error path below.
      id = R.id.scrollProduct;
      NestedScrollView scrollProduct = ViewBindings.findChildViewById(rootView, id);
      if (scrollProduct == null) {
        break missingId;
      }

      // All eleven lookups succeeded by this point.
      return new DialogInfoItemsBinding((ConstraintLayout) rootView, CustomerTitle, cardCustomer,
          cardMain, cardSearch, constraintLayout, editSearch, guidelineOutside20,
          guidelineOutside90, layoutSearch, recyclerProductItems, rootLayout, scrollProduct);
    }
    // Example: if guidelineOutside90 is missing, the six lookups before it have passed and the
    // message ends with the name of R.id.guidelineOutside90.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
