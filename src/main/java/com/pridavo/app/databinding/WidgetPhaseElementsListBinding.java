/*
 * Attaches the widget_phase_elements_list layout to a parent and exposes its RecyclerView. inflate
 * adds the layout's views under the parent and hands the parent to bind. bind finds the
 * phase_elements_recycler_view child and, if it is absent, throws a NullPointerException that
 * names the id; otherwise the parent becomes rootView.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavo.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetPhaseElementsListBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public WidgetPhaseElementsListBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPhaseElementsListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_phase_elements_list, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetPhaseElementsListBinding bind(@NonNull View rootView) {
    // The cast assumes the view with this id is a RecyclerView; any other view type raises
    // ClassCastException here instead of the missing-view error.
    final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.phase_elements_recycler_view);
    if (recyclerView == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.phase_elements_recycler_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new WidgetPhaseElementsListBinding(rootView, recyclerView);
  }
}
