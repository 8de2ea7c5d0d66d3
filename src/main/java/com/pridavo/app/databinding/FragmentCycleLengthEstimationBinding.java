/*
 * Gives typed access to a ComposeView and an AppToolbar under a ConstraintLayout root. inflate
 * inflates the layout without attaching it, adds it to the parent if asked, and calls bind. bind
 * requires both children and throws at the first one absent.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pridavo.app.view.AppToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCycleLengthEstimationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final AppToolbar toolbar;

  public FragmentCycleLengthEstimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCycleLengthEstimationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a parent and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCycleLengthEstimationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw. In either case bind receives the
    // inflated root.
    View root = inflater.inflate(2131492940, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCycleLengthEstimationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the constructor call, leaving id set to the id that was not
    // found.
    missingId: {
      id = 2131296509;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = 2131297175;
      AppToolbar toolbar = (AppToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentCycleLengthEstimationBinding((ConstraintLayout) rootView, composeView,
          toolbar);
    }
    // The exception message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
