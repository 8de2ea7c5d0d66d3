/*
 * Inflates one day-details entry and checks that its text rows, image, barrier and image list all
 * exist. Only the root is kept, so code that fills the entry must look up those children itself.
 * Both inflate overloads go through bind, which also accepts an entry that already exists.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridavo.app.R;

public final class WidgetDayDetailsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public WidgetDayDetailsItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDayDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the entry is detached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDayDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent; the entry is added to it only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_day_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ReassignedVariable")
  public static WidgetDayDetailsItemBinding bind(@NonNull View rootView) {
    int id;
    // Nine views are checked in sequence and id tracks the current one, so when the date is
    // present but flow is missing, the exception names the flow id.
    missingId: {
      id = R.id.date;
      if (((AppCompatTextView) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = R.id.flow;
      if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = R.id.fluid;
      if (((AppCompatTextView) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = R.id.symptom;
      if (((AppCompatTextView) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = R.id.fluidImage;
      if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = R.id.point;
      if (((AppCompatTextView) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = R.id.event;
      if (((AppCompatTextView) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      // The Barrier is checked like the visible views, so removing it from the layout makes bind
      // throw.
      id = R.id.imagesBarrier;
      if (((Barrier) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = R.id.images;
      if (((RecyclerView) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      // Only the root is kept; the cast fails when the entry root is not a ConstraintLayout.
      return new WidgetDayDetailsItemBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
