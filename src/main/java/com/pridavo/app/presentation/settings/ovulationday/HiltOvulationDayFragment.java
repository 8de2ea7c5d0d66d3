package com.pridavo.app.presentation.settings.ovulationday;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pridavo.app.presentation.base.BaseMvvmFragment;
import com.pridavo.app.presentation.base.BaseViewModel;

/**
 * onAttach casts this to OvulationDayFragment, so any other concrete subclass throws
 * ClassCastException when attached.
 */
public abstract class HiltOvulationDayFragment<VB extends m1.a_2, VM extends BaseViewModel> extends BaseMvvmFragment<VB, VM> implements za.b_2 {
   public wa.h_2 componentContext;
   public boolean disableGetContextFix;
   /**
    * volatile lets the lock-free null check in b() safely publish the manager created under the
    * lock.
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
      // Detached fragments report null unless the stored flag allows otherwise; after attach the
      // wrapper is returned instead of the host context.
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
    * The null check makes this idempotent: the wrapper and flag are fixed at the first call.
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
      // Shared with the other onAttach overload, this flag keeps injection to a single run per
      // instance.
      if (!this.injected) {
         this.injected = true;
         ((OvulationDayFragmentInjector)this.b()).inject((OvulationDayFragment)this);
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
         // Reattaching to a different activity fails this check; the first attach has no prior
         // context and passes.
         sameActivity = wa.f_2.c(this.componentContext) == activity;
      } else {
         sameActivity = true;
      }

      za.c_2.a(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((OvulationDayFragmentInjector)this.b()).inject((OvulationDayFragment)this);
      }

   }
}
