/*
 * Wraps the activity_paywall layout, whose root is a FragmentContainerView, in a view binding.
 * inflate builds the tree and hands it to bind. bind makes two checks on the root, that it is
 * non-null and that the cast to FragmentContainerView works, and looks up no child views.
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

public final class ActivityPaywallBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  public ActivityPaywallBinding(@NonNull FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no LayoutParams from a container and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_paywall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaywallBinding bind(@NonNull View rootView) {
    // Rejects null up front, since the cast below lets null pass.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for a root of any other type.
    return new ActivityPaywallBinding((FragmentContainerView) rootView);
  }
}
