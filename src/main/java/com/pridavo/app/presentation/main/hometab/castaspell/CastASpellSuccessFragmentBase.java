/*
 * Supplies Dagger Hilt wiring for a BaseMvvmFragment that is injected as a
 * CastASpellSuccessFragment. The first attach wraps the host context and calls the injector from a
 * lazily made component. Afterwards, getContext and the layout inflater return wrappers tied to
 * this fragment. The view-model factory is Hilt's, wrapping the default one, and attaching the
 * same instance to a different activity fails the precondition.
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

public abstract class CastASpellSuccessFragmentBase<VB extends ViewBinding, VM extends BaseViewModel>
    extends BaseMvvmFragment<VB, VM> implements GeneratedComponentManager {

  public ContextWrapper contextWrapper;

  /**
   * Comes from the FragmentGetContextFix flag when the wrapper is first built. If true, getContext
   * keeps handing out the wrapper after detach leaves no host context.
   */
  public boolean isHiltContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Before any attach, both the host context and the flag are unset, so null is returned.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    // Guarded by the null check, so the wrapper and flag are computed only on the first call.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Both onAttach overloads reach this block, but only the first one through it injects.
    if (!injected) {
      injected = true;
      ((CastASpellSuccessFragmentInjector) generatedComponent()).injectCastASpellSuccessFragment(((CastASpellSuccessFragment) this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views created by this inflater see a context wrapper linked to the fragment.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // IllegalArgumentException is thrown when a wrapper already points at a different activity
    // than the one passed in.
    Preconditions.checkArgument(
            contextWrapper == null
                    || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((CastASpellSuccessFragmentInjector) generatedComponent()).injectCastASpellSuccessFragment(((CastASpellSuccessFragment) this));
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        /* fragment = */ this, /* delegateFactory = */ super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // The check is repeated inside the synchronized block so that two threads that both saw null
    // still build a single manager.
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
