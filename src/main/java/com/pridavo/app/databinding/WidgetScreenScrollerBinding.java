/*
 * Attaches the widget_screen_scroller layout to a parent and exposes the RecyclerView with id
 * scroller_recycler_view. Callers either go through inflate, which adds the views directly under
 * parent, or call bind on a view that already holds them. Either way the returned binding's root
 * is the view passed in, not a separate layout root.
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

public final class WidgetScreenScrollerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public WidgetScreenScrollerBinding(@NonNull View rootView,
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
  public static WidgetScreenScrollerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This must run before bind, because bind only searches views that are already children of
    // parent.
    inflater.inflate(R.layout.widget_screen_scroller, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetScreenScrollerBinding bind(@NonNull View rootView) {
    final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.scroller_recycler_view);
    if (recyclerView == null) {
      // getResourceName returns the full name, for example
      // "com.pridavo.app:id/scroller_recycler_view".
      final String missingId = rootView.getResources().getResourceName(R.id.scroller_recycler_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new WidgetScreenScrollerBinding(rootView, recyclerView);
  }
}
