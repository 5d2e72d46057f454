/*
 * Binds the custom date picker dialog layout, exposing its CalendarView from the applandeo library
 * and the RelativeLayout around it. inflate builds the view tree and delegates to bind, which
 * resolves both children by id or throws naming the missing one.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applandeo.materialcalendarview.CalendarView;
import com.mivevo.R;

public final class DialogCustomDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarData;

  @NonNull
  public final RelativeLayout layoutCalendar;

  private DialogCustomDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarData, @NonNull RelativeLayout layoutCalendar) {
    this.rootView = rootView;
    this.calendarData = calendarData;
    this.layoutCalendar = layoutCalendar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the new root. Attaching, when asked,
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_custom_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomDatePickerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that on break it still holds the id that was not found.
    missingId: {
      id = R.id.calendarData;
      CalendarView calendarData = ViewBindings.findChildViewById(rootView, id);
      if (calendarData == null) {
        break missingId;
      }

      id = R.id.layoutCalendar;
      RelativeLayout layoutCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalendar == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new DialogCustomDatePickerBinding((ConstraintLayout) rootView, calendarData,
          layoutCalendar);
    }
    // Only the first missing view is reported, since the block exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
