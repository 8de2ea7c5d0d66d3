/*
 * Base fragment that adds Hilt injection to BaseMvvmFragment for BirthTypesFragment. On attach it
 * builds a FragmentContextWrapper once, then injects through the lazily created
 * FragmentComponentManager, guarded by the injected flag. getContext and onGetLayoutInflater hand
 * out wrapped contexts, so the fragment and the views it inflates see the component. The
 * get-context flag decides whether a detached fragment still returns the old wrapper.
 */
package com.pridavo.app.presentation.pregnancy.birthtypes;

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

public abstract class BirthTypeHiltFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseMvvmFragment<VB, VM> implements GeneratedComponentManager  {
  /**
   * Built lazily by generatedComponent under componentLock; volatile for safe publication across
   * threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock =   new Object();

  /**
   * Read once when the wrapper is first built; when true, getContext keeps returning the wrapper
   * even after the fragment's own context is gone.
   */
  public boolean disableGetContextFix;

  /**
   * Ensures inject runs only once even though both onAttach overloads try it.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper wrappedContext = componentContext;
    // A wrapper from an earlier attach must belong to this same activity; attaching to a different
    // one fails the check.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // The flag is set first, so a second onAttach, for example the Context overload after the
    // Activity one, skips injection.
    if (!injected) {
      injected=true;
      ((BirthTypesFragmentEntryPoint) generatedComponent()).inject((BirthTypesFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected=true;
      ((BirthTypesFragmentEntryPoint) generatedComponent()).inject((BirthTypesFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflation gets a fresh wrapper around the inflater, so views created from it can reach
    // the fragment's component.
    return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initializeComponentContext() {
    // Runs once per instance: the wrapper and the flag are computed from the base context only
    // while no wrapper exists.
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null like a detached fragment unless the fix is disabled; in that case the stored
    // wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    // Same double-checked pattern as componentLock guards: check, lock, check again, then create.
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
   * Wrapper around the fragment's base context; null until the first attach or getContext call
   * builds it.
   */
  public FragmentContextWrapper componentContext;

}
