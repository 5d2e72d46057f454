/*
 * Declares the typed view fields of the custom pizza dialog for the data-binding path, as an
 * abstract ViewDataBinding whose concrete subclass fills them from a slot array. Every inflate
 * overload resolves to ViewDataBinding.inflateInternal for R.layout.dialog_custom_pizza, and the
 * bind overloads resolve to ViewDataBinding.bind. The forms without a component supply
 * DataBindingUtil.getDefaultComponent(). Unlike the plain view bindings, the lookups are left to
 * the data-binding runtime, and the instance it returns is cast to this type.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldButton;
import com.mivevo.fonts.MontSerratBoldTextView;

/**
 * Every field is public final and assigned once in the constructor from the arguments the subclass
 * passes, in the same order as they are declared.
 */
public abstract class DialogCustomPizzaBinding extends ViewDataBinding {
  @NonNull
  public final MontSerratBoldButton btnCompleteOrder;

  @NonNull
  public final CardView cardLeftSidePizza;

  @NonNull
  public final CardView cardRightSidePizza;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageLeftSidePizza;

  @NonNull
  public final ImageView imageSelectLeftPizza;

  @NonNull
  public final RelativeLayout layoutAddCustomPizza;

  @NonNull
  public final LinearLayout layoutChoosePizza;

  @NonNull
  public final RelativeLayout layoutLeftSidePizza;

  @NonNull
  public final ImageView minusBtn;

  @NonNull
  public final ImageView plusBtn;

  @NonNull
  public final LinearLayout quantityLayout;

  @NonNull
  public final MontSerratBoldTextView quantityTV;

  @NonNull
  public final RecyclerView recyclerAddPizzaItem;

  @NonNull
  public final RecyclerView recyclerRemovedLeftSide;

  @NonNull
  public final RecyclerView recyclerRemovedRightSide;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MontSerratBoldTextView textChooseLeftSide;

  @NonNull
  public final MontSerratBoldTextView textChooseRightSide;

  @NonNull
  public final MontSerratBoldTextView textDialogHeader;

  @NonNull
  public final MontSerratBoldTextView textLeftSidePizzaName;

  @NonNull
  public final MontSerratBoldTextView textRightSidePizzaName;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding. The count is how many
   * observable fields the binding tracks, and the subclass passes 0.
   */
  protected DialogCustomPizzaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontSerratBoldButton btnCompleteOrder, CardView cardLeftSidePizza,
      CardView cardRightSidePizza, CardView cardView, ConstraintLayout constraintLayout,
      ImageView imageLeftSidePizza, ImageView imageSelectLeftPizza,
      RelativeLayout layoutAddCustomPizza, LinearLayout layoutChoosePizza,
      RelativeLayout layoutLeftSidePizza, ImageView minusBtn, ImageView plusBtn,
      LinearLayout quantityLayout, MontSerratBoldTextView quantityTV,
      RecyclerView recyclerAddPizzaItem, RecyclerView recyclerRemovedLeftSide,
      RecyclerView recyclerRemovedRightSide, ConstraintLayout rootLayout,
      MontSerratBoldTextView textChooseLeftSide, MontSerratBoldTextView textChooseRightSide,
      MontSerratBoldTextView textDialogHeader, MontSerratBoldTextView textLeftSidePizzaName,
      MontSerratBoldTextView textRightSidePizzaName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompleteOrder = btnCompleteOrder;
    this.cardLeftSidePizza = cardLeftSidePizza;
    this.cardRightSidePizza = cardRightSidePizza;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.imageLeftSidePizza = imageLeftSidePizza;
    this.imageSelectLeftPizza = imageSelectLeftPizza;
    this.layoutAddCustomPizza = layoutAddCustomPizza;
    this.layoutChoosePizza = layoutChoosePizza;
    this.layoutLeftSidePizza = layoutLeftSidePizza;
    this.minusBtn = minusBtn;
    this.plusBtn = plusBtn;
    this.quantityLayout = quantityLayout;
    this.quantityTV = quantityTV;
    this.recyclerAddPizzaItem = recyclerAddPizzaItem;
    this.recyclerRemovedLeftSide = recyclerRemovedLeftSide;
    this.recyclerRemovedRightSide = recyclerRemovedRightSide;
    this.rootLayout = rootLayout;
    this.textChooseLeftSide = textChooseLeftSide;
    this.textChooseRightSide = textChooseRightSide;
    this.textDialogHeader = textDialogHeader;
    this.textLeftSidePizzaName = textLeftSidePizzaName;
    this.textRightSidePizzaName = textRightSidePizzaName;
  }

  @NonNull
  public static DialogCustomPizzaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomPizzaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the generated binding for it. attachToRoot
    // is passed through unchanged, unlike the view-binding classes that attach by hand.
    return ViewDataBinding.<DialogCustomPizzaBinding>inflateInternal(inflater, R.layout.dialog_custom_pizza, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomPizzaBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload, which applies a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomPizzaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the root is created detached and gets no parent layout params.
    return ViewDataBinding.<DialogCustomPizzaBinding>inflateInternal(inflater, R.layout.dialog_custom_pizza, null, false, component);
  }

  public static DialogCustomPizzaBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is used, as in inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomPizzaBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id through the data-binding runtime and casts the
    // result to this type.
    return (DialogCustomPizzaBinding)bind(component, view, R.layout.dialog_custom_pizza);
  }
}
