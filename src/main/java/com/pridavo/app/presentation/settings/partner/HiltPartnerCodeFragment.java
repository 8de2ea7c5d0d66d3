/*
 * Wires the partner code fragment into Hilt. On its first attach it caches a context wrapper built
 * from the host context, and getContext() and the layout inflater then use that wrapper. It then
 * injects the concrete PartnerCodeFragment through a component obtained from a lazily created
 * FragmentComponentManager and cast to PartnerCodeFragmentInjector. The two onAttach overloads
 * both call super first and share the injected flag, so the wrapper always sees a live host and
 * injection happens once.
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

public abstract class HiltPartnerCodeFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseMvvmFragment<VB, VM> implements GeneratedComponentManager {
   public FragmentContextWrapper componentContext;
   public boolean disableGetContextFix;
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Guards injection; it is set before the inject call so that the other onAttach path skips it.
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
      // A hostless fragment returns null while the flag is false. A flag that init set to true
      // makes the cached wrapper come back instead.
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
      // The null check makes this idempotent; the host context is read only on the first call,
      // when it is non-null for callers in this class.
      if (this.componentContext == null) {
         this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final void onAttach(Context context) {
      // Attach the superclass first so that the host context exists for
      // initializeComponentContext.
      super.onAttach(context);
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((PartnerCodeFragmentInjector)this.generatedComponent()).inject((PartnerCodeFragment)this);
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Layouts inflated by this fragment get the fragment-scoped wrapper as their context.
      return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity;
      // On a first attach there is no wrapper and the check passes. On a later attach a different
      // activity fails checkState with the message below.
      if (this.componentContext != null) {
         sameActivity = FragmentComponentManager.findActivity(this.componentContext) == activity;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      // A component without PartnerCodeFragmentInjector, or an instance that is not a
      // PartnerCodeFragment, makes the casts below throw ClassCastException.
      if (!this.injected) {
         this.injected = true;
         ((PartnerCodeFragmentInjector)this.generatedComponent()).inject((PartnerCodeFragment)this);
      }

   }
}
