/*
 * Hooks the notification settings fragment into Hilt injection. On attach it builds a context
 * wrapper once around the host context, and getContext() and layout inflation then reuse that
 * wrapper. It then injects the concrete NotificationSettingsFragment through the lazily created
 * component, cast to NotificationSettingsFragmentInjector. Both onAttach overloads call super
 * first, so the host context exists before the wrapper is built. They share the injected flag, so
 * injection runs once.
 */
package com.pridavo.app.presentation.settings.notificationsettings;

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

public abstract class HiltNotificationSettingsFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseMvvmFragment<VB, VM> implements GeneratedComponentManager {
   public FragmentContextWrapper componentContext;
   public boolean disableGetContextFix;
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Set before injecting so that the other onAttach overload, or a later attach of the same
    * instance, skips injection.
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
      // Until the wrapper exists, disableGetContextFix is false, so a fragment with no host
      // returns null. Once init has read a true flag, the cached wrapper is returned even after
      // the host is gone.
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
      // Only the first call builds the wrapper; callers in this class reach it only when
      // super.getContext() is non-null.
      if (this.componentContext == null) {
         this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final void onAttach(Context context) {
      // super.onAttach runs first so that super.getContext() is set when
      // initializeComponentContext builds the wrapper.
      super.onAttach(context);
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((NotificationSettingsFragmentInjector)this.generatedComponent()).inject((NotificationSettingsFragment)this);
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through this clone get a context wrapper tied to this fragment rather than
      // the bare host context.
      return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity;
      // A first attach has no wrapper yet and passes. A repeat attach must come from the same
      // activity that sits under the cached wrapper, or checkState fails with the message below.
      if (this.componentContext != null) {
         sameActivity = FragmentComponentManager.findActivity(this.componentContext) == activity;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      // If the component does not implement NotificationSettingsFragmentInjector, or this object
      // is not a NotificationSettingsFragment, the casts below throw ClassCastException.
      if (!this.injected) {
         this.injected = true;
         ((NotificationSettingsFragmentInjector)this.generatedComponent()).inject((NotificationSettingsFragment)this);
      }

   }
}
