/*
 * Adds Hilt injection to an MVVM fragment base. generatedComponent() builds a
 * FragmentComponentManager once under componentLock. Both onAttach overloads first wrap the host
 * context through initComponentContext and then inject through AddSymptomsFragmentInjector; the
 * injected flag ensures only the first of them injects. getContext() and onGetLayoutInflater()
 * hand out contexts wrapped with this fragment, so context-based lookups and inflated views use
 * the fragment's component. View models are created through Hilt's fragment factory, which falls
 * back to the default one.
 */
package com.pridavo.app.presentation.main.addsymptoms;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pridavo.app.presentation.base.BaseMvvmFragment;
import com.pridavo.app.presentation.base.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

/**
 * Base for AddSymptomsFragment. Injection casts this to AddSymptomsFragment, so any other
 * subclass fails on first attach.
 */
public abstract class AddSymptomsFragmentBase<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> extends BaseMvvmFragment<VB, VM>
  implements dagger.hilt.internal.GeneratedComponentManager<Object>
{
  /**
   * Volatile for the double-checked creation in generatedComponent.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Built once from the first attach context and returned by getContext from then on.
   */
  public ContextWrapper componentContext;
  public boolean injected = false;

  @Override
  public final Object generatedComponent()
  {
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
    // While detached this returns null. If the fix flag is set, it skips that check and returns
    // the wrapper built earlier.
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
      // The flag is read only when the wrapper is first built. Until then it is false, so a
      // detached fragment returns null.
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

      AddSymptomsFragmentInjector injector = (AddSymptomsFragmentInjector) generatedComponent();
      AddSymptomsFragmentBase fragment = (AddSymptomsFragmentBase) this;

      injector.injectAddSymptoms((AddSymptomsFragment) fragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context makes views inflated here resolve against the
    // fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }


  @Override
  public final void onAttach(Activity activity)
  {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Throws IllegalStateException when reattached to a different activity, because the wrapper
    // and component stay bound to the first one.
    dagger.hilt.internal.Preconditions.checkState(
      contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
      "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained."
    );

    initComponentContext();

    // Same guard as the Context overload, so whichever onAttach runs first does the single
    // injection.
    if (!injected) {
      injected = true;

      AddSymptomsFragmentInjector injector = (AddSymptomsFragmentInjector) generatedComponent();
      AddSymptomsFragmentBase fragment = (AddSymptomsFragmentBase) this;

      injector.injectAddSymptoms((AddSymptomsFragment) fragment);
    }
  }
}
