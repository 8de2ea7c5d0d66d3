/*
 * Wraps the activity_end_pregnancy layout, whose root is a FragmentContainerView, as a view
 * binding. inflate builds the tree and passes it to bind. bind checks no child views, only that
 * the root is non-null and of that type.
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

public final class ActivityEndPregnancyBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  public ActivityEndPregnancyBinding(@NonNull FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEndPregnancyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEndPregnancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams only; addView below attaches when asked and needs a non-null
    // parent then.
    View root = inflater.inflate(R.layout.activity_end_pregnancy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEndPregnancyBinding bind(@NonNull View rootView) {
    // Guards the cast below, since casting null would succeed and give a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FragmentContainerView.
    return new ActivityEndPregnancyBinding((FragmentContainerView) rootView);
  }
}
