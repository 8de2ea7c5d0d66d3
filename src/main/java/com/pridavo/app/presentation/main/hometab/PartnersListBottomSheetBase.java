/*
 * Gives a BaseBottomSheetFragment Dagger Hilt support. On first attach it wraps the host context,
 * then injects itself as a PartnersListBottomSheetFragment through a component manager that is
 * created on demand. getContext and onGetLayoutInflater both expose Hilt-aware context wrappers,
 * and view models are built by Hilt's factory around the default one. A second attach to a
 * different activity fails the precondition in onAttach(Activity).
 */
package com.pridavo.app.presentation.main.hometab;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import bottomsheet.BaseBottomSheetFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class PartnersListBottomSheetBase extends BaseBottomSheetFragment implements GeneratedComponentManager {

  public ContextWrapper contextWrapper;

  /**
   * Taken from the FragmentGetContextFix flag together with the wrapper. When it is true,
   * getContext still returns the wrapper once the host context is gone.
   */
  public boolean isHiltContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // With no host context and the flag unset, as before the first attach, the result is null.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    // The null check means only the first call builds the wrapper and reads the flag.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Injection happens in whichever onAttach overload runs first, and the flag stops a repeat.
    if (!injected) {
      injected = true;
      ((PartnersListBottomSheetInjector) generatedComponent()).injectPartnersListBottomSheet(((PartnersListBottomSheetFragment) this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater uses a wrapper bound to this fragment, so inflated views resolve through
    // it.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails with IllegalArgumentException when an existing wrapper belongs to another activity
    // than the one now attaching.
    Preconditions.checkArgument(
            contextWrapper == null
                    || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((PartnersListBottomSheetInjector) generatedComponent()).injectPartnersListBottomSheet(((PartnersListBottomSheetFragment) this));
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        /* fragment = */ this, /* delegateFactory = */ super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // The inner re-check under the lock keeps two racing callers from building two managers.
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
