/*
 * Wraps the activity_birth_type layout, whose root is a FragmentContainerView, as a view binding.
 * Both inflate overloads pass the inflated root to bind. bind has no child lookups: it rejects
 * null and casts the root to its type.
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

public final class ActivityBirthTypeBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  public ActivityBirthTypeBinding(@NonNull FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBirthTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach; placing getRoot() in the hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBirthTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; the attach is done by addView below when
    // requested.
    View root = inflater.inflate(R.layout.activity_birth_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBirthTypeBinding bind(@NonNull View rootView) {
    // Stops a null root before the cast, which would otherwise let a null slip into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new ActivityBirthTypeBinding((FragmentContainerView) rootView);
  }
}
