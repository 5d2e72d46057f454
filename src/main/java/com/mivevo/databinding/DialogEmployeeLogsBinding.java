/*
 * Wraps the dialog_employee_logs layout and gives typed, non-null access to its card, inner
 * layout, divider, header row and logs list. Both inflate overloads end in bind, and callers that
 * already hold an inflated tree can call bind directly. bind looks up every required child and
 * builds one immutable holder. If any child is missing, binding stops with an exception naming
 * that child, so a returned instance has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;

public final class DialogEmployeeLogsBinding implements ViewBinding {
  /**
   * Returned by getRoot and holds the same object as rootLayout, so either can be used to add or
   * show the whole tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View dividerRecyclerTypes;

  @NonNull
  public final LinearLayout layoutHeaderType;

  @NonNull
  public final RecyclerView recyclerLogs;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Private, so an instance can only come from bind, after every view has been found.
   */
  private DialogEmployeeLogsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardMain,
      @NonNull ConstraintLayout constraintLayout, @NonNull View dividerRecyclerTypes,
      @NonNull LinearLayout layoutHeaderType, @NonNull RecyclerView recyclerLogs,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.constraintLayout = constraintLayout;
    this.dividerRecyclerTypes = dividerRecyclerTypes;
    this.layoutHeaderType = layoutHeaderType;
    this.recyclerLogs = recyclerLogs;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmployeeLogsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own XML layout params are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmployeeLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout params; the view is then added by hand,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_employee_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmployeeLogsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break out of this block it still holds the id of
    // the first view not found.
    missingId: {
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

      id = R.id.dividerRecyclerTypes;
      View dividerRecyclerTypes = ViewBindings.findChildViewById(rootView, id);
      if (dividerRecyclerTypes == null) {
        break missingId;
      }

      id = R.id.layoutHeaderType;
      LinearLayout layoutHeaderType = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderType == null) {
        break missingId;
      }

      id = R.id.recyclerLogs;
      RecyclerView recyclerLogs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLogs == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new DialogEmployeeLogsBinding((ConstraintLayout) rootView, cardMain, constraintLayout,
          dividerRecyclerTypes, layoutHeaderType, recyclerLogs, rootLayout);
    }
    // Example: if cardMain is found but constraintLayout is not, id is R.id.constraintLayout here,
    // and the message ends with that name in package:id/constraintLayout form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
