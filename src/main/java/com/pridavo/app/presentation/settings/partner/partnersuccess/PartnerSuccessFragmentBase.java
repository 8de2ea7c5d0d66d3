/*
 * Hooks a Hilt component into this BaseMvvmFragment so that a PartnerSuccessFragment subclass is
 * injected when attached. Each onAttach overload wraps the host context once, creates the
 * component manager on first use, and calls PartnerSuccessFragmentInjector on the component. The
 * wrapper is then served by getContext and used for the layout inflater. The ViewModel factory is
 * routed through Hilt.
 */
package com.pridavo.app.presentation.settings.partner.partnersuccess;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pridavo.app.presentation.base.BaseMvvmFragment;
import com.pridavo.app.presentation.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class PartnerSuccessFragmentBase<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseMvvmFragment<VB, VM> implements GeneratedComponentManager<Object> {
  // Lazily created manager of the component that injects this fragment.
  public volatile FragmentComponentManager componentManager;

  // Lock guarding the lazy creation of the component manager.
  public final Object componentManagerLock = new Object();

  // Context wrapper that ties the host context to this Fragment
  public FragmentContextWrapper componentContext;
  /**
   * Set once, from FragmentGetContextFix, when the wrapper is created. True means getContext still
   * returns the wrapper after the host context becomes null.
   */
  public boolean isHiltContext;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking keeps the lock off the fast path once the manager exists, and
    // prevents two managers from being created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Without a host context, return null unless the get-context fix is disabled
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is handed to Hilt as the delegate for this fragment's default
    // ViewModel creation.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      Context originalContext = super.getContext();
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(originalContext, this);
      isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Ensures the component is injected when attached.
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    if (!injected) {
      // Because the flag is set before the injector call, injection happens at most once even
      // though both onAttach overloads reach this code.
      injected = true;
      ((PartnerSuccessFragmentInjector) generatedComponent()).injectPartnerSuccess((PartnerSuccessFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(
        (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper componentContext = this.componentContext;
    // Fails when a wrapper from a previous attach resolves to an activity other than the one now
    // attaching.
    Preconditions.checkState(
        componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      ((PartnerSuccessFragmentInjector) generatedComponent()).injectPartnerSuccess((PartnerSuccessFragment) this);
    }
  }

  public boolean injected = false;
}
