/*
 * Links a fragment base class to Hilt. The first attach, through either onAttach overload, builds
 * a context wrapper around the host context and this fragment. It then asks a lazily built
 * FragmentComponentManager for its component, casts it to PregnancyProfileFragmentInjector and
 * injects this instance as a PregnancyProfileFragment, only once because of the injected flag. The
 * wrapper backs getContext and the cloned layout inflater, and ViewModels are built through Hilt's
 * fragment factory over the default one.
 */
package com.pridavo.app.presentation.main.profiletab.pregnancy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pridavo.app.presentation.base.BaseMvvmFragment;
import com.pridavo.app.presentation.base.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class PregnancyProfileFragmentBase<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> extends BaseMvvmFragment<VB, VM>
  implements dagger.hilt.internal.GeneratedComponentManager<Object>
{
  /**
   * Written once under componentLock; volatile lets the unlocked first check see a completed
   * manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public ContextWrapper componentContext;
  public boolean injected = false;

  @Override
  public final Object generatedComponent()
  {
    // The second null check inside the lock stops a thread that waited on the lock from replacing
    // a manager another thread just built.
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
    // Once detached, super.getContext() is null again. With the flag false the old wrapper is
    // hidden behind a null return.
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

      PregnancyProfileFragmentInjector injector = (PregnancyProfileFragmentInjector) generatedComponent();
      PregnancyProfileFragmentBase fragment = (PregnancyProfileFragmentBase) this;

      injector.injectPregnancyProfileFragment((PregnancyProfileFragment) fragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context wrapped around the inflater and this
    // fragment.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }


  @Override
  public final void onAttach(Activity activity)
  {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Fails if the stored wrapper belongs to another activity, meaning the same instance was
    // reattached to a new host.
    dagger.hilt.internal.Preconditions.checkState(
      contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
      "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained."
    );

    initComponentContext();

    // Same guard as onAttach(Context), since both overloads can run during one attach.
    if (!injected) {
      injected = true;

      PregnancyProfileFragmentInjector injector = (PregnancyProfileFragmentInjector) generatedComponent();
      PregnancyProfileFragmentBase fragment = (PregnancyProfileFragmentBase) this;

      injector.injectPregnancyProfileFragment((PregnancyProfileFragment) fragment);
    }
  }
}
