/*
 * Base fragment that gives PregnancyLastPeriodFragment a Hilt fragment component beneath
 * BaseMvvmFragment. Attaching first creates a context wrapper tied to this fragment and then
 * injects it once through PregnancyLastPeriodEntryPoint. The component manager is built lazily
 * under componentLock when generatedComponent is first called. getContext, onGetLayoutInflater and
 * the view-model factory all route through Hilt, so code, views and view models reach the
 * fragment's component.
 */
package com.pridavo.app.presentation.settings.pregnancy.lastperiod;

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


public abstract class PregnancyLastPeriodHiltFragment<VB extends ViewBinding, VM extends BaseViewModel>
      extends BaseMvvmFragment<VB, VM>
      implements GeneratedComponentManager {

   /**
    * Created on demand by initializeContext and never replaced afterwards; getContext and the
    * onAttach check both depend on it.
    */
   public FragmentContextWrapper hiltContext;
   /**
    * Taken from FragmentGetContextFix; when true, getContext still returns the wrapper after the
    * host context has gone.
    */
   public boolean contextInjected;
   /**
    * Volatile so that a thread skipping the lock in generatedComponent sees a completely built
    * manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Set before injection runs, so the second onAttach overload does not inject the same fragment
    * again.
    */
   public boolean injected = false;

   // Lazily creates the component manager and returns the fragment's component.
   @Override
   public final Object generatedComponent() {
      // The first check avoids locking once the manager exists; the second check inside the lock
      // keeps a racing thread from building a second one.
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
      // Returns null while no host context exists unless contextInjected was set true by an
      // earlier initialization.
      if (super.getContext() == null && !contextInjected) {
         return null;
      }
      initializeContext();
      return hiltContext;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

      // Hilt's factory is layered over the superclass factory, which remains the fallback for view
      // models Hilt does not supply.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void initializeContext() {
      if (hiltContext == null) {
         // Wraps the current host context once; later calls keep this wrapper even if the host
         // context changes.
         hiltContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      initializeContext();
      // The injection casts require the concrete subclass to be PregnancyLastPeriodFragment, or a
      // ClassCastException is thrown.
      if (!injected) {
         injected = true;
         ((com.pridavo.app.presentation.settings.pregnancy.lastperiod.PregnancyLastPeriodEntryPoint) generatedComponent()).injectFragment((com.pridavo.app.presentation.settings.pregnancy.lastperiod.PregnancyLastPeriodFragment) this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning with the wrapper gives every view inflated by this fragment a context from which
      // the fragment component can be found.
      return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // A wrapper from an earlier attach must belong to this same activity; otherwise the check
      // fails rather than reusing a component built for another activity.
      Preconditions.checkState(
            hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                  + " should not be retained.");
      initializeContext();
      if (!injected) {
         injected = true;
         ((com.pridavo.app.presentation.settings.pregnancy.lastperiod.PregnancyLastPeriodEntryPoint) generatedComponent()).injectFragment((com.pridavo.app.presentation.settings.pregnancy.lastperiod.PregnancyLastPeriodFragment) this);
      }
   }
}
