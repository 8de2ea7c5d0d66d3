/*
 * Binds the widget_phase_elements_grid layout to a parent view group. inflate adds the layout's
 * views into the parent. bind then checks that a GridView with id phase_elements_grid_view is
 * among the parent's children and wraps the parent itself as the root.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;

import com.pridavo.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetPhaseElementsGridBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public WidgetPhaseElementsGridBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPhaseElementsGridBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so parent, not a separate
    // inflated view, becomes the binding's root.
    inflater.inflate(R.layout.widget_phase_elements_grid, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetPhaseElementsGridBinding bind(@NonNull View rootView) {
    // The grid is looked up only to confirm it exists. The binding stores just rootView, so
    // callers must find the grid through getRoot().
    final GridView gridView = (GridView) ViewBindings.findChildViewById(rootView, R.id.phase_elements_grid_view);
    if (gridView == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.phase_elements_grid_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new WidgetPhaseElementsGridBinding(rootView);
  }
}
