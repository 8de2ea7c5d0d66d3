/*
 * Binds activity_phase_more, exposing its ConstraintLayout root, an AppCompatImageView and an
 * AppToolbar. Both inflate overloads end in bind. bind also requires navHostPhaseMore to exist but
 * keeps it only as a local, so it is not a field. Any missing view makes bind throw a
 * NullPointerException built from the id recorded at the break.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.pridavo.app.R;
import com.pridavo.app.view.AppToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_phase_more; imageView, navHostPhaseMore and toolbar must all be under a
 * ConstraintLayout root.
 */
public final class ActivityPhaseMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppToolbar toolbar;

  public ActivityPhaseMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhaseMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container LayoutParams and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhaseMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching; the add below happens only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_phase_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhaseMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookup order is imageView, navHostPhaseMore, toolbar; the first missing one is named in
    // the exception.
    missingId: {
      id = R.id.imageView;
      // A view with the imageView id that is not an AppCompatImageView throws ClassCastException
      // rather than the missing-view error.
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.navHostPhaseMore;
      // Found only to confirm it exists; the reference is dropped once the check passes.
      FragmentContainerView fragmentContainer =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = (AppToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root cast needs a ConstraintLayout.
      return new ActivityPhaseMoreBinding((ConstraintLayout) rootView, imageView, toolbar);
    }
    // Example: if only toolbar is absent, id is R.id.toolbar and the message ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
