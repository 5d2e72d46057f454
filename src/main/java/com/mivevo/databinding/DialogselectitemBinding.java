/*
 * Declares the data-binding class for the dialogselectitem layout, made up of six final view
 * fields and static factories that return an instance of a concrete subclass such as
 * DialogselectitemBindingImpl. The inflate and bind overloads that take no component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * hand the layout id to ViewDataBinding, which inflates or binds the views and builds the binding.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldButton;
import com.mivevo.fonts.MontSerratMediumTextView;

public abstract class DialogselectitemBinding extends ViewDataBinding {
  @NonNull
  public final MontSerratBoldButton btnNext;

  @NonNull
  public final MontSerratBoldButton btnPrevious;

  @NonNull
  public final MontSerratMediumTextView dealsTitleTV;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final RecyclerView rvItems;

  /**
   * Protected, so only subclasses construct it; _bindingComponent, _root and _localFieldCount pass
   * straight to ViewDataBinding, and the six views arrive already found.
   */
  protected DialogselectitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontSerratBoldButton btnNext, MontSerratBoldButton btnPrevious,
      MontSerratMediumTextView dealsTitleTV, ImageView imgClose, LinearLayout llItems,
      RecyclerView rvItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.dealsTitleTV = dealsTitleTV;
    this.imgClose = imgClose;
    this.llItems = llItems;
    this.rvItems = rvItems;
  }

  @NonNull
  public static DialogselectitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any component set app-wide through DataBindingUtil also
    // applies to this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static DialogselectitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialogselectitem through DataBindingUtil and returns the
    // binding it creates for that layout; the type argument only fixes the return type.
    return ViewDataBinding.<DialogselectitemBinding>inflateInternal(inflater, R.layout.dialogselectitem, root, attachToRoot, component);
  }

  @NonNull
  public static DialogselectitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves same as {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static DialogselectitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attach.
    return ViewDataBinding.<DialogselectitemBinding>inflateInternal(inflater, R.layout.dialogselectitem, null, false, component);
  }

  public static DialogselectitemBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves same as {@link #bind(View)}.
   */
  @Deprecated
  public static DialogselectitemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding by the layout id given here, and the cast narrows
    // the result to this type.
    return (DialogselectitemBinding)bind(component, view, R.layout.dialogselectitem);
  }
}
