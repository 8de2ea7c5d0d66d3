/*
 * Declares the data-binding class for a layout holding an OldWheelView, exposed as wheelView.
 * Unlike the view-binding classes, it extends ViewDataBinding and is abstract. Instances come from
 * ViewDataBinding's bind and inflateInternal helpers, and the result is cast to this type. The
 * three-argument and no-root inflate overloads forward to the deprecated variants with a null
 * component.
 */
package com.pridavo.app.databinding;

import databinder.DataBinderMapperHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.pridavo.app.presentation.widget.wheelView.OldWheelView;

public abstract class WidgetWheelPickerBinding extends ViewDataBinding {
  @NonNull
  public final OldWheelView wheelView;

  public WidgetWheelPickerBinding(Object _bindingComponent, View _root, OldWheelView wheelView) {
    // The third argument is the count of local field observers, zero here, so no observable fields
    // are tracked.
    super(_bindingComponent, _root, 0);
    this.wheelView = wheelView;
  }

  public static WidgetWheelPickerBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return (WidgetWheelPickerBinding)bind(null, view, 2131493132);
  }

  @NonNull
  public static WidgetWheelPickerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static WidgetWheelPickerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (WidgetWheelPickerBinding)inflateInternal(inflater, 2131493132, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetWheelPickerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static WidgetWheelPickerBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Passes no root and attachToRoot false, so the inflated view is not attached to any parent
    // and the caller must add it.
    return (WidgetWheelPickerBinding)inflateInternal(inflater, 2131493132, null, false, component);
  }
}
