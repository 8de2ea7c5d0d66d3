/*
 * Attaches a calendar layout, a calendar view and a week-days strip, into a caller's container and
 * exposes both widgets. inflate puts the views into parent and binds against parent. bind needs
 * both children to be present and throws on the first one missing.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridavo.app.R;
import com.pridavo.app.presentation.widget.calendar.widgets.WeekDaysWidget;
import com.pridavo.app.presentation.widget.calendarview.CalendarView;

public final class WidgetCalendarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final WeekDaysWidget weekDays;

  // Names the screen reads, bound to the views of the layout.
  @NonNull
  public final WeekDaysWidget weekDaysWidget;

  /**
   * weekDays and weekDaysWidget receive the same instance, so either name reaches one widget and
   * any change through one shows through the other.
   */
  public WidgetCalendarBinding(@NonNull View rootView, @NonNull CalendarView calendarView,
      @NonNull WeekDaysWidget weekDays) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.weekDays = weekDays;
    this.weekDaysWidget = weekDays;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the NonNull annotation is not enforced for Java callers.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching here makes parent the root, so bind searches parent's children.
    inflater.inflate(R.layout.widget_calendar, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetCalendarBinding bind(@NonNull View rootView) {
    int id;
    // The calendar view is looked up first; if it is absent, the message names calendarView even
    // when the week days view is missing too.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = (CalendarView) ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.week_days;
      WeekDaysWidget weekDays = (WeekDaysWidget) ViewBindings.findChildViewById(rootView, id);
      if (weekDays == null) {
        break missingId;
      }

      return new WidgetCalendarBinding(rootView, calendarView, weekDays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
