/*
 * Wraps a settings divider layout whose root is a MaterialDivider, with no child views. Inflation
 * creates the view detached and attaches it only when attachToParent is true. bind null-checks the
 * root and casts it.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.divider.MaterialDivider;
import com.pridavo.app.R;

import androidx.viewbinding.ViewBinding;

public final class ViewSettingsDividerBinding implements ViewBinding {
  @NonNull
  public final MaterialDivider rootView;

  public ViewSettingsDividerBinding(@NonNull MaterialDivider rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingsDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingsDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only with attachToParent false, because addView is called on it
    // otherwise.
    View root = inflater.inflate(R.layout.view_settings_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingsDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting throws ClassCastException unless the root is a MaterialDivider.
    return new ViewSettingsDividerBinding((MaterialDivider) rootView);
  }
}
