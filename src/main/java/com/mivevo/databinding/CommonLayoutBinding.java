/*
 * Binds the common_layout views: a set of ConstraintLayout Guideline children that the layout must
 * contain. inflate adds the layout's content into a required parent and then binds against that
 * parent, so the binding's root is the caller's ViewGroup rather than a newly created view. bind
 * looks up every guideline by id in a fixed order. It either returns an instance holding all of
 * them or throws on the first one that is absent. The constructor is private, so bind is the only
 * way to get an instance, and every field is non-null once it is built.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;

public final class CommonLayoutBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; after inflate this is the parent ViewGroup, typed only
   * as View because the binding does not create a root of its own.
   */
  @NonNull
  private final View rootView;

  /**
   * The 30 guideline fields fall into Bottom, Top and Outside groups of five, five and twenty;
   * each is assigned once in the constructor, and since bind builds an instance only after every
   * lookup succeeds, none is ever null.
   */
  @NonNull
  public final Guideline guidelineBottom05;

  @NonNull
  public final Guideline guidelineBottom10;

  @NonNull
  public final Guideline guidelineBottom15;

  @NonNull
  public final Guideline guidelineBottom20;

  @NonNull
  public final Guideline guidelineBottom30;

  @NonNull
  public final Guideline guidelineOutside05;

  @NonNull
  public final Guideline guidelineOutside10;

  @NonNull
  public final Guideline guidelineOutside15;

  @NonNull
  public final Guideline guidelineOutside20;

  @NonNull
  public final Guideline guidelineOutside23;

  @NonNull
  public final Guideline guidelineOutside25;

  @NonNull
  public final Guideline guidelineOutside30;

  @NonNull
  public final Guideline guidelineOutside35;

  @NonNull
  public final Guideline guidelineOutside40;

  /**
   * guidelineOutside5 and guidelineOutside05 are separate ids and separate fields; bind requires
   * both, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineOutside5;

  @NonNull
  public final Guideline guidelineOutside50;

  @NonNull
  public final Guideline guidelineOutside60;

  @NonNull
  public final Guideline guidelineOutside65;

  @NonNull
  public final Guideline guidelineOutside70;

  @NonNull
  public final Guideline guidelineOutside75;

  @NonNull
  public final Guideline guidelineOutside77;

  @NonNull
  public final Guideline guidelineOutside80;

  @NonNull
  public final Guideline guidelineOutside85;

  @NonNull
  public final Guideline guidelineOutside90;

  @NonNull
  public final Guideline guidelineOutside95;

  @NonNull
  public final Guideline guidelineTop05;

  @NonNull
  public final Guideline guidelineTop10;

  @NonNull
  public final Guideline guidelineTop15;

  @NonNull
  public final Guideline guidelineTop20;

  @NonNull
  public final Guideline guidelineTop30;

  /**
   * All thirty guideline parameters share one type, so this order must match the argument order in
   * bind exactly; swapping two still compiles but binds each field to the wrong view.
   */
  private CommonLayoutBinding(@NonNull View rootView, @NonNull Guideline guidelineBottom05,
      @NonNull Guideline guidelineBottom10, @NonNull Guideline guidelineBottom15,
      @NonNull Guideline guidelineBottom20, @NonNull Guideline guidelineBottom30,
      @NonNull Guideline guidelineOutside05, @NonNull Guideline guidelineOutside10,
      @NonNull Guideline guidelineOutside15, @NonNull Guideline guidelineOutside20,
      @NonNull Guideline guidelineOutside23, @NonNull Guideline guidelineOutside25,
      @NonNull Guideline guidelineOutside30, @NonNull Guideline guidelineOutside35,
      @NonNull Guideline guidelineOutside40, @NonNull Guideline guidelineOutside5,
      @NonNull Guideline guidelineOutside50, @NonNull Guideline guidelineOutside60,
      @NonNull Guideline guidelineOutside65, @NonNull Guideline guidelineOutside70,
      @NonNull Guideline guidelineOutside75, @NonNull Guideline guidelineOutside77,
      @NonNull Guideline guidelineOutside80, @NonNull Guideline guidelineOutside85,
      @NonNull Guideline guidelineOutside90, @NonNull Guideline guidelineOutside95,
      @NonNull Guideline guidelineTop05, @NonNull Guideline guidelineTop10,
      @NonNull Guideline guidelineTop15, @NonNull Guideline guidelineTop20,
      @NonNull Guideline guidelineTop30) {
    this.rootView = rootView;
    this.guidelineBottom05 = guidelineBottom05;
    this.guidelineBottom10 = guidelineBottom10;
    this.guidelineBottom15 = guidelineBottom15;
    this.guidelineBottom20 = guidelineBottom20;
    this.guidelineBottom30 = guidelineBottom30;
    this.guidelineOutside05 = guidelineOutside05;
    this.guidelineOutside10 = guidelineOutside10;
    this.guidelineOutside15 = guidelineOutside15;
    this.guidelineOutside20 = guidelineOutside20;
    this.guidelineOutside23 = guidelineOutside23;
    this.guidelineOutside25 = guidelineOutside25;
    this.guidelineOutside30 = guidelineOutside30;
    this.guidelineOutside35 = guidelineOutside35;
    this.guidelineOutside40 = guidelineOutside40;
    this.guidelineOutside5 = guidelineOutside5;
    this.guidelineOutside50 = guidelineOutside50;
    this.guidelineOutside60 = guidelineOutside60;
    this.guidelineOutside65 = guidelineOutside65;
    this.guidelineOutside70 = guidelineOutside70;
    this.guidelineOutside75 = guidelineOutside75;
    this.guidelineOutside77 = guidelineOutside77;
    this.guidelineOutside80 = guidelineOutside80;
    this.guidelineOutside85 = guidelineOutside85;
    this.guidelineOutside90 = guidelineOutside90;
    this.guidelineOutside95 = guidelineOutside95;
    this.guidelineTop05 = guidelineTop05;
    this.guidelineTop10 = guidelineTop10;
    this.guidelineTop15 = guidelineTop15;
    this.guidelineTop20 = guidelineTop20;
    this.guidelineTop30 = guidelineTop30;
  }

  /**
   * Returns the view given to bind, which after inflate is the caller's parent, not a view this
   * binding created.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent: the content must be inflated into an existing
   * ViewGroup, and that ViewGroup becomes the binding's root.
   */
  @NonNull
  public static CommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is caught here with a message
    // naming the argument, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the two-argument inflate attaches the inflated content to it;
    // the return value is ignored since binding searches from parent.
    inflater.inflate(R.layout.common_layout, parent);
    // Binding from parent works because the guidelines now sit below it in the view hierarchy.
    return bind(parent);
  }

  /**
   * Each lookup searches the descendants of rootView, not rootView itself, so a guideline id set
   * on rootView would not match.
   */
  @NonNull
  public static CommonLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // id always holds the id of the latest lookup, so when the block is left early it names the
    // guideline that was absent; reaching the end of the block means every lookup succeeded.
    missingId: {
      // Lookups run in field order, Bottom then Outside then Top; the first absent guideline stops
      // the search, so later ones are not checked and only one missing id is reported per call.
      id = R.id.guidelineBottom05;
      Guideline guidelineBottom05 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom05 == null) {
        break missingId;
      }

      id = R.id.guidelineBottom10;
      Guideline guidelineBottom10 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom10 == null) {
        break missingId;
      }

      id = R.id.guidelineBottom15;
      Guideline guidelineBottom15 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom15 == null) {
        break missingId;
      }

      id = R.id.guidelineBottom20;
      Guideline guidelineBottom20 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom20 == null) {
        break missingId;
      }

      id = R.id.guidelineBottom30;
      Guideline guidelineBottom30 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom30 == null) {
        break missingId;
      }

      id = R.id.guidelineOutside05;
      Guideline guidelineOutside05 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOutside05 == null) {
        break missingId;
      }

      id = R.id.guidelineOutside10;
      Guideline guidelineOutside10 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOutside10 == null) {
        break missingId;
      }

      id = R.id.guidelineOutside15;
      Guideline guidelineOutside15 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOutside15 == null) {
        break missingId;
      }

      id = R.id.guidelineOutside20;
      Guideline guidelineOutside20 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOutside20 == null) {
        break missingId;
      }

      id = R.id.guidelineOutside23;
      Guideline guidelineOutside23 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOutside23 == null) {
        break missingId;
      }

      id = R.id.guidelineOutside25;
      Guideline guidelineOutside25 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOutside25 == null) {
        break missingId;
      }

      id = R.id.guidelineOutside30;
      Guideline guidelineOutside30 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOutside30 == null) {
        break missingId;
      }

      id = R.id.guidelineOutside35;
      Guideline guidelineOutside35 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOutside35 == null) {
        break missingId;
      }

      id = R.id.guidelineOutside40;
      Guideline guidelineOutside40 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOutside40 == null) {
        break missingId;
      }

      id = R.id.guidelineOutside5;
      Guideline guidelineOutside5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOutside5 == null) {
        break missingId;
      }

      id = R.id.guidelineOutside50;
      Guideline guidelineOutside50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOutside50 == null) {
        break missingId;
      }

      id = R.id.guidelineOutside60;
      Guideline guidelineOutside60 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOutside60 == null) {
        break missingId;
      }

      id = R.id.guidelineOutside65;
      Guideline guidelineOutside65 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOutside65 == null) {
        break missingId;
      }

      id = R.id.guidelineOutside70;
      Guideline guidelineOutside70 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOutside70 == null) {
        break missingId;
      }

      id = R.id.guidelineOutside75;
      Guideline guidelineOutside75 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOutside75 == null) {
        break missingId;
      }

      id = R.id.guidelineOutside77;
      Guideline guidelineOutside77 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOutside77 == null) {
        break missingId;
      }

      id = R.id.guidelineOutside80;
      Guideline guidelineOutside80 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOutside80 == null) {
        break missingId;
      }

      id = R.id.guidelineOutside85;
      Guideline guidelineOutside85 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOutside85 == null) {
        break missingId;
      }

      id = R.id.guidelineOutside90;
      Guideline guidelineOutside90 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOutside90 == null) {
        break missingId;
      }

      id = R.id.guidelineOutside95;
      Guideline guidelineOutside95 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOutside95 == null) {
        break missingId;
      }

      // Example: if the layout lacked only guidelineTop05, the 25 Bottom and Outside lookups
      // before this one succeed, id is set to R.id.guidelineTop05, this check fails, and the
      // exception names that guideline.
      id = R.id.guidelineTop05;
      Guideline guidelineTop05 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop05 == null) {
        break missingId;
      }

      id = R.id.guidelineTop10;
      Guideline guidelineTop10 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop10 == null) {
        break missingId;
      }

      id = R.id.guidelineTop15;
      Guideline guidelineTop15 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop15 == null) {
        break missingId;
      }

      id = R.id.guidelineTop20;
      Guideline guidelineTop20 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop20 == null) {
        break missingId;
      }

      id = R.id.guidelineTop30;
      Guideline guidelineTop30 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop30 == null) {
        break missingId;
      }

      // Reached only when all 30 lookups returned non-null, which is what lets every field be
      // treated as non-null.
      return new CommonLayoutBinding(rootView, guidelineBottom05, guidelineBottom10,
          guidelineBottom15, guidelineBottom20, guidelineBottom30, guidelineOutside05,
          guidelineOutside10, guidelineOutside15, guidelineOutside20, guidelineOutside23,
          guidelineOutside25, guidelineOutside30, guidelineOutside35, guidelineOutside40,
          guidelineOutside5, guidelineOutside50, guidelineOutside60, guidelineOutside65,
          guidelineOutside70, guidelineOutside75, guidelineOutside77, guidelineOutside80,
          guidelineOutside85, guidelineOutside90, guidelineOutside95, guidelineTop05,
          guidelineTop10, guidelineTop15, guidelineTop20, guidelineTop30);
    }
    // getResourceName turns the numeric id into a readable name in package:type/entry form, so the
    // message shows the view's layout id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning a binding with a null field, so callers can
    // rely on every field being set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
