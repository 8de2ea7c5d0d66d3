/*
 * Binds the hormones screen layout. inflate builds the tree, bind checks two required children by
 * id, and only the tiles list is kept, beside the NestedScrollView root. A missing child ends bind
 * with a NullPointerException that names its resource, and no binding is returned.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.pridavo.app.presentation.widget.hormonestilelist.HormonesTilesListWidget;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHormonesBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final HormonesTilesListWidget tilesList;

  public FragmentHormonesBinding(@NonNull NestedScrollView rootView,
      @NonNull HormonesTilesListWidget tilesList) {
    this.rootView = rootView;
    this.tilesList = tilesList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHormonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHormonesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params, and the view is added by
    // hand if asked.
    View root = inflater.inflate(2131492943, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHormonesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = 2131296746;
      HormonesTilesListWidget tilesList = (HormonesTilesListWidget) ViewBindings.findChildViewById(rootView, id);
      if (tilesList == null) {
        break missingId;
      }

      // Required to exist but not stored; binding fails without it even though no field refers to
      // it.
      id = 2131297230;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The root is cast only after both checks pass, so a root that is not a NestedScrollView
      // throws ClassCastException here.
      return new FragmentHormonesBinding((NestedScrollView) rootView, tilesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
