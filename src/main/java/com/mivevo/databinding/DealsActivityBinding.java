/*
 * Declares typed, final fields for the views of the deals_activity layout, plus static factories
 * that create or attach a binding through the data binding library. The class is abstract, and the
 * view references arrive through its protected constructor. ViewDataBinding.inflateInternal and
 * bind build the binding from the layout id, and the result is cast to this type. The
 * non-deprecated overloads only supply DataBindingUtil's default component and delegate to the
 * deprecated overloads that take the component explicitly.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;
import com.mivevo.fonts.MontSerratMediumTextView;

@SuppressWarnings("all")
public abstract class DealsActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView addToCartBtn;

  @NonNull
  public final LinearLayoutCompat card;

  @NonNull
  public final MontSerratMediumTextView dealsTitleTV;

  @NonNull
  public final RelativeLayout dealsToolBar;

  @NonNull
  public final FrameLayout firstItem;

  @NonNull
  public final ImageView imageBlurBgDeal;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ImageView minusBtn;

  @NonNull
  public final ImageView plusBtn;

  @NonNull
  public final LinearLayout quantityLayout;

  @NonNull
  public final MontSerratBoldTextView quantityTV;

  @NonNull
  public final FrameLayout secondItem;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed objects, and each view
   * argument is stored unchanged.
   */
  protected DealsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addToCartBtn, LinearLayoutCompat card, MontSerratMediumTextView dealsTitleTV,
      RelativeLayout dealsToolBar, FrameLayout firstItem, ImageView imageBlurBgDeal,
      RelativeLayout main, ImageView minusBtn, ImageView plusBtn, LinearLayout quantityLayout,
      MontSerratBoldTextView quantityTV, FrameLayout secondItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCartBtn = addToCartBtn;
    this.card = card;
    this.dealsTitleTV = dealsTitleTV;
    this.dealsToolBar = dealsToolBar;
    this.firstItem = firstItem;
    this.imageBlurBgDeal = imageBlurBgDeal;
    this.main = main;
    this.minusBtn = minusBtn;
    this.plusBtn = plusBtn;
    this.quantityLayout = quantityLayout;
    this.quantityTV = quantityTV;
    this.secondItem = secondItem;
  }

  /**
   * Attaching is left to the library's inflate, which receives attachToRoot directly instead of
   * adding the view by hand.
   */
  @NonNull
  public static DealsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DealsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DealsActivityBinding>inflateInternal(inflater, R.layout.deals_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, the same as the four-argument form called with
   * null and false.
   */
  @NonNull
  public static DealsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DealsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DealsActivityBinding>inflateInternal(inflater, R.layout.deals_activity, null, false, component);
  }

  @NonNull
  public static DealsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that the binding the library builds for this view under deals_activity is a
   * DealsActivityBinding, so the view should come from that layout.
   */
  @Deprecated
  public static DealsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (DealsActivityBinding)bind(component, view, R.layout.deals_activity);
  }
}
