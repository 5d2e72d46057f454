/*
 * Binds the dialog_about_device layout to typed fields: a ConstraintLayout root with two
 * CardViews, an inner ConstraintLayout and ten bold text views. inflate creates the root and
 * passes it to bind, and only bind checks the children, so both entry points give the same result
 * for the same view. Thirteen children are looked up in field order and each is required. The
 * first missing one ends the lookup with a NullPointerException naming its resource, so an
 * instance exists only when all fields are set.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;

public final class DialogAboutDeviceBinding implements ViewBinding {
  /**
   * The inflated root, also exposed as rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardCustomer;

  @NonNull
  public final CardView cardMain;

  /**
   * A child ConstraintLayout found by id, distinct from the root even though it has the same type.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Set to the root itself in bind rather than found by id, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * textDeviceInfo through textVersionValue come in pairs, each name followed by a matching Value
   * field, and all ten are required children.
   */
  @NonNull
  public final MontSerratBoldTextView textDeviceInfo;

  @NonNull
  public final MontSerratBoldTextView textDeviceInfoValue;

  @NonNull
  public final MontSerratBoldTextView textDeviceName;

  @NonNull
  public final MontSerratBoldTextView textDeviceValue;

  @NonNull
  public final MontSerratBoldTextView textStoreCity;

  @NonNull
  public final MontSerratBoldTextView textStoreCityValue;

  @NonNull
  public final MontSerratBoldTextView textStoreName;

  @NonNull
  public final MontSerratBoldTextView textStoreValue;

  @NonNull
  public final MontSerratBoldTextView textVersion;

  @NonNull
  public final MontSerratBoldTextView textVersionValue;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DialogAboutDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardCustomer, @NonNull CardView cardMain,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout rootLayout,
      @NonNull MontSerratBoldTextView textDeviceInfo,
      @NonNull MontSerratBoldTextView textDeviceInfoValue,
      @NonNull MontSerratBoldTextView textDeviceName,
      @NonNull MontSerratBoldTextView textDeviceValue,
      @NonNull MontSerratBoldTextView textStoreCity,
      @NonNull MontSerratBoldTextView textStoreCityValue,
      @NonNull MontSerratBoldTextView textStoreName,
      @NonNull MontSerratBoldTextView textStoreValue, @NonNull MontSerratBoldTextView textVersion,
      @NonNull MontSerratBoldTextView textVersionValue) {
    this.rootView = rootView;
    this.cardCustomer = cardCustomer;
    this.cardMain = cardMain;
    this.constraintLayout = constraintLayout;
    this.rootLayout = rootLayout;
    this.textDeviceInfo = textDeviceInfo;
    this.textDeviceInfoValue = textDeviceInfoValue;
    this.textDeviceName = textDeviceName;
    this.textDeviceValue = textDeviceValue;
    this.textStoreCity = textStoreCity;
    this.textStoreCityValue = textStoreCityValue;
    this.textStoreName = textStoreName;
    this.textStoreValue = textStoreValue;
    this.textVersion = textVersion;
    this.textVersionValue = textVersionValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAboutDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAboutDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below because inflate with attach
    // set would return the parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_about_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAboutDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup lets the exit path report the one that failed. Lookups stop
      // at the first miss, so with textStoreCity and textVersion both absent only textStoreCity is
      // named.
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

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The root is cast instead of searched for, and a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.textDeviceInfo;
      MontSerratBoldTextView textDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceInfo == null) {
        break missingId;
      }

      id = R.id.textDeviceInfoValue;
      MontSerratBoldTextView textDeviceInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceInfoValue == null) {
        break missingId;
      }

      id = R.id.textDeviceName;
      MontSerratBoldTextView textDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceName == null) {
        break missingId;
      }

      id = R.id.textDeviceValue;
      MontSerratBoldTextView textDeviceValue = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceValue == null) {
        break missingId;
      }

      id = R.id.textStoreCity;
      MontSerratBoldTextView textStoreCity = ViewBindings.findChildViewById(rootView, id);
      if (textStoreCity == null) {
        break missingId;
      }

      id = R.id.textStoreCityValue;
      MontSerratBoldTextView textStoreCityValue = ViewBindings.findChildViewById(rootView, id);
      if (textStoreCityValue == null) {
        break missingId;
      }

      id = R.id.textStoreName;
      MontSerratBoldTextView textStoreName = ViewBindings.findChildViewById(rootView, id);
      if (textStoreName == null) {
        break missingId;
      }

      id = R.id.textStoreValue;
      MontSerratBoldTextView textStoreValue = ViewBindings.findChildViewById(rootView, id);
      if (textStoreValue == null) {
        break missingId;
      }

      id = R.id.textVersion;
      MontSerratBoldTextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      id = R.id.textVersionValue;
      MontSerratBoldTextView textVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (textVersionValue == null) {
        break missingId;
      }

      // The cast root is passed twice, as rootView and as rootLayout.
      return new DialogAboutDeviceBinding((ConstraintLayout) rootView, cardCustomer, cardMain,
          constraintLayout, rootLayout, textDeviceInfo, textDeviceInfoValue, textDeviceName,
          textDeviceValue, textStoreCity, textStoreCityValue, textStoreName, textStoreValue,
          textVersion, textVersionValue);
    }
    // Reached only by a break. getResourceName gives the full package:type/entry form of the
    // failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
