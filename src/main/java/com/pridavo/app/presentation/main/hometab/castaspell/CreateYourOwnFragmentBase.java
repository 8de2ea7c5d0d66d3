/*
 * Equips a BaseMvvmFragment with Dagger Hilt support, injecting it as a CreateYourOwnFragment. On
 * first attach it builds a context wrapper and injects through a component manager that is created
 * lazily. getContext and the layout inflater then provide Hilt-aware wrappers, and Hilt's
 * view-model factory wraps the default one. A reattach of this instance to a different activity
 * fails the check in onAttach(Activity).
 */
package com.pridavo.app.presentation.main.hometab.castaspell;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pridavo.app.presentation.base.BaseMvvmFragment;
import com.pridavo.app.presentation.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import androidx.viewbinding.ViewBinding;

public abstract class CreateYourOwnFragmentBase<VB extends ViewBinding, VM extends BaseViewModel>
    extends BaseMvvmFragment<VB, VM> implements GeneratedComponentManager {

  public ContextWrapper contextWrapper;

  /**
   * Read from the FragmentGetContextFix flag together with the wrapper. When set, getContext
   * returns the wrapper even after the host context has become null.
   */
  public boolean isHiltContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // If the fragment has not yet been attached, both conditions hold and the method returns null.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    // The wrapper and flag are set once; every later call leaves them unchanged.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Injection is done by whichever onAttach overload runs first; the flag turns the second into
    // a no-op.
    if (!injected) {
      injected = true;
      ((CreateYourOwnFragmentInjector) generatedComponent()).injectCreateYourOwnFragment(((CreateYourOwnFragment) this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper around this fragment, so inflated views resolve
    // through that wrapper.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalArgumentException when the stored wrapper's activity is not the activity now
    // being attached.
    Preconditions.checkArgument(
            contextWrapper == null
                    || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((CreateYourOwnFragmentInjector) generatedComponent()).injectCreateYourOwnFragment(((CreateYourOwnFragment) this));
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        /* fragment = */ this, /* delegateFactory = */ super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked creation: the locked re-check makes concurrent first callers share one
    // manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
