/*
 * Base fragment that attaches Hilt injection to BaseMvvmFragment for DeliveryTypeFragment. Either
 * onAttach overload builds a FragmentContextWrapper on first use and then injects once through a
 * lazily created FragmentComponentManager. getContext returns that wrapper and onGetLayoutInflater
 * wraps inflaters, so component-aware contexts reach both the fragment and its views. The stored
 * get-context flag controls what getContext returns after the fragment loses its context.
 */
package com.pridavo.app.presentation.pregnancy.deliverytype;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pridavo.app.presentation.base.BaseMvvmFragment;
import com.pridavo.app.presentation.base.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class DeliveryTypeHiltFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseMvvmFragment<VB, VM> implements GeneratedComponentManager  {
  /**
   * Created at most once by generatedComponent; volatile so other threads see a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock =   new Object();

  /**
   * Captured with the wrapper; true means getContext still returns the old wrapper after the base
   * context becomes null.
   */
  public boolean disableGetContextFix;

  /**
   * Shared by both onAttach overloads to keep injection to one call per instance.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper wrappedContext = componentContext;
    // On a repeat attach, the existing wrapper must wrap this activity; a different activity fails
    // the state check.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      // Set before inject so that the other onAttach overload finds it true and does nothing.
      injected=true;
      ((DeliveryTypeFragmentEntryPoint) generatedComponent()).inject((DeliveryTypeFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected=true;
      ((DeliveryTypeFragmentEntryPoint) generatedComponent()).inject((DeliveryTypeFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning into a wrapper means views inflated with this inflater get a context tied to the
    // fragment's component.
    return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initializeComponentContext() {
    // Only the first call does work; later calls keep the original wrapper and flag.
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With the fix active, a fragment without a base context reports null instead of the stale
    // wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    // The outer null test avoids locking once the manager exists; the inner one under the lock
    // prevents a second manager.
    if (componentManager==null) {
        synchronized (componentLock) {
            if (componentManager==null) {
                componentManager=new FragmentComponentManager(this);
            }
        }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Lazily built context wrapper returned by getContext; stays null until first needed.
   */
  public FragmentContextWrapper componentContext;

}
