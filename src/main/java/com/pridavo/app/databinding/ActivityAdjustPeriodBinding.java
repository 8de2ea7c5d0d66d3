/*
 * Wraps the activity_adjust_period layout, whose root is a FragmentContainerView, in a view
 * binding. inflate and bind both produce the binding. bind checks only the root: it must be
 * non-null and of the FragmentContainerView type, and no children are looked up.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.pridavo.app.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityAdjustPeriodBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  public ActivityAdjustPeriodBinding(@NonNull FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdjustPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdjustPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only; addView below attaches the root when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_adjust_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdjustPeriodBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, since the cast below would not catch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException at this cast.
    return new ActivityAdjustPeriodBinding((FragmentContainerView) rootView);
  }
}
