/*
 * Inflates a calendar month header and makes sure it has its month name view, yet exposes only the
 * root. Both inflate overloads go through bind, which can also be used on an existing header.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridavo.app.R;

public final class WidgetCalendarItemMonthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public WidgetCalendarItemMonthBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCalendarItemMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCalendarItemMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params, and the view is added only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_calendar_item_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCalendarItemMonthBinding bind(@NonNull View rootView) {
    int id;
    // The month name view is checked for presence only and is not kept, so callers must look it up
    // again to set its text.
    missingId: {
      id = R.id.monthNameView;
      if (((AppCompatTextView) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the header root is not a ConstraintLayout.
      return new WidgetCalendarItemMonthBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
