/*
 * Attaches a layout containing a day-details RecyclerView under the caller's container and binds
 * against that container. The list is checked for presence but not kept, so only the root is
 * exposed.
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

public final class WidgetDayDetailsListBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public WidgetDayDetailsListBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDayDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check is needed because the NonNull annotation is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, inflate attaches the views, making parent the root that bind
    // searches.
    inflater.inflate(R.layout.widget_day_details_list, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetDayDetailsListBinding bind(@NonNull View rootView) {
    int id;
    // If the dayDetailsList view is absent, the exception names that id.
    missingId: {
      id = R.id.dayDetailsList;
      if (((RecyclerView) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      return new WidgetDayDetailsListBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
