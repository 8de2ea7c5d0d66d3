package com.pridavo.app.presentation.settings.partner;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pridavo.app.presentation.base.BaseMvvmFragment;
import com.pridavo.app.presentation.base.BaseViewModel;

/**
 * Must be subclassed by PartnerCodeFragment; the casts in onAttach throw ClassCastException for
 * any other class.
 */
public abstract class HiltPartnerCodeFragment<VB extends m1.a_2, VM extends BaseViewModel> extends BaseMvvmFragment<VB, VM> implements za.b_2 {
   public wa.h_2 componentContext;
   public boolean disableGetContextFix;
   /**
    * Without volatile, the unlocked first check in b() could observe a partly constructed manager.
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
      // Returns null when detached unless the flag set during initialization says otherwise; when
      // attached, callers get the wrapper context.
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
    * Only the first call creates the wrapper and reads the flag; later calls leave both unchanged.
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
      // Both onAttach overloads test this flag, so inject runs at most once per instance.
      if (!this.injected) {
         this.injected = true;
         ((PartnerCodeFragmentInjector)this.b()).inject((PartnerCodeFragment)this);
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
         // On a repeat attach, the activity must be the one behind the existing wrapper; the first
         // attach is always accepted.
         sameActivity = wa.f_2.c(this.componentContext) == activity;
      } else {
         sameActivity = true;
      }

      za.c_2.a(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((PartnerCodeFragmentInjector)this.b()).inject((PartnerCodeFragment)this);
      }

   }
}
