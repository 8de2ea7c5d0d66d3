/*
 * Attaches a layout holding one HomeHeaderRecyclerView into a caller's container and exposes it
 * under two names. inflate puts the views into parent and binds against parent. bind needs the
 * list to be present.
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

public final class WidgetHomeHeaderBodyPhasesBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final HomeHeaderRecyclerView phasesList;

  // Names the screen reads, bound to the views of the layout.
  @NonNull
  public final HomeHeaderRecyclerView rvBodyPhases;

  /**
   * phasesList and rvBodyPhases point to one instance, so any change made through either name
   * applies to the same list.
   */
  public WidgetHomeHeaderBodyPhasesBinding(@NonNull View rootView,
      @NonNull HomeHeaderRecyclerView phasesList) {
    this.rootView = rootView;
    this.phasesList = phasesList;
    this.rvBodyPhases = phasesList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHomeHeaderBodyPhasesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Needed because the NonNull annotation does not stop a null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent, which makes parent the root handed to bind.
    inflater.inflate(R.layout.widget_home_header_body_phases, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetHomeHeaderBodyPhasesBinding bind(@NonNull View rootView) {
    int id;
    // The cast needs the view under phasesList to be a HomeHeaderRecyclerView; if the id is
    // absent, the exception names it.
    missingId: {
      id = R.id.phasesList;
      HomeHeaderRecyclerView phasesList = (HomeHeaderRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (phasesList == null) {
        break missingId;
      }

      return new WidgetHomeHeaderBodyPhasesBinding(rootView, phasesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
