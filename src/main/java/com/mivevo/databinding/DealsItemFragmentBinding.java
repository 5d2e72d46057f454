/*
 * Declares the typed view fields of the deals_item_fragment layout for the data binding library,
 * and the static ways to get an instance. Each inflate overload hands the layout id to
 * ViewDataBinding.inflateInternal, and bind hands it to ViewDataBinding.bind; the result is cast
 * to this type. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), and the ones that take a component are deprecated. Fields
 * are final and set once in the constructor, which subclasses call after mapping the views.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldButton;
import com.mivevo.fonts.MontSerratRegularTextView;

public abstract class DealsItemFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MontSerratBoldButton btnText;

  @NonNull
  public final RecyclerView dealExtraItemsRecyclerView;

  @NonNull
  public final AppCompatImageView dealItemIV;

  @NonNull
  public final MontSerratRegularTextView extraItemsSelectedTV;

  @NonNull
  public final LinearLayout extraItemsSelectedll;

  /**
   * leftGuideLine, rightGuideLine and topGuideLine are ConstraintLayout guidelines that position
   * other views and draw nothing themselves.
   */
  @NonNull
  public final Guideline leftGuideLine;

  @NonNull
  public final Guideline rightGuideLine;

  @NonNull
  public final TextView textItemName;

  @NonNull
  public final Guideline topGuideLine;

  @NonNull
  public final MontSerratRegularTextView txtLabelExtra;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass tracks;
   * DealsItemFragmentBindingImpl passes 0. _bindingComponent may be null.
   */
  protected DealsItemFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontSerratBoldButton btnText, RecyclerView dealExtraItemsRecyclerView,
      AppCompatImageView dealItemIV, MontSerratRegularTextView extraItemsSelectedTV,
      LinearLayout extraItemsSelectedll, Guideline leftGuideLine, Guideline rightGuideLine,
      TextView textItemName, Guideline topGuideLine, MontSerratRegularTextView txtLabelExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnText = btnText;
    this.dealExtraItemsRecyclerView = dealExtraItemsRecyclerView;
    this.dealItemIV = dealItemIV;
    this.extraItemsSelectedTV = extraItemsSelectedTV;
    this.extraItemsSelectedll = extraItemsSelectedll;
    this.leftGuideLine = leftGuideLine;
    this.rightGuideLine = rightGuideLine;
    this.textItemName = textItemName;
    this.topGuideLine = topGuideLine;
    this.txtLabelExtra = txtLabelExtra;
  }

  @NonNull
  public static DealsItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DealsItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through to the library rather than handled here.
    return ViewDataBinding.<DealsItemFragmentBinding>inflateInternal(inflater, R.layout.deals_item_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DealsItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, detached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DealsItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, matching the one-argument inflate.
    return ViewDataBinding.<DealsItemFragmentBinding>inflateInternal(inflater, R.layout.deals_item_fragment, null, false, component);
  }

  @NonNull
  public static DealsItemFragmentBinding bind(@NonNull View view) {
    // For a view that is already inflated; the default component is filled in as in inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DealsItemFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding it builds for
    // R.layout.deals_item_fragment.
    return (DealsItemFragmentBinding)bind(component, view, R.layout.deals_item_fragment);
  }
}
