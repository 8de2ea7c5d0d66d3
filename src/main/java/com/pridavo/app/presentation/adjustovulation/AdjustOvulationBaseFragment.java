/*
 * Hilt base for the adjust-ovulation fragment. Each onAttach overload builds a
 * FragmentContextWrapper around the host context, then injects the fragment through the component
 * that generatedComponent lazily creates; the injected flag keeps this to one injection.
 * getContext hands out the wrapper rather than the raw context. onGetLayoutInflater also clones
 * the inflater into a wrapper, so inflation sees the fragment's component too.
 */
package com.pridavo.app.presentation.adjustovulation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pridavo.app.presentation.base.BaseMvvmFragment;
import com.pridavo.app.presentation.base.BaseViewModel;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class AdjustOvulationBaseFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseMvvmFragment<VB, VM> implements GeneratedComponentManager {
  /**
   * Built on the first initComponentContext call and never reset in this class.
   */
  public FragmentContextWrapper fragmentContext;

  /**
   * Read from FragmentGetContextFix at the same time as the wrapper is built; when true,
   * getContext still returns the wrapper after the host context is gone.
   */
  public boolean disableGetContext;

  /**
   * volatile is needed for the double-checked lazy init in generatedComponent().
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized(componentLock) {
        if(componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Example: once detached, super.getContext() is null, so with disableGetContext false this
    // returns null, and with it true the old wrapper is returned.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initComponentContext();
    return fragmentContext;
  }

  public final void initComponentContext() {
    if (fragmentContext == null) {
      fragmentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    // Both overloads run this same guard, so the fragment is injected once, whichever overload
    // arrives first.
    if (!injected) {
      injected = true;
      ((AdjustOvulationFragmentInjector) generatedComponent()).injectFragment(((AdjustOvulationFragment) this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @SuppressWarnings("deprecation")
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing wrapper must belong to the activity that is now attaching; attaching to a
    // different activity fails this check.
    Preconditions.checkState(fragmentContext == null || FragmentComponentManager.findActivity(fragmentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();

    if (!injected) {
      injected = true;
      ((AdjustOvulationFragmentInjector) generatedComponent()).injectFragment(((AdjustOvulationFragment) this));
    }
  }
}
