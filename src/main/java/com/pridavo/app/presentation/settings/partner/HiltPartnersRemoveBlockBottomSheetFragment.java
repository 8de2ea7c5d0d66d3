package com.pridavo.app.presentation.settings.partner;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * Base of PartnersRemoveBlockBottomSheetFragment; onAttach casts this to that class and fails for
 * other subclasses.
 */
public abstract class HiltPartnersRemoveBlockBottomSheetFragment extends ja.e_2 implements za.b_2 {
   public wa.h_2 componentContext;
   public boolean disableGetContextFix;
   /**
    * volatile is needed so the unsynchronized first read in b() never sees a half-built manager.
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

   /**
    * Creates the wrapper and reads the flag only on the first call; the values are never
    * refreshed.
    */
   public final void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = new wa.h_2(super.getContext(), this);
         this.disableGetContextFix = sa.a_2.a(super.getContext());
      }

   }

   @Override
   public final Context getContext() {
      // A detached instance returns null unless the saved flag allows otherwise; once attached,
      // callers always receive the wrapper.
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

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      // injected is checked in both onAttach overloads, so injection cannot run twice.
      if (!this.injected) {
         this.injected = true;
         ((PartnersRemoveBlockBottomSheetFragmentInjector)this.b()).inject((PartnersRemoveBlockBottomSheetFragment)this);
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
         // A prior attach left a wrapper; the new activity must match the one it holds.
         sameActivity = wa.f_2.c(this.componentContext) == activity;
      } else {
         sameActivity = true;
      }

      za.c_2.a(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((PartnersRemoveBlockBottomSheetFragmentInjector)this.b()).inject((PartnersRemoveBlockBottomSheetFragment)this);
      }

   }
}
