/*
 * Wraps the inflated dinteropayview layout and keeps direct references to its title text, toolbar,
 * back image, web view and a plain view, so callers do not need repeated findViewById calls.
 * Either inflate overload builds the view tree and hands it to bind. bind looks up each required
 * child by id and throws if any is absent, and it can also be called on a tree inflated elsewhere.
 * All fields are final and set once by the private constructor, so a binding always refers to the
 * tree it was created from.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;

public final class DinteropayviewBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind casts the passed view to RelativeLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MontSerratBoldTextView homeTitleTV;

  @NonNull
  public final Toolbar moreToolBar;

  @NonNull
  public final ImageView payBack;

  @NonNull
  public final WebView payWebView;

  @NonNull
  public final View view;

  private DinteropayviewBinding(@NonNull RelativeLayout rootView,
      @NonNull MontSerratBoldTextView homeTitleTV, @NonNull Toolbar moreToolBar,
      @NonNull ImageView payBack, @NonNull WebView payWebView, @NonNull View view) {
    this.rootView = rootView;
    this.homeTitleTV = homeTitleTV;
    this.moreToolBar = moreToolBar;
    this.payBack = payBack;
    this.payWebView = payWebView;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DinteropayviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DinteropayviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is always false here, so the parent only supplies layout
    // params; the explicit add below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dinteropayview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DinteropayviewBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first missing view.
    int id;
    // Children are checked in this order, so if payBack and view are both missing the exception
    // names payBack, because the block is left at the first null.
    missingId: {
      id = R.id.homeTitleTV;
      MontSerratBoldTextView homeTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleTV == null) {
        break missingId;
      }

      id = R.id.moreToolBar;
      Toolbar moreToolBar = ViewBindings.findChildViewById(rootView, id);
      if (moreToolBar == null) {
        break missingId;
      }

      id = R.id.payBack;
      ImageView payBack = ViewBindings.findChildViewById(rootView, id);
      if (payBack == null) {
        break missingId;
      }

      id = R.id.payWebView;
      WebView payWebView = ViewBindings.findChildViewById(rootView, id);
      if (payWebView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new DinteropayviewBinding((RelativeLayout) rootView, homeTitleTV, moreToolBar, payBack,
          payWebView, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
