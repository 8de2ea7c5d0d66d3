/*
 * Gives the partner remove-or-block bottom sheet, which extends BaseBottomSheetFragment, Hilt
 * injection. On the first attach it wraps the host context and keeps the wrapper, which
 * getContext() returns; layout inflation uses a wrapper bound to this fragment. It then casts the
 * component from a lazily created FragmentComponentManager to
 * PartnersRemoveBlockBottomSheetFragmentInjector and injects the concrete
 * PartnersRemoveBlockBottomSheetFragment. Both onAttach overloads call super first and share the
 * injected flag, so injection happens once.
 */
package com.pridavo.app.presentation.settings.partner;

import bottomsheet.BaseBottomSheetFragment;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltPartnersRemoveBlockBottomSheetFragment extends BaseBottomSheetFragment implements GeneratedComponentManager {
   public FragmentContextWrapper componentContext;
   public boolean disableGetContextFix;
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Set before injecting, so that a repeat onAttach call leaves the already injected instance
    * alone.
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

   public final void initializeComponentContext() {
      // The first call captures the host context in the wrapper and reads the flag from it;
      // callers in this class reach it only when that context is non-null.
      if (this.componentContext == null) {
         this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Context getContext() {
      // No host and a false flag give null. If initialization read a true flag, the stored wrapper
      // is returned even without a host.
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

   @Override
   public final void onAttach(Context context) {
      // The superclass attach comes first, so the host context exists when
      // initializeComponentContext builds the wrapper.
      super.onAttach(context);
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((PartnersRemoveBlockBottomSheetFragmentInjector)this.generatedComponent()).inject((PartnersRemoveBlockBottomSheetFragment)this);
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The bottom sheet's views inflate against a wrapper bound to this fragment rather than the
      // plain host context.
      return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity;
      // A first attach has no stored wrapper and passes. A repeat attach from another activity
      // fails checkState.
      if (this.componentContext != null) {
         sameActivity = FragmentComponentManager.findActivity(this.componentContext) == activity;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      // The casts below throw ClassCastException unless the component implements
      // PartnersRemoveBlockBottomSheetFragmentInjector and this object is a
      // PartnersRemoveBlockBottomSheetFragment.
      if (!this.injected) {
         this.injected = true;
         ((PartnersRemoveBlockBottomSheetFragmentInjector)this.generatedComponent()).inject((PartnersRemoveBlockBottomSheetFragment)this);
      }

   }
}
