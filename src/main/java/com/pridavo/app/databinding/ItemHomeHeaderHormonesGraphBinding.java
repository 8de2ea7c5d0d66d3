/*
 * Wraps the item_home_header_hormones_graph layout, whose root is itself the FrameLayout exposed
 * as graphContainer. bind does no child lookups: it checks rootView for null and casts it, so
 * rootView and graphContainer always hold the same object.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.app.R;

import androidx.viewbinding.ViewBinding;

public final class ItemHomeHeaderHormonesGraphBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout graphContainer;

  public ItemHomeHeaderHormonesGraphBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout graphContainer) {
    this.rootView = rootView;
    this.graphContainer = graphContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHeaderHormonesGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHeaderHormonesGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_header_hormones_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHeaderHormonesGraphBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, since casting null would succeed and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout makes this cast throw ClassCastException.
    FrameLayout graphContainer = (FrameLayout) rootView;

    return new ItemHomeHeaderHormonesGraphBinding((FrameLayout) rootView, graphContainer);
  }
}
