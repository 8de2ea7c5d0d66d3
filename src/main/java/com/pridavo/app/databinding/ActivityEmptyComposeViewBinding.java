/*
 * Binds activity_empty_compose_view, a ConstraintLayout root holding a ComposeView and an
 * AppToolbar, both required. Callers get the binding from inflate or from bind on an existing
 * tree. bind looks up composeView first and toolbar second. It throws a NullPointerException
 * naming the first id not found.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pridavo.app.R;
import com.pridavo.app.view.AppToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEmptyComposeViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final AppToolbar toolbar;

  public ActivityEmptyComposeViewBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityEmptyComposeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams from a container and no attach; the caller adds
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmptyComposeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind runs on the root; addView below attaches it only on
    // request, with a non-null parent.
    View root = inflater.inflate(R.layout.activity_empty_compose_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmptyComposeViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // composeView is checked first, so if both views are missing the error names composeView.
      id = R.id.composeView;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // A view with the toolbar id that is not an AppToolbar throws ClassCastException rather than
      // the missing-view error.
      AppToolbar toolbar = (AppToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null views; the root cast needs a
      // ConstraintLayout root.
      return new ActivityEmptyComposeViewBinding((ConstraintLayout) rootView, composeView, toolbar);
    }
    // Example: with toolbar absent, id is R.id.toolbar here and the message ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
