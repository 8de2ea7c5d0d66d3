/*
 * Wraps the phase element item layout, whose root view is itself a PhaseElementTileWidget, so
 * rootView and tile hold the same object. Both inflate overloads create the view detached, add it
 * to the parent only when asked, and pass it to bind, which does no child lookup.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.app.R;
import com.pridavo.app.presentation.widget.phaseelementtile.PhaseElementTileWidget;

import androidx.viewbinding.ViewBinding;

public final class ItemPhaseElementBinding implements ViewBinding {
  @NonNull
  public final PhaseElementTileWidget rootView;

  @NonNull
  public final PhaseElementTileWidget tile;

  public ItemPhaseElementBinding(@NonNull PhaseElementTileWidget rootView,
      @NonNull PhaseElementTileWidget tile) {
    this.rootView = rootView;
    this.tile = tile;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhaseElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhaseElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_phase_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhaseElementBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is any other view type, this cast throws ClassCastException.
    PhaseElementTileWidget tile = (PhaseElementTileWidget) rootView;
    return new ItemPhaseElementBinding(tile, tile);
  }
}
