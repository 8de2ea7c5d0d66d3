/*
 * Connects MoreFragment to Dagger Hilt. The first onAttach builds a FragmentContextWrapper from
 * the host context and injects the fragment through a lazily built FragmentComponentManager.
 * getContext and the layout inflater return wrappers rather than the host context. The default
 * view model factory is Hilt's fragment factory around the superclass one.
 */
package com.pridavo.app.presentation.more;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pridavo.app.presentation.base.BaseFragment;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;


public abstract class MoreFragmentBase<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Taken from FragmentGetContextFix when the wrapper is built. If true, getContext returns the
   * cached wrapper even when there is no host context.
   */
  public boolean injected;

  /**
   * Built once, by initComponentContext. The cast means createContextWrapper must return a
   * FragmentContextWrapper, or a ClassCastException follows.
   */
  public FragmentContextWrapper componentContext;

  /**
   * Guards injection so that the two onAttach overloads inject only once between them.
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
    // Before the first attach, componentContext is null and injected is false, so this returns
    // null.
    if (super.getContext() == null && !injected) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(android.content.Context context) {
    super.onAttach(context);
    initComponentContext();
    // Injection casts the component to MoreFragmentInjector and this object to MoreFragment;
    // either mismatch throws ClassCastException.
    if (!injectedFlag) {
      injectedFlag = true;
      ((MoreFragmentInjector) generatedComponent()).injectMoreFragment((MoreFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the inflater's settings but gets an FragmentContextWrapper wrapper as its context.
    return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Copied before initComponentContext runs, so the check sees only a wrapper left by an earlier
    // attach.
    FragmentContextWrapper componentContext = this.componentContext;
    // The condition holds on the first attach, when there is no componentContext yet. After that,
    // FragmentComponentManager.findActivity of the stored context must equal this activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injectedFlag) {
      injectedFlag = true;
      ((MoreFragmentInjector) generatedComponent()).injectMoreFragment((MoreFragment) this);
    }
  }
}
