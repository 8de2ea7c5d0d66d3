/*
 * Wraps the progress dialog layout, whose root is itself the animation view, so bind looks up no
 * children and getRoot returns that same view.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  public final LottieAnimationView rootView;

  public DialogProgressBinding(@NonNull LottieAnimationView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(2131492925, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // bind checks only that the root is non-null and then casts it, so a root of any other type
    // throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogProgressBinding((LottieAnimationView) rootView);
  }
}
