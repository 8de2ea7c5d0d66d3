/*
 * Declares the data-binding holder for one symptom circle item. It exposes the SymptomCircleWidget
 * child and three bindable variables: an index, a click handler and a model. The class and its
 * setters are abstract, so the inflate and bind overloads return a concrete subclass that
 * ViewDataBinding builds for the item_symptom_circle layout. The getters read the public
 * m-prefixed fields, which are null until assigned.
 */
package com.pridavo.app.databinding;

import databinder.DataBinderMapperHolder;

import app.symptoms.adapter.SymptomCircleClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.pridavo.app.R;
import com.pridavo.app.presentation.widget.addsymptoms.circle.SymptomCircleModel;
import com.pridavo.app.presentation.widget.addsymptoms.circle.SymptomCircleWidget;

public abstract class ItemSymptomCircleBinding extends ViewDataBinding {
  @NonNull
  public final SymptomCircleWidget circle;

  /**
   * mIndex, mHandler and mModel are public and start null; getIndex, getHandler and getModel
   * return them without any check.
   */
  public Integer mIndex;

  public SymptomCircleClickListener mHandler;

  public SymptomCircleModel mModel;

  public ItemSymptomCircleBinding(Object _bindingComponent, View _root,
      SymptomCircleWidget circle) {
    // Passing zero as the count of observable local fields means this binding registers no field
    // listeners.
    super(_bindingComponent, _root, 0);
    this.circle = circle;
  }

  public abstract void setIndex(@Nullable Integer index);

  public abstract void setHandler(@Nullable SymptomCircleClickListener handler);

  public abstract void setModel(@Nullable SymptomCircleModel model);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @Nullable
  public SymptomCircleClickListener getHandler() {
    return mHandler;
  }

  @Nullable
  public SymptomCircleModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSymptomCircleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Reading the mapper makes sure its holder class is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Forwards with a null component to the deprecated overload that performs the inflation;
    // attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemSymptomCircleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a general ViewDataBinding for the layout ID, so the result is cast
    // to this type.
    return (ItemSymptomCircleBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_symptom_circle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSymptomCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure its holder class is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemSymptomCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the view comes back detached and gets no layout params
    // from a parent.
    return (ItemSymptomCircleBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_symptom_circle, null, false, component);
  }

  public static ItemSymptomCircleBinding bind(@NonNull View view) {
    // Reading the mapper makes sure its holder class is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Unlike inflate, bind works on a view that is already inflated. It passes a null component
    // and the layout ID so ViewDataBinding can build the matching binding.
    return (ItemSymptomCircleBinding)ViewDataBinding.bind(null, view, R.layout.item_symptom_circle);
  }
}
