/*
 * Declares the data-binding class for a layout with a wheel picker, an image, a text view and a
 * button under a ConstraintLayout. Concrete instances come from ViewDataBinding, which inflates or
 * binds by layout id and creates the matching subclass. Each overload hands the layout id and an
 * optional component to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.pridavo.app.databinding;

import databinder.DataBinderMapperHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.pridavo.app.presentation.widget.wheelView.picker.WheelPickerWidget;

public abstract class FragmentDateWheelPickerSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final WheelPickerWidget wheelPicker;

  public FragmentDateWheelPickerSelectionBinding(Object _bindingComponent, View _root,
      ConstraintLayout root, AppCompatImageView imageView, TextView textView,
      AppCompatButton button, WheelPickerWidget wheelPicker) {
    // The last argument to ViewDataBinding is the count of observable local fields, so this
    // binding tracks none.
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.imageView = imageView;
    this.textView = textView;
    this.button = button;
    this.wheelPicker = wheelPicker;
  }

  @NonNull
  public static FragmentDateWheelPickerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Reads the shared mapper; the value itself is not used.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // This call resolves to the overload that takes an Object component, with a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentDateWheelPickerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the static field makes the JVM initialize DataBinderMapperHolder first, if it has
    // not been initialized yet.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentDateWheelPickerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal returns the subclass instance chosen for this layout id, and the cast
    // narrows it to this type.
    return (FragmentDateWheelPickerSelectionBinding) ViewDataBinding.inflateInternal(inflater, 2131492941, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDateWheelPickerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (FragmentDateWheelPickerSelectionBinding) ViewDataBinding.inflateInternal(inflater, 2131492941, null, false, component);
  }

  public static FragmentDateWheelPickerSelectionBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // A null binding component is passed, so the view is bound with no component.
    return (FragmentDateWheelPickerSelectionBinding) ViewDataBinding.bind(null, view, 2131492941);
  }
}
