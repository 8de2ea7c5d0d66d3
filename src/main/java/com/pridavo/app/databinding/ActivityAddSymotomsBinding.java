/*
 * Inflates or wraps the activity_add_symotoms view tree and hands back its ConstraintLayout root.
 * Both inflate overloads end in bind. bind looks for the add_symptoms_container view below the
 * root. If that view is absent, bind throws a NullPointerException naming the id instead of
 * returning a binding.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the root of activity_add_symotoms; bind rejects a tree lacking add_symptoms_container.
 */
public final class ActivityAddSymotomsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityAddSymotomsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSymotomsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no LayoutParams from a parent and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSymotomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the parent can supply LayoutParams for the
    // root. The attach, when asked for, happens in addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_symotoms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSymotomsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.add_symptoms_container;
      // Searches the views below rootView; a null result means the inflated layout lacks the
      // container.
      FragmentContainerView fragmentContainer =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityAddSymotomsBinding((ConstraintLayout) rootView);
    }
    // Turns the id recorded before the break into its full resource name, ending in
    // id/add_symptoms_container, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
