/*
 * Wraps the base_bottom_sheet_layout layout, whose root is a LinearLayout, as a view binding. Both
 * inflate overloads pass the inflated root to bind. bind looks up no children; it checks the root
 * for null and casts it to LinearLayout.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.app.R;

import androidx.viewbinding.ViewBinding;

public final class BaseBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BaseBottomSheetLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; addView below attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.base_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Guards the cast, since casting null would succeed and store a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new BaseBottomSheetLayoutBinding((LinearLayout) rootView);
  }
}
