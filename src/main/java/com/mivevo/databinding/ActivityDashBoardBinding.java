/*
 * Binds the activity_dash_board layout to typed final fields, including two nested bindings that
 * wrap included layouts. inflate inflates the layout and delegates to bind. bind checks four
 * children by id and stops at the first missing one with a NullPointerException that names it. No
 * lookup is made for drawerLayout: the root view itself fills that field, so drawerLayout and
 * getRoot() refer to the same ConstraintLayout.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;

public final class ActivityDashBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final ContentMainBinding inMain;

  @NonNull
  public final NavHeaderMainBinding inNav;

  @NonNull
  public final CardView loading;

  @NonNull
  public final LinearLayout navigationLayout;

  private ActivityDashBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout drawerLayout, @NonNull ContentMainBinding inMain,
      @NonNull NavHeaderMainBinding inNav, @NonNull CardView loading,
      @NonNull LinearLayout navigationLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.inMain = inMain;
    this.inNav = inNav;
    this.loading = loading;
    this.navigationLayout = navigationLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false returns a detached root that the caller must add to a hierarchy,
    // for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root and not the
    // parent, which bind relies on. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_dash_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashBoardBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block, leaving its id in "id" for the error message.
    int id;
    missingId: {
      // The root is cast instead of looked up, so rootView must be a ConstraintLayout; otherwise
      // ClassCastException is thrown before any id is checked.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.inMain;
      // An included layout is found as a plain View, because its binding class needs that view to
      // build itself.
      View inMain = ViewBindings.findChildViewById(rootView, id);
      if (inMain == null) {
        break missingId;
      }
      // Wrapping happens right after the lookup succeeds, so the included layout's binding is
      // built before the later ids are checked.
      ContentMainBinding binding_inMain = ContentMainBinding.bind(inMain);

      id = R.id.inNav;
      View inNav = ViewBindings.findChildViewById(rootView, id);
      if (inNav == null) {
        break missingId;
      }
      NavHeaderMainBinding binding_inNav = NavHeaderMainBinding.bind(inNav);

      id = R.id.loading;
      CardView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.navigation_layout;
      LinearLayout navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }

      // rootView is passed both as the private root and as drawerLayout, so both fields hold one
      // object.
      return new ActivityDashBoardBinding((ConstraintLayout) rootView, drawerLayout, binding_inMain,
          binding_inNav, loading, navigationLayout);
    }
    // This line is reached only through break, with id holding the failed lookup's id. It may be
    // inMain, inNav, loading or navigation_layout, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
