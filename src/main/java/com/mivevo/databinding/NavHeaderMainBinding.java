package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;
import com.mivevo.fonts.MontSerratRegularTextView;
import com.mivevo.fonts.SeogeRegularTextView;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final MontSerratRegularTextView employeeName;

  @NonNull
  public final ImageView imageLogout;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final RecyclerView profileRecycle;

  @NonNull
  public final SeogeRegularTextView textCopyRight;

  @NonNull
  public final MontSerratBoldTextView textLogout;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout cardView,
      @NonNull MontSerratRegularTextView employeeName, @NonNull ImageView imageLogout,
      @NonNull ImageView profileImage, @NonNull RecyclerView profileRecycle,
      @NonNull SeogeRegularTextView textCopyRight, @NonNull MontSerratBoldTextView textLogout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.employeeName = employeeName;
    this.imageLogout = imageLogout;
    this.profileImage = profileImage;
    this.profileRecycle = profileRecycle;
    this.textCopyRight = textCopyRight;
    this.textLogout = textLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The outer LinearLayout is not among the public fields, so this is the only way to reach it.
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; the header is then neither attached nor given
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the method gets the header root back; if attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // Example: if profileImage is missing, the lookups for cardView, employeeName and imageLogout
    // succeed, the break leaves id at R.id.profileImage, and profileRecycle, textCopyRight and
    // textLogout are never searched.
    missingId: {
      id = R.id.cardView;
      RelativeLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.employeeName;
      MontSerratRegularTextView employeeName = ViewBindings.findChildViewById(rootView, id);
      if (employeeName == null) {
        break missingId;
      }

      id = R.id.imageLogout;
      ImageView imageLogout = ViewBindings.findChildViewById(rootView, id);
      if (imageLogout == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profileRecycle;
      RecyclerView profileRecycle = ViewBindings.findChildViewById(rootView, id);
      if (profileRecycle == null) {
        break missingId;
      }

      id = R.id.textCopyRight;
      SeogeRegularTextView textCopyRight = ViewBindings.findChildViewById(rootView, id);
      if (textCopyRight == null) {
        break missingId;
      }

      id = R.id.textLogout;
      MontSerratBoldTextView textLogout = ViewBindings.findChildViewById(rootView, id);
      if (textLogout == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all seven lookups, so a root of another type
      // gives ClassCastException rather than the missing-view error.
      return new NavHeaderMainBinding((LinearLayout) rootView, cardView, employeeName, imageLogout,
          profileImage, profileRecycle, textCopyRight, textLogout);
    }
    // getResourceName turns the id into a package:type/entry string, which tells a maintainer
    // which entry the inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
