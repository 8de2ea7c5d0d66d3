/*
 * Binds the widget_week_days layout, seven text views with ids weekCalendarDay1 to
 * weekCalendarDay7, onto a parent. inflate attaches the layout to parent and calls bind, which
 * looks the ids up in order and builds the binding only when all seven exist. The first missing id
 * ends the search and is reported in a NullPointerException.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.pridavo.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetWeekDaysBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * dayText1 to dayText7 hold the views for weekCalendarDay1 to weekCalendarDay7 one to one, so
   * each field number matches its id number.
   */
  @NonNull
  public final AppCompatTextView dayText1;

  @NonNull
  public final AppCompatTextView dayText2;

  @NonNull
  public final AppCompatTextView dayText3;

  @NonNull
  public final AppCompatTextView dayText4;

  @NonNull
  public final AppCompatTextView dayText5;

  @NonNull
  public final AppCompatTextView dayText6;

  @NonNull
  public final AppCompatTextView dayText7;

  /**
   * Every parameter is an AppCompatTextView, so the compiler cannot catch a swapped pair; bind
   * passes them in id order.
   */
  public WidgetWeekDaysBinding(@NonNull View rootView, @NonNull AppCompatTextView dayText1,
      @NonNull AppCompatTextView dayText2, @NonNull AppCompatTextView dayText3,
      @NonNull AppCompatTextView dayText4, @NonNull AppCompatTextView dayText5,
      @NonNull AppCompatTextView dayText6, @NonNull AppCompatTextView dayText7) {
    this.rootView = rootView;
    this.dayText1 = dayText1;
    this.dayText2 = dayText2;
    this.dayText3 = dayText3;
    this.dayText4 = dayText4;
    this.dayText5 = dayText5;
    this.dayText6 = dayText6;
    this.dayText7 = dayText7;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetWeekDaysBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With parent as the root, the seven day views are added straight into it, and parent is what
    // bind then searches and returns as the root.
    inflater.inflate(R.layout.widget_week_days, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetWeekDaysBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The search stops at the first gap. If weekCalendarDay3 and weekCalendarDay5 are both
      // absent, days four to seven are never looked up and only day three is reported.
      final AppCompatTextView dayText1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.weekCalendarDay1);
      if (dayText1 == null) {
        id = R.id.weekCalendarDay1;
        break missingId;
      }

      final AppCompatTextView dayText2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.weekCalendarDay2);
      if (dayText2 == null) {
        id = R.id.weekCalendarDay2;
        break missingId;
      }

      final AppCompatTextView dayText3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.weekCalendarDay3);
      if (dayText3 == null) {
        id = R.id.weekCalendarDay3;
        break missingId;
      }

      final AppCompatTextView dayText4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.weekCalendarDay4);
      if (dayText4 == null) {
        id = R.id.weekCalendarDay4;
        break missingId;
      }

      final AppCompatTextView dayText5 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.weekCalendarDay5);
      if (dayText5 == null) {
        id = R.id.weekCalendarDay5;
        break missingId;
      }

      final AppCompatTextView dayText6 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.weekCalendarDay6);
      if (dayText6 == null) {
        id = R.id.weekCalendarDay6;
        break missingId;
      }

      // A failure on this last lookup means days one to six were all found.
      final AppCompatTextView dayText7 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.weekCalendarDay7);
      if (dayText7 == null) {
        id = R.id.weekCalendarDay7;
        break missingId;
      }

      // Reached with all seven views non-null, matching the @NonNull fields.
      return new WidgetWeekDaysBinding(rootView, dayText1, dayText2, dayText3, dayText4, dayText5,
          dayText6, dayText7);
    }
    // For example, "Missing required view with ID: com.pridavo.app:id/weekCalendarDay3".
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
