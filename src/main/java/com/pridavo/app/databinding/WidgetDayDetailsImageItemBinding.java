/*
 * Inflates a layout whose root is itself an image view and exposes that view as the binding root.
 * The inflate overloads pass the new view to bind, which only casts it because no child views need
 * to be found.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

import com.pridavo.app.R;

public final class WidgetDayDetailsImageItemBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView rootView;

  public WidgetDayDetailsImageItemBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDayDetailsImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and leaves the image detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDayDetailsImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the image to parent afterwards and then needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.widget_day_details_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDayDetailsImageItemBinding bind(@NonNull View rootView) {
    // No child lookup would touch rootView here, so a null is rejected explicitly, with the
    // argument named.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not an AppCompatImageView.
    return new WidgetDayDetailsImageItemBinding((AppCompatImageView) rootView);
  }
}
