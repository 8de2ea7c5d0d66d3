/*
 * Provides Hilt injection for the pregnancy offboarding fragment. It builds a
 * FragmentComponentManager lazily and wraps the host context so that getContext and inflated views
 * see the fragment's component. It injects the fragment once, on its first attach. Both onAttach
 * overloads share the injected flag, so whichever runs first does the injection and the other
 * skips it. Injection casts this to PregnancyOffboardingFragment, so attaching any other subclass
 * fails on that cast.
 */
package com.pridavo.app.presentation.settings.pregnancy.endpregnancy.offboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pridavo.app.presentation.base.BaseMvvmFragment;
import com.pridavo.app.presentation.base.BaseViewModel;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class PregnancyOffboardingBaseFragment<VB extends ViewBinding, VM extends BaseViewModel>
    extends BaseMvvmFragment<VB, VM> implements GeneratedComponentManager {

  /**
   * volatile lets the unlocked first read in generatedComponent see a manager that is fully built
   * once another thread has published it.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * The flag is set before inject is called and is never cleared, so a second attach of the same
   * instance does not inject again.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking so the component manager is created only once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * The wrapper is built on first need by ensureContextWrapper and then kept for the life of the
   * instance.
   */
  public FragmentContextWrapper contextWrapper;

  /**
   * The value is read from FragmentGetContextFix when the wrapper is built. When it is true,
   * getContext keeps returning the wrapper even after the base context has gone null.
   */
  public boolean contextWrapperDisabled;

  @Override
  public final Context getContext() {
    // Example: after detach the base context is null. With the flag false the method returns null,
    // and with the flag true it returns the wrapper that was kept.
    if (super.getContext() == null && !contextWrapperDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is wrapped so that view models obtained through this fragment can be
    // created by Hilt.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper must exist before injection, because callers reach the fragment's context
    // through getContext.
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((PregnancyOffboardingInjector) generatedComponent()).inject((PregnancyOffboardingFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call builds a new wrapper around the inflater's context instead of reusing the cached
    // one, so views inflated here resolve the fragment's component.
    return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // ensureContextWrapper never replaces an existing wrapper, so a later attach must present the
    // same activity that FragmentComponentManager.findActivity reports for the current wrapper.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((PregnancyOffboardingInjector) generatedComponent()).inject((PregnancyOffboardingFragment) this);
    }
  }
}
