/*
 * Gives typed access to the two required children of a layout, a ComposeView and an AppToolbar,
 * under a ConstraintLayout root. Each inflate overload inflates the layout without attaching it,
 * adds it to the parent if asked, and passes it to bind. bind looks up both children and stops
 * with an error at the first one it cannot find.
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

public final class FragmentBirthControlReminderTimeSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final AppToolbar toolbar;

  public FragmentBirthControlReminderTimeSelectionBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentBirthControlReminderTimeSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the layout root, and the view is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBirthControlReminderTimeSelectionBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root, so bind gets that
    // root whether or not the view is added by hand. If attachToParent is true, parent must not be
    // null, or addView throws.
    View root = inflater.inflate(2131492934, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBirthControlReminderTimeSelectionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labelled block, and id still holds the id that was not
    // found. A root that is not a ConstraintLayout fails with ClassCastException at the cast.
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

      return new FragmentBirthControlReminderTimeSelectionBinding((ConstraintLayout) rootView,
          composeView, toolbar);
    }
    // getResourceName turns the missing id into its resource name, which the NullPointerException
    // message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
