package com.pridavo.app.presentation.settings.partner;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pridavo.app.presentation.base.BaseMvvmFragment;
import com.pridavo.app.presentation.base.BaseViewModel;

/**
 * Only valid as the base of PartnersFragment, since onAttach casts this to it and any other
 * subclass fails there.
 */
public abstract class HiltPartnersFragment<VB extends m1.a_2, VM extends BaseViewModel> extends BaseMvvmFragment<VB, VM> implements za.b_2 {
   public wa.h_2 componentContext;
   public boolean disableGetContextFix;
   /**
    * volatile makes the manager assigned inside the lock visible to the unlocked read in b().
    */
   public volatile wa.f_2 componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   @Override
   public final Object b() {
      // Double-checked locking so the component manager is created only once.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new wa.f_2(this);
            }
         }
      }
      return this.componentManager.b();
   }

   @Override
   public final Context getContext() {
      // When detached this yields null unless the flag allows otherwise; when attached, the
      // wrapper replaces the host context for callers.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return va.a_2.b(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * Guarded by the null check, so the wrapper and flag come from whatever context the first call
    * sees.
    */
   public final void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = new wa.h_2(super.getContext(), this);
         this.disableGetContextFix = sa.a_2.a(super.getContext());
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      // A single flag covers both attach paths, preventing a second injection.
      if (!this.injected) {
         this.injected = true;
         ((PartnersFragmentInjector)this.b()).inject((PartnersFragment)this);
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(new wa.h_2(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity;
      if (this.componentContext != null) {
         // Compares against the activity from the previous attach; a different one trips the check
         // below.
         sameActivity = wa.f_2.c(this.componentContext) == activity;
      } else {
         sameActivity = true;
      }

      za.c_2.a(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((PartnersFragmentInjector)this.b()).inject((PartnersFragment)this);
      }

   }
}
