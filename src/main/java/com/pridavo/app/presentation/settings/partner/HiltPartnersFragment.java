/*
 * Attaches the partners fragment to Hilt injection. The first onAttach builds and caches a wrapper
 * around the host context; getContext() returns that wrapper and onGetLayoutInflater() inflates
 * through a fresh one. Injection goes through the component from a lazily created
 * FragmentComponentManager, cast to PartnersFragmentInjector and applied to the concrete
 * PartnersFragment. Each onAttach overload calls super before touching the wrapper. The overloads
 * share the injected flag, so the injector runs once per instance.
 */
package com.pridavo.app.presentation.settings.partner;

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

public abstract class HiltPartnersFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseMvvmFragment<VB, VM> implements GeneratedComponentManager {
   public FragmentContextWrapper componentContext;
   public boolean disableGetContextFix;
   /**
    * volatile makes the manager assigned inside the lock visible to the unlocked read in generatedComponent().
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Marked true ahead of the inject call so that whichever onAttach overload runs second leaves
    * injection alone.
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
      // Returns null while there is no host, unless init has already read a true flag; in that
      // case the cached wrapper survives the host going away.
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
      // Builds the wrapper only once; callers in this class reach it only with a non-null host
      // context.
      if (this.componentContext == null) {
         this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final void onAttach(Context context) {
      // The host context is set by the superclass attach, which initializeComponentContext needs
      // on its first run.
      super.onAttach(context);
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((PartnersFragmentInjector)this.generatedComponent()).inject((PartnersFragment)this);
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The cloned inflater uses a wrapper bound to this fragment, so inflated views see the
      // fragment-scoped context.
      return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity;
      // No wrapper means a first attach, which passes. Otherwise the activity behind the wrapper
      // must equal the new one, or checkState fails.
      if (this.componentContext != null) {
         sameActivity = FragmentComponentManager.findActivity(this.componentContext) == activity;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      // The casts below throw ClassCastException unless the component implements
      // PartnersFragmentInjector and this object is a PartnersFragment.
      if (!this.injected) {
         this.injected = true;
         ((PartnersFragmentInjector)this.generatedComponent()).inject((PartnersFragment)this);
      }

   }
}
