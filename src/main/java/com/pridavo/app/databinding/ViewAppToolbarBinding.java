/*
 * Binds a toolbar layout that is inflated straight into a given parent, so the binding's rootView
 * is that parent rather than a new view. bind finds the icon, title, subtitle and MaterialToolbar
 * in that order and throws with the resource name of the first one missing. The constructor also
 * stores the icon, title and subtitle in a second set of fields, so imageViewNavigationIcon,
 * textViewTitle and textViewSubtitle point to the same view objects.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.pridavo.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewAppToolbarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final MaterialToolbar toolbar;

  // Names the screen reads, bound to the views of the layout.
  @NonNull
  public final AppCompatImageView imageViewNavigationIcon;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final AppCompatTextView textViewSubtitle;

  public ViewAppToolbarBinding(@NonNull View rootView, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView subtitle,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.toolbar = toolbar;
    this.imageViewNavigationIcon = icon;
    this.textViewTitle = title;
    this.textViewSubtitle = subtitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required, because the layout is inflated into it and bind searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent itself. That is why there is
    // no attachToParent flag and why bind receives parent.
    inflater.inflate(R.layout.view_app_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAppToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each failed lookup leaves the block with id at the ID just tried. For example, a missing
      // subtitle makes the message name the third resource.
      id = 2131296701;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131297130;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131297134;
      AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131297246;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is kept as the passed view with no cast, so any View type can be the root.
      return new ViewAppToolbarBinding(rootView, icon, title, subtitle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
