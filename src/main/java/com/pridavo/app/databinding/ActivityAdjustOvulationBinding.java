/*
 * Wraps the activity_adjust_ovulation layout, whose root is itself a FragmentContainerView, as a
 * view binding. inflate builds the tree and passes it to bind. bind looks up no child views; it
 * only checks the root for null and casts it.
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

public final class ActivityAdjustOvulationBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  public ActivityAdjustOvulationBinding(@NonNull FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdjustOvulationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdjustOvulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the parent only supplies LayoutParams during
    // inflation.
    View root = inflater.inflate(R.layout.activity_adjust_ovulation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdjustOvulationBinding bind(@NonNull View rootView) {
    // Rejects a null root before the cast, because casting null would succeed and leave the
    // binding holding a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a FragmentContainerView.
    return new ActivityAdjustOvulationBinding((FragmentContainerView) rootView);
  }
}
