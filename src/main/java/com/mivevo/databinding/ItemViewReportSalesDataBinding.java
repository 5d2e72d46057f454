/*
 * Holds references to thirteen child views of the sales report item: eight plain View fields, one
 * LinearLayout and four bold text views. inflate builds the layout without letting the inflater
 * attach it and passes the root to bind. bind searches for every id in a fixed order and throws on
 * the first one missing. Most fields are typed as plain View, so for those, callers get only the
 * generic View operations, such as visibility, and no cast is checked when they are bound.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;

public final class ItemViewReportSalesDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * breakLine is bound from R.id.break_line. The underscore ids become camelCase fields, so
   * searching the code for the field name does not find the layout id.
   */
  @NonNull
  public final View breakLine;

  @NonNull
  public final View breakLineTop;

  @NonNull
  public final View dividerBottomRecycler;

  @NonNull
  public final View dividerTopRecycler;

  @NonNull
  public final View doubleBreakLine;

  /**
   * Typed as LinearLayout, so the view with this id must be a LinearLayout or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutSubTitle;

  @NonNull
  public final View spaceDividerBottom;

  @NonNull
  public final View spaceDividerSecondTop;

  @NonNull
  public final View spaceDividerTop;

  @NonNull
  public final MontSerratBoldTextView textAmount;

  @NonNull
  public final MontSerratBoldTextView textQuantity;

  @NonNull
  public final MontSerratBoldTextView textSubTitle;

  @NonNull
  public final MontSerratBoldTextView textTitle;

  private ItemViewReportSalesDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull View breakLine, @NonNull View breakLineTop, @NonNull View dividerBottomRecycler,
      @NonNull View dividerTopRecycler, @NonNull View doubleBreakLine,
      @NonNull LinearLayout layoutSubTitle, @NonNull View spaceDividerBottom,
      @NonNull View spaceDividerSecondTop, @NonNull View spaceDividerTop,
      @NonNull MontSerratBoldTextView textAmount, @NonNull MontSerratBoldTextView textQuantity,
      @NonNull MontSerratBoldTextView textSubTitle, @NonNull MontSerratBoldTextView textTitle) {
    this.rootView = rootView;
    this.breakLine = breakLine;
    this.breakLineTop = breakLineTop;
    this.dividerBottomRecycler = dividerBottomRecycler;
    this.dividerTopRecycler = dividerTopRecycler;
    this.doubleBreakLine = doubleBreakLine;
    this.layoutSubTitle = layoutSubTitle;
    this.spaceDividerBottom = spaceDividerBottom;
    this.spaceDividerSecondTop = spaceDividerSecondTop;
    this.spaceDividerTop = spaceDividerTop;
    this.textAmount = textAmount;
    this.textQuantity = textQuantity;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewReportSalesDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewReportSalesDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so that the inflater returns the layout root, which bind then casts
    // to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_view_report_sales_data, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewReportSalesDataBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id kept in id.
    int id;
    missingId: {
      // Ids are searched in the same order as the fields are declared. For example, if both
      // spaceDividerTop and textTitle are absent, only spaceDividerTop is reported, since the
      // block exits at the first miss.
      id = R.id.break_line;
      // A plain View needs no narrower type, so any view type with this id passes.
      View breakLine = ViewBindings.findChildViewById(rootView, id);
      if (breakLine == null) {
        break missingId;
      }

      id = R.id.break_line_top;
      View breakLineTop = ViewBindings.findChildViewById(rootView, id);
      if (breakLineTop == null) {
        break missingId;
      }

      id = R.id.dividerBottomRecycler;
      View dividerBottomRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottomRecycler == null) {
        break missingId;
      }

      id = R.id.dividerTopRecycler;
      View dividerTopRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dividerTopRecycler == null) {
        break missingId;
      }

      id = R.id.double_break_line;
      View doubleBreakLine = ViewBindings.findChildViewById(rootView, id);
      if (doubleBreakLine == null) {
        break missingId;
      }

      id = R.id.layoutSubTitle;
      // A view with this id that is not a LinearLayout throws ClassCastException on assignment
      // instead of the missing-view error.
      LinearLayout layoutSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubTitle == null) {
        break missingId;
      }

      id = R.id.spaceDividerBottom;
      View spaceDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceDividerBottom == null) {
        break missingId;
      }

      id = R.id.spaceDividerSecondTop;
      View spaceDividerSecondTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceDividerSecondTop == null) {
        break missingId;
      }

      id = R.id.spaceDividerTop;
      View spaceDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceDividerTop == null) {
        break missingId;
      }

      id = R.id.textAmount;
      // The four text lookups come last, so a missing divider or spacer is reported before any
      // missing text view.
      MontSerratBoldTextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.textQuantity;
      MontSerratBoldTextView textQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textQuantity == null) {
        break missingId;
      }

      id = R.id.textSubTitle;
      MontSerratBoldTextView textSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      MontSerratBoldTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root cast happens only after all thirteen lookups succeed.
      return new ItemViewReportSalesDataBinding((ConstraintLayout) rootView, breakLine, breakLineTop,
          dividerBottomRecycler, dividerTopRecycler, doubleBreakLine, layoutSubTitle,
          spaceDividerBottom, spaceDividerSecondTop, spaceDividerTop, textAmount, textQuantity,
          textSubTitle, textTitle);
    }
    // id is the last one set before the break, for example R.id.textSubTitle if that was the first
    // lookup to return null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
