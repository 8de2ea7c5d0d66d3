/*
 * Binds activity_main, exposing the ConstraintLayout root plus a BottomNavigationView, a
 * ConnectionStatusView, a GradientProgressMessageWidget and a FragmentContainerView as final
 * fields set once in the constructor. inflate builds the tree and passes it to bind. bind looks up
 * the four views in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first missing id. The fields are final, so each binding keeps the views it found at
 * bind time.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pridavo.app.R;
import com.pridavo.app.presentation.widget.GradientProgressMessageWidget;
import com.pridavo.app.view.ConnectionStatusView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_main: a ConstraintLayout root with bottomNavigation, connectionStatus,
 * progressMessage and fragmentContainer, all required.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ConnectionStatusView connectionStatus;

  @NonNull
  public final GradientProgressMessageWidget progressMessage;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Stores the references as given without checking them; going through bind is what ensures each
   * one was found.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull ConnectionStatusView connectionStatus,
      @NonNull GradientProgressMessageWidget progressMessage,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.connectionStatus = connectionStatus;
    this.progressMessage = progressMessage;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller must add getRoot() to a container, such as through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies LayoutParams; addView below attaches
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Looked up first, so when several views are missing the error names bottomNavigation.
      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation =
          (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, so a break here leaves id as
      // R.id.connectionStatus for the message.
      id = R.id.connectionStatus;
      ConnectionStatusView connectionStatus =
          (ConnectionStatusView) ViewBindings.findChildViewById(rootView, id);
      if (connectionStatus == null) {
        break missingId;
      }

      id = R.id.progressMessage;
      // A view with this id of another type throws ClassCastException instead of the missing-view
      // error.
      GradientProgressMessageWidget progressMessage =
          (GradientProgressMessageWidget) ViewBindings.findChildViewById(rootView, id);
      if (progressMessage == null) {
        break missingId;
      }

      // Last lookup: a layout missing only fragmentContainer still fails, after the three earlier
      // views were found.
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Arguments follow the constructor order: root, bottomNavigation, connectionStatus,
      // progressMessage, fragmentContainer.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigation,
          connectionStatus, progressMessage, fragmentContainer);
    }
    // Example: with progressMessage absent, id is R.id.progressMessage here and the message ends
    // in id/progressMessage; fragmentContainer is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
