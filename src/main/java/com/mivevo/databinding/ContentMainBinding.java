/*
 * Wraps the content_main layout so callers reach its views through typed fields instead of
 * repeated lookups. Each inflate overload inflates the layout and hands the new root to bind. bind
 * fetches each required child by id in a fixed order, wraps the included basketCart subtree in its
 * own CartlayBinding, and passes everything to the private constructor. The fields are final and
 * set once, so a binding always reflects the view tree it was built from. A tree missing a
 * required id produces no binding; bind throws a NullPointerException that names the id.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;

@SuppressWarnings("all")
public final class ContentMainBinding implements ViewBinding {
  /**
   * Holds the same object as main; getRoot returns it as the ViewBinding root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a nested binding over the included cart layout, not a View, so that layout's own views
   * are reached through its fields.
   */
  @NonNull
  public final CartlayBinding basketCart;

  @NonNull
  public final CardView cardDigitalClock;

  @NonNull
  public final CardView cardH2;

  @NonNull
  public final MontSerratBoldTextView cardHenteOrder;

  @NonNull
  public final CardView cardMenu;

  @NonNull
  public final CardView cardRefreshIcon;

  @NonNull
  public final CardView cardSamlet;

  @NonNull
  public final RecyclerView categoryRecycle;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final TextClock clock;

  @NonNull
  public final ImageView imageBlurBg;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final RecyclerView itemsRecycle;

  @NonNull
  public final RelativeLayout layoutClock;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final CardView logoutIcon;

  /**
   * This view is not looked up as a child: bind casts the root view itself into this field, so it
   * is always the same object as rootView.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout noBasket;

  @NonNull
  public final LinearLayout noItems;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final MontSerratBoldTextView textCategoryName;

  @NonNull
  public final MontSerratBoldTextView textSearch;

  @NonNull
  public final MontSerratBoldTextView textTodayDate;

  @NonNull
  public final MontSerratBoldTextView txtSamlet;

  @NonNull
  public final MontSerratBoldTextView txtTraining;

  @NonNull
  public final View view;

  /**
   * Stores the references exactly as bind found them and checks nothing; because the constructor
   * is private, bind is the only way to build one, and that is what keeps every field non-null.
   */
  private ContentMainBinding(@NonNull RelativeLayout rootView, @NonNull CartlayBinding basketCart,
      @NonNull CardView cardDigitalClock, @NonNull CardView cardH2,
      @NonNull MontSerratBoldTextView cardHenteOrder, @NonNull CardView cardMenu,
      @NonNull CardView cardRefreshIcon, @NonNull CardView cardSamlet,
      @NonNull RecyclerView categoryRecycle, @NonNull ImageView checkMark,
      @NonNull TextClock clock, @NonNull ImageView imageBlurBg, @NonNull ImageView imageSearch,
      @NonNull RecyclerView itemsRecycle, @NonNull RelativeLayout layoutClock,
      @NonNull LinearLayout layoutRoot, @NonNull ImageView logo, @NonNull CardView logoutIcon,
      @NonNull RelativeLayout main, @NonNull RelativeLayout noBasket,
      @NonNull LinearLayout noItems, @NonNull ImageView refreshIcon,
      @NonNull MontSerratBoldTextView textCategoryName, @NonNull MontSerratBoldTextView textSearch,
      @NonNull MontSerratBoldTextView textTodayDate, @NonNull MontSerratBoldTextView txtSamlet,
      @NonNull MontSerratBoldTextView txtTraining, @NonNull View view) {
    this.rootView = rootView;
    this.basketCart = basketCart;
    this.cardDigitalClock = cardDigitalClock;
    this.cardH2 = cardH2;
    this.cardHenteOrder = cardHenteOrder;
    this.cardMenu = cardMenu;
    this.cardRefreshIcon = cardRefreshIcon;
    this.cardSamlet = cardSamlet;
    this.categoryRecycle = categoryRecycle;
    this.checkMark = checkMark;
    this.clock = clock;
    this.imageBlurBg = imageBlurBg;
    this.imageSearch = imageSearch;
    this.itemsRecycle = itemsRecycle;
    this.layoutClock = layoutClock;
    this.layoutRoot = layoutRoot;
    this.logo = logo;
    this.logoutIcon = logoutIcon;
    this.main = main;
    this.noBasket = noBasket;
    this.noItems = noItems;
    this.refreshIcon = refreshIcon;
    this.textCategoryName = textCategoryName;
    this.textSearch = textSearch;
    this.textTodayDate = textTodayDate;
    this.txtSamlet = txtSamlet;
    this.txtTraining = txtTraining;
    this.view = view;
  }

  /**
   * Returns the root held since construction, which is the same view that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is left detached
   * for the caller to place.
   */
  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates under parent but never lets the inflater attach the root; it adds the root itself
   * only when attachToParent is true, so parent must be non-null in that case or addView throws.
   * Passing a parent with false still lets the inflater build layout params from it.
   */
  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws when the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout whose descendants carry every id listed below, each with a
   * view of the declared type. A view of the wrong type fails with ClassCastException at its
   * assignment, because findChildViewById returns whatever type the receiving variable expects.
   */
  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id and ends in the exception below.
    int id;
    // Control cannot fall off the end of this labeled block: it either returns the binding or
    // breaks out, so the lines after it run only when a view is missing.
    missingId: {
      // id is rewritten before each lookup, so at a break it still holds the id that failed. For
      // example, if cardH2 is absent, the checks for basketCart and cardDigitalClock pass, the
      // loop breaks on cardH2, and the message names cardH2.
      id = R.id.basketCart;
      View basketCart = ViewBindings.findChildViewById(rootView, id);
      if (basketCart == null) {
        break missingId;
      }
      // Binds the included subtree at once, using the found view as that layout's root; any checks
      // CartlayBinding makes happen before the remaining ids here are looked up.
      CartlayBinding basketCartBinding = CartlayBinding.bind(basketCart);

      id = R.id.cardDigitalClock;
      CardView cardDigitalClock = ViewBindings.findChildViewById(rootView, id);
      if (cardDigitalClock == null) {
        break missingId;
      }

      id = R.id.cardH2;
      CardView cardH2 = ViewBindings.findChildViewById(rootView, id);
      if (cardH2 == null) {
        break missingId;
      }

      id = R.id.cardHenteOrder;
      MontSerratBoldTextView cardHenteOrder = ViewBindings.findChildViewById(rootView, id);
      if (cardHenteOrder == null) {
        break missingId;
      }

      id = R.id.cardMenu;
      CardView cardMenu = ViewBindings.findChildViewById(rootView, id);
      if (cardMenu == null) {
        break missingId;
      }

      id = R.id.cardRefreshIcon;
      CardView cardRefreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardRefreshIcon == null) {
        break missingId;
      }

      id = R.id.cardSamlet;
      CardView cardSamlet = ViewBindings.findChildViewById(rootView, id);
      if (cardSamlet == null) {
        break missingId;
      }

      id = R.id.categoryRecycle;
      RecyclerView categoryRecycle = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecycle == null) {
        break missingId;
      }

      id = R.id.checkMark;
      ImageView checkMark = ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.clock;
      TextClock clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.imageBlurBg;
      ImageView imageBlurBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBlurBg == null) {
        break missingId;
      }

      id = R.id.imageSearch;
      ImageView imageSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageSearch == null) {
        break missingId;
      }

      id = R.id.itemsRecycle;
      RecyclerView itemsRecycle = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecycle == null) {
        break missingId;
      }

      id = R.id.layoutClock;
      RelativeLayout layoutClock = ViewBindings.findChildViewById(rootView, id);
      if (layoutClock == null) {
        break missingId;
      }

      id = R.id.layoutRoot;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logoutIcon;
      CardView logoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoutIcon == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, because the child search only looks below
      // rootView. A root that is not a RelativeLayout fails at this line with ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.noBasket;
      RelativeLayout noBasket = ViewBindings.findChildViewById(rootView, id);
      if (noBasket == null) {
        break missingId;
      }

      id = R.id.noItems;
      LinearLayout noItems = ViewBindings.findChildViewById(rootView, id);
      if (noItems == null) {
        break missingId;
      }

      id = R.id.refreshIcon;
      ImageView refreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (refreshIcon == null) {
        break missingId;
      }

      id = R.id.textCategoryName;
      MontSerratBoldTextView textCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (textCategoryName == null) {
        break missingId;
      }

      id = R.id.textSearch;
      MontSerratBoldTextView textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      id = R.id.textTodayDate;
      MontSerratBoldTextView textTodayDate = ViewBindings.findChildViewById(rootView, id);
      if (textTodayDate == null) {
        break missingId;
      }

      id = R.id.txtSamlet;
      MontSerratBoldTextView txtSamlet = ViewBindings.findChildViewById(rootView, id);
      if (txtSamlet == null) {
        break missingId;
      }

      id = R.id.txtTraining;
      MontSerratBoldTextView txtTraining = ViewBindings.findChildViewById(rootView, id);
      if (txtTraining == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. The root is cast again for the rootView parameter,
      // so rootView and main end up holding the same object.
      return new ContentMainBinding((RelativeLayout) rootView, basketCartBinding, cardDigitalClock,
          cardH2, cardHenteOrder, cardMenu, cardRefreshIcon, cardSamlet, categoryRecycle, checkMark,
          clock, imageBlurBg, imageSearch, itemsRecycle, layoutClock, layoutRoot, logo, logoutIcon,
          main, noBasket, noItems, refreshIcon, textCategoryName, textSearch, textTodayDate,
          txtSamlet, txtTraining, view);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message reads like
    // "…:id/noItems" instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout lacks a required view; it does not mean an
    // argument was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
