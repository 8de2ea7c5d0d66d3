/*
 * View binding for fragment_notification_permission. bind requires seven child views by id but
 * keeps only messageText, allowButton and appToolbar, plus the root ConstraintLayout. The three
 * image views and valueText only have to be present for bind to succeed. inflate always goes
 * through bind, so a missing view fails with a NullPointerException naming its resource.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pridavo.app.R;
import com.pridavo.app.view.AppToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNotificationPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton allowButton;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final AppCompatTextView messageText;

  public FragmentNotificationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView messageText, @NonNull AppCompatButton allowButton,
      @NonNull AppToolbar appToolbar) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.allowButton = allowButton;
    this.appToolbar = appToolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent, if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_notification_permission, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationPermissionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // The search order sets which id is reported. Example: if check is absent, messageText and
    // bell are found, id equals R.id.check, and the exception names it.
    missingId: {
      id = R.id.messageText;
      AppCompatTextView messageText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // bell, check and contentBackground are looked up and cast to AppCompatImageView only so
      // that they are required. None of them is stored.
      id = R.id.bell;
      AppCompatImageView bell = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (bell == null) {
        break missingId;
      }

      id = R.id.check;
      AppCompatImageView check = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.contentBackground;
      AppCompatImageView contentBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (contentBackground == null) {
        break missingId;
      }

      id = R.id.allowButton;
      AppCompatButton allowButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (allowButton == null) {
        break missingId;
      }

      // valueText is likewise required here but not kept in the binding.
      id = R.id.valueText;
      AppCompatTextView valueText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.appToolbar;
      AppToolbar appToolbar = (AppToolbar) ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      // Only three of the seven views found are passed on. The root must be a ConstraintLayout, or
      // the cast throws.
      return new FragmentNotificationPermissionBinding((ConstraintLayout) rootView, messageText,
          allowButton, appToolbar);
    }
    // Builds the message from the resource name of the id that failed last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
