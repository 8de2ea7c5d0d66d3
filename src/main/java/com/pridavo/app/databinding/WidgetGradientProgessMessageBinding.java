/*
 * Attaches a layout with a message text and a progress bar into a caller's container and exposes
 * both views. inflate adds the views to parent and binds against parent. bind needs both children
 * to be present and stops at the first one missing.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridavo.app.R;

public final class WidgetGradientProgessMessageBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * rootView is the container passed to inflate or bind, not a view the layout created.
   */
  public WidgetGradientProgessMessageBinding(@NonNull View rootView,
      @NonNull AppCompatTextView message, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.message = message;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGradientProgessMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not reject null from Java callers, so the check is made here.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views, so parent becomes the root that bind searches.
    inflater.inflate(R.layout.widget_gradient_progess_message, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetGradientProgessMessageBinding bind(@NonNull View rootView) {
    int id;
    // The message is looked up before the progress bar, so if both are missing only the message id
    // is named.
    missingId: {
      id = R.id.message;
      AppCompatTextView message = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new WidgetGradientProgessMessageBinding(rootView, message, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
