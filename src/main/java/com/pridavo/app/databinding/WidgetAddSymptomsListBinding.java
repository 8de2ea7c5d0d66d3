/*
 * Attaches a layout holding one RecyclerView under a caller-supplied container and exposes that
 * list. inflate adds the layout's views to parent and then binds against parent, so the container
 * is the root. bind also works on a container that already holds these views.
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

public final class WidgetAddSymptomsListBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView list;

  public WidgetAddSymptomsListBinding(@NonNull View rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAddSymptomsListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop Java callers from passing null, so this check turns that into
    // an immediate, named exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the views to parent, which is why
    // parent rather than a new view is handed to bind.
    inflater.inflate(R.layout.widget_add_symptoms_list, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetAddSymptomsListBinding bind(@NonNull View rootView) {
    int id;
    // A missing list view leads to an exception naming the list id.
    missingId: {
      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new WidgetAddSymptomsListBinding(rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
