/*
 * Declares the data-binding holder for an item that shows a list of symptom circles. It exposes
 * the SymptomsCircleListWidget child and one bindable model. Because the class and setModel are
 * abstract, the inflate and bind overloads return subclasses that ViewDataBinding builds for the
 * item_symptoms_circle_list layout. The two non-deprecated inflate overloads hand a null component
 * to the deprecated ones, and bind starts from a view that is already inflated.
 */
package com.pridavo.app.databinding;

import databinder.DataBinderMapperHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.pridavo.app.R;
import com.pridavo.app.presentation.widget.addsymptoms.circleList.SymptomsCircleListModel;
import com.pridavo.app.presentation.widget.addsymptoms.circleList.SymptomsCircleListWidget;

public abstract class ItemSymptomsCircleListBinding extends ViewDataBinding {
  @NonNull
  public final SymptomsCircleListWidget list;

  /**
   * Public and null until assigned; getModel returns it as it is.
   */
  public SymptomsCircleListModel mModel;

  public ItemSymptomsCircleListBinding(Object _bindingComponent, View _root,
      SymptomsCircleListWidget list) {
    // Zero observable local fields are registered for this binding.
    super(_bindingComponent, _root, 0);
    this.list = list;
  }

  public abstract void setModel(@Nullable SymptomsCircleListModel model);

  @Nullable
  public SymptomsCircleListModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSymptomsCircleListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure its holder class is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Forwards with a null component; attachToRoot true puts the inflated view under root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemSymptomsCircleListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is all the deprecated overloads add; both reach inflateInternal and
    // cast its general result.
    return (ItemSymptomsCircleListBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_symptoms_circle_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSymptomsCircleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure its holder class is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Delegates with a null component, so the view is inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemSymptomsCircleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSymptomsCircleListBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_symptoms_circle_list, null, false, component);
  }

  public static ItemSymptomsCircleListBinding bind(@NonNull View view) {
    // Reading the mapper makes sure its holder class is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Starts from an existing view, and the layout ID tells ViewDataBinding which binding to
    // return before the cast.
    return (ItemSymptomsCircleListBinding)ViewDataBinding.bind(null, view, R.layout.item_symptoms_circle_list);
  }
}
