/*
 * Inflates one calendar day cell and checks that its text, image and frame children are all
 * present. The binding exposes only the root, so code that draws the cell must find the children
 * itself. Both inflate overloads end in bind, which may also be used on a cell that already
 * exists.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridavo.app.R;

public final class WidgetCalendarItemDayBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public WidgetCalendarItemDayBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCalendarItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the cell is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCalendarItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params while inflating; the cell joins it only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_calendar_item_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ReassignedVariable")
  public static WidgetCalendarItemDayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup only checks for presence and the result is dropped; id holds the current id so
    // the exception names the first view that is absent.
    missingId: {
      id = R.id.dayNumberTextView;
      if (((AppCompatTextView) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = R.id.eventImages;
      if (((FrameLayout) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = R.id.fluidImage;
      if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = R.id.icon1ImageView;
      if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      // Checks run in this order, so if both icon4ImageView and icon3ImageView are missing, only
      // icon4ImageView is reported.
      id = R.id.icon4ImageView;
      if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = R.id.icon3ImageView;
      if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = R.id.icon2ImageView;
      if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = R.id.symptomImage;
      if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      // Only the root survives; the cast fails if the cell root is not a LinearLayoutCompat.
      return new WidgetCalendarItemDayBinding((LinearLayoutCompat) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
