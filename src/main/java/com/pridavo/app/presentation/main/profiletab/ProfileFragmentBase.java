/*
 * Hooks a fragment base class into Hilt injection. On the first attach it wraps the host context
 * around this fragment and creates a FragmentComponentManager on demand. It then casts that
 * manager's component to ProfileFragmentInjector to inject this instance as a ProfileFragment,
 * once per instance. The wrapper is what getContext and the cloned layout inflater expose, and the
 * ViewModel factory goes through Hilt's fragment factory.
 */
package com.pridavo.app.presentation.main.profiletab;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pridavo.app.presentation.base.BaseMvvmFragment;
import com.pridavo.app.presentation.base.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class ProfileFragmentBase<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> extends BaseMvvmFragment<VB, VM>
  implements dagger.hilt.internal.GeneratedComponentManager<Object>
{
  /**
   * Volatile pairs with the locked double check so the manager is seen fully built by every
   * thread.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public ContextWrapper componentContext;
  public boolean injected = false;

  @Override
  public final Object generatedComponent()
  {
    // Checks before and after taking componentLock, so at most one manager is created even under
    // concurrent first calls.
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
    // With no host context and the flag unset, this returns null rather than a wrapper left over
    // from an earlier attach.
    if (super.getContext() == null && !disableGetContextFix){
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Set only alongside the first wrapper, read from the same host context.
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public boolean disableGetContextFix;

  @Override
  public final void onAttach(Context context)
  {
    super.onAttach(context);
    initComponentContext();
    // Members are injected only once, on the first attach.
    if (!injected)
    {
      injected = true;

      ProfileFragmentInjector injector = (ProfileFragmentInjector) generatedComponent();
      ProfileFragmentBase fragment = (ProfileFragmentBase) this;

      injector.injectProfileFragment((ProfileFragment) fragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }


  @Override
  public final void onAttach(Activity activity)
  {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Rejects a second attach to a different activity, found by unwrapping the stored wrapper. A
    // null wrapper means nothing was attached yet.
    dagger.hilt.internal.Preconditions.checkState(
      contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
      "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained."
    );

    initComponentContext();

    // Shares the injected flag with the other overload, so whichever runs first injects and the
    // other skips.
    if (!injected) {
      injected = true;

      ProfileFragmentInjector injector = (ProfileFragmentInjector) generatedComponent();
      ProfileFragmentBase fragment = (ProfileFragmentBase) this;

      injector.injectProfileFragment((ProfileFragment) fragment);
    }
  }
}
