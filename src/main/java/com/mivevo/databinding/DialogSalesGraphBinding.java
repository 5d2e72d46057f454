/*
 * Exposes every view of the dialog_sales_graph layout as a typed final field: cards, dividers,
 * layout containers, three RecyclerViews, a LineChart and a set of label and value text views.
 * inflate produces the view tree and hands it to bind. bind runs twenty-three id lookups in a
 * fixed order, casts the root for rootLayout, and builds the instance only if every lookup
 * returned a view. Otherwise it throws a NullPointerException whose message carries the resource
 * name of the first id that returned nothing. The instance holds only references; filling the
 * recyclers and the chart is left to callers.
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

import com.github.mikephil.charting.charts.LineChart;
import com.mivevo.R;
import com.mivevo.fonts.SeogeBoldTextView;

/**
 * Implements ViewBinding, so code written against that interface can take the root through getRoot
 * without knowing this layout's fields.
 */
public final class DialogSalesGraphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final CardView cardOuter;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Typed as plain View, so the lookup accepts whatever view class carries this id. All three
   * divider fields work the same way.
   */
  @NonNull
  public final View dividerRecyclerToday;

  @NonNull
  public final View dividerRecyclerTypes;

  @NonNull
  public final View dividerYear;

  @NonNull
  public final RelativeLayout layoutGraphPercentage;

  @NonNull
  public final LinearLayout layoutHeaderToday;

  @NonNull
  public final LinearLayout layoutHeaderType;

  @NonNull
  public final RelativeLayout layoutToday;

  @NonNull
  public final LinearLayout layoutYear;

  /**
   * bind only finds the three RecyclerViews; none of them gets an adapter or layout manager here,
   * so callers must set both before items appear.
   */
  @NonNull
  public final RecyclerView recyclerPercentage;

  @NonNull
  public final RecyclerView recyclerToday;

  @NonNull
  public final RecyclerView recyclerYear;

  /**
   * Points to the same object as the private rootView, because bind builds it by casting the root
   * rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The chart view is only located here. Data, axes and styling are left to the code that holds
   * this binding.
   */
  @NonNull
  public final LineChart salesChart;

  @NonNull
  public final SeogeBoldTextView textBranch;

  @NonNull
  public final SeogeBoldTextView textBranchValue;

  @NonNull
  public final SeogeBoldTextView textDate;

  @NonNull
  public final SeogeBoldTextView textDateValue;

  @NonNull
  public final SeogeBoldTextView textTime;

  @NonNull
  public final SeogeBoldTextView textTimeValue;

  @NonNull
  public final SeogeBoldTextView textToday;

  @NonNull
  public final SeogeBoldTextView textYear;

  /**
   * The private constructor keeps bind as the sole way to build an instance. Every argument has
   * already been checked for null there.
   */
  private DialogSalesGraphBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardMain,
      @NonNull CardView cardOuter, @NonNull ConstraintLayout constraintLayout,
      @NonNull View dividerRecyclerToday, @NonNull View dividerRecyclerTypes,
      @NonNull View dividerYear, @NonNull RelativeLayout layoutGraphPercentage,
      @NonNull LinearLayout layoutHeaderToday, @NonNull LinearLayout layoutHeaderType,
      @NonNull RelativeLayout layoutToday, @NonNull LinearLayout layoutYear,
      @NonNull RecyclerView recyclerPercentage, @NonNull RecyclerView recyclerToday,
      @NonNull RecyclerView recyclerYear, @NonNull ConstraintLayout rootLayout,
      @NonNull LineChart salesChart, @NonNull SeogeBoldTextView textBranch,
      @NonNull SeogeBoldTextView textBranchValue, @NonNull SeogeBoldTextView textDate,
      @NonNull SeogeBoldTextView textDateValue, @NonNull SeogeBoldTextView textTime,
      @NonNull SeogeBoldTextView textTimeValue, @NonNull SeogeBoldTextView textToday,
      @NonNull SeogeBoldTextView textYear) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.cardOuter = cardOuter;
    this.constraintLayout = constraintLayout;
    this.dividerRecyclerToday = dividerRecyclerToday;
    this.dividerRecyclerTypes = dividerRecyclerTypes;
    this.dividerYear = dividerYear;
    this.layoutGraphPercentage = layoutGraphPercentage;
    this.layoutHeaderToday = layoutHeaderToday;
    this.layoutHeaderType = layoutHeaderType;
    this.layoutToday = layoutToday;
    this.layoutYear = layoutYear;
    this.recyclerPercentage = recyclerPercentage;
    this.recyclerToday = recyclerToday;
    this.recyclerYear = recyclerYear;
    this.rootLayout = rootLayout;
    this.salesChart = salesChart;
    this.textBranch = textBranch;
    this.textBranchValue = textBranchValue;
    this.textDate = textDate;
    this.textDateValue = textDateValue;
    this.textTime = textTime;
    this.textTimeValue = textTimeValue;
    this.textToday = textToday;
    this.textYear = textYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, which is the view a dialog or parent should show.
    return rootView;
  }

  @NonNull
  public static DialogSalesGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The caller then adds the returned root where
    // it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSalesGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so layout parameters suit that parent type.
    // Attachment is then done explicitly below, and only when asked. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_sales_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSalesGraphBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run top to bottom, and each one updates id first. A break from any check
    // therefore leaves id holding the id that returned null, and the code after the block reports
    // it.
    missingId: {
      // The first check. If the layout lacked both cardMain and textYear, the error would name
      // cardMain, because later lookups never run after a break.
      id = R.id.cardMain;
      CardView cardMain = ViewBindings.findChildViewById(rootView, id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.cardOuter;
      CardView cardOuter = ViewBindings.findChildViewById(rootView, id);
      if (cardOuter == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.dividerRecyclerToday;
      // Because the variable type is View, no narrowing cast can fail here, unlike the typed
      // lookups where a view of another class raises ClassCastException.
      View dividerRecyclerToday = ViewBindings.findChildViewById(rootView, id);
      if (dividerRecyclerToday == null) {
        break missingId;
      }

      id = R.id.dividerRecyclerTypes;
      View dividerRecyclerTypes = ViewBindings.findChildViewById(rootView, id);
      if (dividerRecyclerTypes == null) {
        break missingId;
      }

      id = R.id.dividerYear;
      View dividerYear = ViewBindings.findChildViewById(rootView, id);
      if (dividerYear == null) {
        break missingId;
      }

      id = R.id.layoutGraphPercentage;
      RelativeLayout layoutGraphPercentage = ViewBindings.findChildViewById(rootView, id);
      if (layoutGraphPercentage == null) {
        break missingId;
      }

      id = R.id.layoutHeaderToday;
      LinearLayout layoutHeaderToday = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderToday == null) {
        break missingId;
      }

      id = R.id.layoutHeaderType;
      LinearLayout layoutHeaderType = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderType == null) {
        break missingId;
      }

      id = R.id.layoutToday;
      RelativeLayout layoutToday = ViewBindings.findChildViewById(rootView, id);
      if (layoutToday == null) {
        break missingId;
      }

      id = R.id.layoutYear;
      LinearLayout layoutYear = ViewBindings.findChildViewById(rootView, id);
      if (layoutYear == null) {
        break missingId;
      }

      id = R.id.recyclerPercentage;
      RecyclerView recyclerPercentage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPercentage == null) {
        break missingId;
      }

      id = R.id.recyclerToday;
      RecyclerView recyclerToday = ViewBindings.findChildViewById(rootView, id);
      if (recyclerToday == null) {
        break missingId;
      }

      id = R.id.recyclerYear;
      RecyclerView recyclerYear = ViewBindings.findChildViewById(rootView, id);
      if (recyclerYear == null) {
        break missingId;
      }

      // This cast comes after fourteen lookups. A root that is not a ConstraintLayout therefore
      // throws ClassCastException only when those fourteen views were all found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.salesChart;
      // The declared type is the charting library's LineChart, so the view under salesChart must
      // be that class or a subclass. Any other chart or view type fails the cast at this
      // assignment.
      LineChart salesChart = ViewBindings.findChildViewById(rootView, id);
      if (salesChart == null) {
        break missingId;
      }

      id = R.id.textBranch;
      SeogeBoldTextView textBranch = ViewBindings.findChildViewById(rootView, id);
      if (textBranch == null) {
        break missingId;
      }

      id = R.id.textBranchValue;
      SeogeBoldTextView textBranchValue = ViewBindings.findChildViewById(rootView, id);
      if (textBranchValue == null) {
        break missingId;
      }

      id = R.id.textDate;
      SeogeBoldTextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textDateValue;
      SeogeBoldTextView textDateValue = ViewBindings.findChildViewById(rootView, id);
      if (textDateValue == null) {
        break missingId;
      }

      id = R.id.textTime;
      SeogeBoldTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textTimeValue;
      SeogeBoldTextView textTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (textTimeValue == null) {
        break missingId;
      }

      id = R.id.textToday;
      SeogeBoldTextView textToday = ViewBindings.findChildViewById(rootView, id);
      if (textToday == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means all twenty-three views were found and the
      // root cast succeeded.
      id = R.id.textYear;
      SeogeBoldTextView textYear = ViewBindings.findChildViewById(rootView, id);
      if (textYear == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument. This cannot fail, because the same cast
      // already succeeded for rootLayout.
      return new DialogSalesGraphBinding((ConstraintLayout) rootView, cardMain, cardOuter,
          constraintLayout, dividerRecyclerToday, dividerRecyclerTypes, dividerYear,
          layoutGraphPercentage, layoutHeaderToday, layoutHeaderType, layoutToday, layoutYear,
          recyclerPercentage, recyclerToday, recyclerYear, rootLayout, salesChart, textBranch,
          textBranchValue, textDate, textDateValue, textTime, textTimeValue, textToday, textYear);
    }
    // getResourceName gives the readable package:id/entry form of the failing id. For example, a
    // missing textTime yields a message ending in id/textTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
