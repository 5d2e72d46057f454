/*
 * Binds the dialog_show_product_info layout to typed, non-null references to its cards, image,
 * nutrition list and product text views. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up each required child by id and passes them all to the private
 * constructor only when every lookup succeeds. Every field is final and points into the one tree
 * returned by getRoot, so a binding belongs to exactly one inflated dialog. If any looked-up id is
 * missing from the layout, bind throws instead of returning a partly filled binding, so removing
 * or renaming an id in the XML shows up at the first bind.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;
import com.mivevo.fonts.MontSerratRegularTextView;

public final class DialogShowProductInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot. bind stores the same object here
   * and in rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final CardView cardInner;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageProduct;

  /**
   * Looked up under the id recycler_nutrition. It is the only id in this layout whose resource
   * name differs from its field name. The list shows nothing until code using the binding sets an
   * adapter on it.
   */
  @NonNull
  public final RecyclerView recyclerNutrition;

  /**
   * Not found by id: bind fills it by casting the root itself, so it is always the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MontSerratBoldTextView textProductAllergy;

  @NonNull
  public final MontSerratBoldTextView textProductAllergyValue;

  @NonNull
  public final MontSerratRegularTextView textProductDescription;

  @NonNull
  public final MontSerratBoldTextView textProductName;

  @NonNull
  public final MontSerratBoldTextView textProductPrice;

  @NonNull
  public final MontSerratBoldTextView textProductPriceValue;

  @NonNull
  public final MontSerratBoldTextView textProductQuantity;

  @NonNull
  public final MontSerratBoldTextView textProductQuantityValue;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null. The constructor only stores the references.
   */
  private DialogShowProductInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardImage, @NonNull CardView cardInner, @NonNull CardView cardMain,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageProduct,
      @NonNull RecyclerView recyclerNutrition, @NonNull ConstraintLayout rootLayout,
      @NonNull MontSerratBoldTextView textProductAllergy,
      @NonNull MontSerratBoldTextView textProductAllergyValue,
      @NonNull MontSerratRegularTextView textProductDescription,
      @NonNull MontSerratBoldTextView textProductName,
      @NonNull MontSerratBoldTextView textProductPrice,
      @NonNull MontSerratBoldTextView textProductPriceValue,
      @NonNull MontSerratBoldTextView textProductQuantity,
      @NonNull MontSerratBoldTextView textProductQuantityValue) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.cardInner = cardInner;
    this.cardMain = cardMain;
    this.constraintLayout = constraintLayout;
    this.imageProduct = imageProduct;
    this.recyclerNutrition = recyclerNutrition;
    this.rootLayout = rootLayout;
    this.textProductAllergy = textProductAllergy;
    this.textProductAllergyValue = textProductAllergyValue;
    this.textProductDescription = textProductDescription;
    this.textProductName = textProductName;
    this.textProductPrice = textProductPrice;
    this.textProductPriceValue = textProductPriceValue;
    this.textProductQuantity = textProductQuantity;
    this.textProductQuantityValue = textProductQuantityValue;
  }

  /**
   * Returns the exact view bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach the result. Layout params on the root element
   * therefore have no container to be built for.
   */
  @NonNull
  public static DialogShowProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build the root's layout
    // params from parent without attaching it. Attaching, when asked for, is done separately by
    // addView below.
    View root = inflater.inflate(R.layout.dialog_show_product_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves children in a fixed order and stops at the first missing one. For example, if
   * cardInner and textProductName were both absent, the error would name only cardInner, because
   * it is checked earlier.
   */
  @NonNull
  public static DialogShowProductInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cardImage;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cardInner;
      CardView cardInner = ViewBindings.findChildViewById(rootView, id);
      if (cardInner == null) {
        break missingId;
      }

      id = R.id.cardMain;
      CardView cardMain = ViewBindings.findChildViewById(rootView, id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageProduct;
      ImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.recycler_nutrition;
      RecyclerView recyclerNutrition = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNutrition == null) {
        break missingId;
      }

      // The root is this layout's rootLayout view, so it is cast rather than looked up. A root
      // that is not a ConstraintLayout fails here with a ClassCastException, not with the
      // missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.textProductAllergy;
      MontSerratBoldTextView textProductAllergy = ViewBindings.findChildViewById(rootView, id);
      if (textProductAllergy == null) {
        break missingId;
      }

      id = R.id.textProductAllergyValue;
      MontSerratBoldTextView textProductAllergyValue = ViewBindings.findChildViewById(rootView, id);
      if (textProductAllergyValue == null) {
        break missingId;
      }

      id = R.id.textProductDescription;
      MontSerratRegularTextView textProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (textProductDescription == null) {
        break missingId;
      }

      id = R.id.textProductName;
      MontSerratBoldTextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      id = R.id.textProductPrice;
      MontSerratBoldTextView textProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (textProductPrice == null) {
        break missingId;
      }

      id = R.id.textProductPriceValue;
      MontSerratBoldTextView textProductPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (textProductPriceValue == null) {
        break missingId;
      }

      id = R.id.textProductQuantity;
      MontSerratBoldTextView textProductQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textProductQuantity == null) {
        break missingId;
      }

      id = R.id.textProductQuantityValue;
      MontSerratBoldTextView textProductQuantityValue = ViewBindings.findChildViewById(rootView, id);
      if (textProductQuantityValue == null) {
        break missingId;
      }

      // Reached only when all fourteen id lookups succeeded. The root is cast again for the
      // private rootView field.
      return new DialogShowProductInfoBinding((ConstraintLayout) rootView, cardImage, cardInner,
          cardMain, constraintLayout, imageProduct, recyclerNutrition, rootLayout,
          textProductAllergy, textProductAllergyValue, textProductDescription, textProductName,
          textProductPrice, textProductPriceValue, textProductQuantity, textProductQuantityValue);
    }
    // Reached only through a break, so id still holds the first missing view's id. getResourceName
    // turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
