/*
 * Attaches a layout with one RecyclerView under a caller's container and exposes that list under
 * two field names. inflate adds the views to parent and binds against parent. bind needs the list
 * to be present.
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

public final class WidgetDaysWheelBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView list;

  // Names the screen reads, bound to the views of the layout.
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * list and recyclerView are assigned the same instance, so an adapter set through either name
   * drives the one list.
   */
  public WidgetDaysWheelBinding(@NonNull View rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
    this.recyclerView = list;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDaysWheelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked by hand because the annotation does not block a null from Java callers.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching here makes parent the root, so bind searches parent's children.
    inflater.inflate(R.layout.widget_days_wheel, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetDaysWheelBinding bind(@NonNull View rootView) {
    int id;
    // A missing list makes bind throw with the list id in the message.
    missingId: {
      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new WidgetDaysWheelBinding(rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
