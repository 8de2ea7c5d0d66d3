/*
 * Attaches a layout with one RecyclerView into the caller's container and exposes that list under
 * two names. inflate puts the views into parent and then binds against parent. bind requires the
 * list to be present.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridavo.app.R;

public final class WidgetFriendsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView list;

  // Names the screen reads, bound to the views of the layout.
  @NonNull
  public final RecyclerView friendsRecycler;

  /**
   * Both fields receive the same RecyclerView, so setting an adapter or layout manager through
   * either one affects the same list.
   */
  public WidgetFriendsBinding(@NonNull View rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
    this.friendsRecycler = list;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the NonNull annotation is not enforced for Java callers.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent, so parent serves as the root passed to bind.
    inflater.inflate(R.layout.widget_friends, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetFriendsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field named list is found under the friendsList id, so the exception names friendsList
      // when that view is absent.
      id = R.id.friendsList;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new WidgetFriendsBinding(rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
