/*
 * Gives typed access to the two views of custom_calendar_layout, an icon and a text label under a
 * LinearLayout root. inflate creates the tree, and bind checks that both children exist before the
 * private constructor stores them. A binding therefore either has both views or is never built.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;

@SuppressWarnings("all")
public final class CustomCalendarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView dayIcon;

  @NonNull
  public final TextView dayLabel;

  private CustomCalendarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView dayIcon, @NonNull TextView dayLabel) {
    this.rootView = rootView;
    this.dayIcon = dayIcon;
    this.dayLabel = dayLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater. The root is added to it by hand only when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static CustomCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_calendar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up dayIcon first, then dayLabel; if both are absent, the message names dayIcon because
   * it is checked first. The root must be a LinearLayout, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static CustomCalendarLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id and ends in the exception below.
    int id;
    missingId: {
      id = R.id.dayIcon;
      AppCompatImageView dayIcon = ViewBindings.findChildViewById(rootView, id);
      if (dayIcon == null) {
        break missingId;
      }

      id = R.id.dayLabel;
      TextView dayLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) {
        break missingId;
      }

      return new CustomCalendarLayoutBinding((LinearLayout) rootView, dayIcon, dayLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
