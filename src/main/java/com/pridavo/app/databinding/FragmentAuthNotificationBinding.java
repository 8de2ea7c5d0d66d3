/*
 * Inflates or wraps the auth-notification layout but keeps only its root. bind still requires four
 * children (a content text, a not-now button, a recycler view and a title text) and throws an
 * exception naming the first one missing. Callers that need those views reach them through
 * getRoot.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAuthNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The constructor takes only the root, so a holder built directly skips the presence checks that
   * bind performs.
   */
  public FragmentAuthNotificationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthNotificationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(2131492931, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthNotificationBinding bind(@NonNull View rootView) {
    // Required views are checked even though none is kept as a field
    int id;
    // The lookup order decides which id is reported when several views are missing. Each view
    // found is discarded once the holder is returned.
    missingId: {
      id = 2131296458;
      AppCompatTextView contentTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTxt == null) {
        break missingId;
      }

      id = 2131296472;
      AppCompatButton notNowBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (notNowBtn == null) {
        break missingId;
      }

      id = 2131296959;
      RecyclerView notificationsRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (notificationsRv == null) {
        break missingId;
      }

      id = 2131297134;
      AppCompatTextView titleTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a ConstraintLayout throws ClassCastException even
      // after all four checks pass.
      return new FragmentAuthNotificationBinding((ConstraintLayout) rootView);
    }
    // The message gives the resource name of the first view in the order above that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
