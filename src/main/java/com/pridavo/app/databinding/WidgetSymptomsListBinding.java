/*
 * Attaches the widget_symptoms_list layout to a parent and verifies that it contains a
 * RecyclerView with id symptoms_recycler_view. The binding keeps only the root, so callers must
 * find the list through getRoot() themselves.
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

public final class WidgetSymptomsListBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public WidgetSymptomsListBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSymptomsListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_symptoms_list, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetSymptomsListBinding bind(@NonNull View rootView) {
    // The list is fetched only to check that it exists and is a RecyclerView. A view of another
    // type throws ClassCastException here; a missing view throws the NullPointerException below.
    final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.symptoms_recycler_view);
    if (recyclerView == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.symptoms_recycler_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new WidgetSymptomsListBinding(rootView);
  }
}
