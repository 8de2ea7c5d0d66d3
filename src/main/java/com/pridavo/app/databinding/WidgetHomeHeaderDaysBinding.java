/*
 * Attaches a layout holding one HomeHeaderRecyclerView into the caller's container and exposes it
 * under two names. inflate adds the views to parent and then binds against parent. bind requires
 * the list to be present.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridavo.app.R;
import com.pridavo.app.presentation.widget.homeheader.HomeHeaderRecyclerView;

public final class WidgetHomeHeaderDaysBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final HomeHeaderRecyclerView daysList;

  // Names the screen reads, bound to the views of the layout.
  @NonNull
  public final HomeHeaderRecyclerView rvDays;

  /**
   * daysList and rvDays receive the same object, so both names act on one list.
   */
  public WidgetHomeHeaderDaysBinding(@NonNull View rootView,
      @NonNull HomeHeaderRecyclerView daysList) {
    this.rootView = rootView;
    this.daysList = daysList;
    this.rvDays = daysList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHomeHeaderDaysBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked by hand because the annotation does not block a null from Java callers.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching the views makes parent the root, so bind searches parent's children.
    inflater.inflate(R.layout.widget_home_header_days, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetHomeHeaderDaysBinding bind(@NonNull View rootView) {
    int id;
    // If no view carries the daysList id, bind throws with that id named in the message.
    missingId: {
      id = R.id.daysList;
      HomeHeaderRecyclerView daysList = (HomeHeaderRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (daysList == null) {
        break missingId;
      }

      return new WidgetHomeHeaderDaysBinding(rootView, daysList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
