/*
 * Wraps the item_home_header_hormones_graph_image layout, a single AppCompatImageView that serves
 * as both rootView and imageOverlay. inflate builds it, and bind checks for null and casts it with
 * no child lookups, so there is no missing-view error path here.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.pridavo.app.R;

import androidx.viewbinding.ViewBinding;

public final class ItemHomeHeaderHormonesGraphImageBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView imageOverlay;

  public ItemHomeHeaderHormonesGraphImageBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView imageOverlay) {
    this.rootView = rootView;
    this.imageOverlay = imageOverlay;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHeaderHormonesGraphImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHeaderHormonesGraphImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a null parent gives a view whose root layout params from the XML are dropped.
    // When a parent is given, its params are used, but the view is only added when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_home_header_hormones_graph_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHeaderHormonesGraphImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatImageView imageOverlay = (AppCompatImageView) rootView;

    return new ItemHomeHeaderHormonesGraphImageBinding((AppCompatImageView) rootView, imageOverlay);
  }
}
