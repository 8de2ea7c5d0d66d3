/*
 * Binds activity_hormones and exposes its ConstraintLayout root and a ToolbarWidget. Both inflate
 * overloads end in bind. bind looks up hormonesNavigationHost first and toolbar second, throwing a
 * NullPointerException that names the first missing id. The navigation host is checked for
 * presence only and is not kept as a field.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.pridavo.app.R;
import com.pridavo.app.presentation.widget.toolbar.ToolbarWidget;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_hormones; the root must be a ConstraintLayout with hormonesNavigationHost and
 * toolbar children.
 */
public final class ActivityHormonesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToolbarWidget toolbar;

  public ActivityHormonesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarWidget toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHormonesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root with no LayoutParams from a container and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHormonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its LayoutParams; the add below
    // runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hormones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHormonesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Checked first, so if both views are missing the message names hormonesNavigationHost.
      id = R.id.hormonesNavigationHost;
      FragmentContainerView fragmentContainer =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The cast throws ClassCastException if the toolbar id belongs to a view that is not a
      // ToolbarWidget.
      ToolbarWidget toolbar = (ToolbarWidget) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new ActivityHormonesBinding((ConstraintLayout) rootView, toolbar);
    }
    // Example: with the toolbar missing, id is R.id.toolbar and the message ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
