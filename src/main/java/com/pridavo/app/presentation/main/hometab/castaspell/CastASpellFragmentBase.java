/*
 * Layers Dagger Hilt onto a BaseMvvmFragment for CastASpellFragment. Attaching creates the context
 * wrapper once and injects the fragment through a component manager built on first request.
 * getContext and the inflater then serve Hilt-aware wrappers, and view models are made by Hilt's
 * factory delegating to the default one. The check in onAttach(Activity) refuses a later attach to
 * another activity.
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

public abstract class CastASpellFragmentBase<VB extends ViewBinding, VM extends BaseViewModel>
    extends BaseMvvmFragment<VB, VM> implements GeneratedComponentManager {

  public ContextWrapper contextWrapper;

  /**
   * Recorded from the FragmentGetContextFix flag when the wrapper is created. While true,
   * getContext returns the stored wrapper even without a host context.
   */
  public boolean isHiltContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Until the first attach there is no host context and the flag is false, so callers get null.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    // Runs its body once; later calls from getContext or either onAttach overload reuse the same
    // wrapper.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // The injected flag lets only the first of the two onAttach overloads inject.
    if (!injected) {
      injected = true;
      ((CastASpellFragmentInjector) generatedComponent()).injectCastASpellFragment(((CastASpellFragment) this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated layouts receive a wrapper bound to this fragment instead of the host's own context.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing wrapper whose activity differs from the attaching one triggers
    // IllegalArgumentException, which blocks reusing an instance across hosts.
    Preconditions.checkArgument(
            contextWrapper == null
                    || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((CastASpellFragmentInjector) generatedComponent()).injectCastASpellFragment(((CastASpellFragment) this));
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        /* fragment = */ this, /* delegateFactory = */ super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // The volatile read plus the locked re-check ensure that only one FragmentComponentManager is
    // ever assigned.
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
