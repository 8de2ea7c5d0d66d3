/*
 * Connects a fragment to Dagger Hilt. A FragmentComponentManager is built lazily, the
 * SyncWithFriendsFragment subclass is injected once on attach, and getContext and the layout
 * inflater hand out context wrappers instead of the host context. onAttach first builds the
 * wrapper from the host context and keeps it in componentContext for the life of the instance,
 * then injects. getContext returns null while the host context is null and injected is false.
 */
package com.pridavo.app.presentation.main.syncwithfriends;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pridavo.app.presentation.base.BaseMvvmFragment;
import com.pridavo.app.presentation.base.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class SyncWithFriendsFragmentBase<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> extends BaseMvvmFragment<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set together with componentContext from FragmentGetContextFix. When true, getContext keeps
   * returning the wrapper after the host context becomes null.
   */
  public boolean injected;

  public ContextWrapper componentContext;

  /**
   * Set before the inject call in either onAttach overload, so injection runs at most once per
   * instance.
   */
  public boolean injectedFlag = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on a volatile field, so concurrent callers create only one FragmentComponentManager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !injected) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Does its work only while componentContext is null, so a later attach reuses the first wrapper.
   */
  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(android.content.Context context) {
    super.onAttach(context);
    initComponentContext();
    // When both onAttach overloads run for one attach, only the first one injects. The casts need
    // the component to implement SyncWithFriendsFragmentInjector and this object to be a
    // SyncWithFriendsFragment.
    if (!injectedFlag) {
      injectedFlag = true;
      ((SyncWithFriendsFragmentInjector) generatedComponent()).injectSyncWithFriendsFragment((SyncWithFriendsFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // A new wrapper is built on each call and is not stored in componentContext.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the inflater's settings but gets an ContextWrapper wrapper as its context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // The condition holds on the first attach, when there is no componentContext yet. After that,
    // FragmentComponentManager.c of the stored context must equal this activity.
    dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injectedFlag) {
      injectedFlag = true;
      ((SyncWithFriendsFragmentInjector) generatedComponent()).injectSyncWithFriendsFragment((SyncWithFriendsFragment) this);
    }
  }
}
