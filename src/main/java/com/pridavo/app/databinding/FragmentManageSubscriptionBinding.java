/*
 * Abstract data-binding class for the manage-subscription layout. It holds five typed view
 * references and static factories that inflate or bind that layout through ViewDataBinding, whose
 * cast result must be a subclass of this type. The non-deprecated inflate and bind entry points
 * read the shared mapper first and then delegate. The one-argument and three-argument inflate
 * overloads both end in a deprecated overload with a null binding component.
 */
package com.pridavo.app.databinding;

import databinder.DataBinderMapperHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.pridavo.app.R;
import com.pridavo.app.view.AppToolbar;

public abstract class FragmentManageSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatTextView planText;

  @NonNull
  public final AppCompatTextView renewalText;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final AppCompatTextView statusText;

  public FragmentManageSubscriptionBinding(Object _bindingComponent, View _root,
      AppCompatTextView statusText, AppCompatButton cancelButton,
      AppCompatTextView planText, AppCompatTextView renewalText, AppToolbar appToolbar) {
    // The third argument is the local field count for ViewDataBinding; zero means this binding
    // observes no variables.
    super(_bindingComponent, _root, 0);
    this.statusText = statusText;
    this.cancelButton = cancelButton;
    this.planText = planText;
    this.renewalText = renewalText;
    this.appToolbar = appToolbar;
  }

  @NonNull
  public static FragmentManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the shared mapper makes sure its holder is initialised.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // A literal null second argument resolves to the deprecated (LayoutInflater, Object) overload,
    // so the view is inflated with no parent, left unattached, and given a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the shared mapper makes sure its holder is initialised.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates fragment_manage_subscription and returns its binding. The cast
    // throws ClassCastException if that binding is not of this type.
    return (FragmentManageSubscriptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_manage_subscription, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (FragmentManageSubscriptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_manage_subscription, null, false, component);
  }

  public static FragmentManageSubscriptionBinding bind(@NonNull View view) {
    // Reading the shared mapper makes sure its holder is initialised.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The binding component is null here. The view must be the root of
    // fragment_manage_subscription, or the cast fails.
    return (FragmentManageSubscriptionBinding) ViewDataBinding.bind(null, view, R.layout.fragment_manage_subscription);
  }
}
