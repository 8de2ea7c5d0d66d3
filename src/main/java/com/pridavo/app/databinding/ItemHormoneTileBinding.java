/*
 * Wraps the item_hormone_tile layout, whose root is a TileWidget. bind null-checks the root, casts
 * it once and stores that one object in both rootView and tileView, so they are always the same
 * widget. There are no child lookups that can fail.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.app.R;
import com.pridavo.app.presentation.widget.tile.TileWidget;

import androidx.viewbinding.ViewBinding;

public final class ItemHormoneTileBinding implements ViewBinding {
  @NonNull
  public final TileWidget rootView;

  @NonNull
  public final TileWidget tileView;

  public ItemHormoneTileBinding(@NonNull TileWidget rootView, @NonNull TileWidget tileView) {
    this.rootView = rootView;
    this.tileView = tileView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHormoneTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHormoneTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hormone_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHormoneTileBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here, instead of the NullPointerException
    // used for a null root.
    TileWidget tileView = (TileWidget) rootView;

    return new ItemHormoneTileBinding(tileView, tileView);
  }
}
