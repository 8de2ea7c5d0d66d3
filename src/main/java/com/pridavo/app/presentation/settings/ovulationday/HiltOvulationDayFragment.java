/*
 * Connects the ovulation day fragment to Hilt injection. The first attach wraps the host context
 * in a fragment-scoped wrapper, and getContext() and onGetLayoutInflater() then hand that wrapper
 * out. The lazily created FragmentComponentManager supplies the component, which is cast to
 * OvulationDayFragmentInjector to inject the concrete OvulationDayFragment. Both onAttach
 * overloads call super before anything else so that the host context is available. They share the
 * injected flag, so dependencies are injected a single time.
 */
package com.pridavo.app.presentation.settings.ovulationday;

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

public abstract class HiltOvulationDayFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseMvvmFragment<VB, VM> implements GeneratedComponentManager {
   public FragmentContextWrapper componentContext;
   public boolean disableGetContextFix;
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Flipped to true just before injecting, so that a second onAttach call on this instance does
    * not inject again.
    */
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      // Double-checked locking so the component manager is created only once.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // With no host and the flag still false, null is returned. If init read a true flag, the
      // cached wrapper is returned even when the host context is null.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void initializeComponentContext() {
      // The wrapper and the flag are both read from the host context the first time only; later
      // calls are no-ops.
      if (this.componentContext == null) {
         this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final void onAttach(Context context) {
      // The superclass attach must run first, or super.getContext() would still be null when the
      // wrapper is built.
      super.onAttach(context);
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((OvulationDayFragmentInjector)this.generatedComponent()).inject((OvulationDayFragment)this);
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The clone carries a fragment-scoped wrapper, so inflated views resolve their context
      // through this fragment.
      return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity;
      // Without a cached wrapper this is the first attach and the check passes. Otherwise the new
      // activity must be the same object as the one found behind the wrapper, or checkState fails.
      if (this.componentContext != null) {
         sameActivity = FragmentComponentManager.findActivity(this.componentContext) == activity;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      // The casts below throw ClassCastException if the component lacks
      // OvulationDayFragmentInjector or this object is not an OvulationDayFragment.
      if (!this.injected) {
         this.injected = true;
         ((OvulationDayFragmentInjector)this.generatedComponent()).inject((OvulationDayFragment)this);
      }

   }
}
