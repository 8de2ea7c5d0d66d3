package com.pridavo.app.presentation.settings.pregnancy.lastperiod;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pridavo.app.presentation.base.BaseMvvmFragment;
import com.pridavo.app.presentation.base.BaseViewModel;

import wa.h_2;

/**
 * Base for the last-period fragment. On first attach it casts itself to
 * PregnancyLastPeriodFragment, so only that class should extend it.
 */
public abstract class PregnancyLastPeriodHiltFragment<VB extends m1.a_2, VM extends BaseViewModel>
      extends BaseMvvmFragment<VB, VM>
      implements za.b_2 {

   public h_2 hiltContext;
   public boolean contextInjected;
   public volatile wa.f_2 componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   // Lazily creates the component manager and returns the fragment's component.
   @Override
   public final Object b() {
      // Double-checked locking. The volatile field lets a thread skipping the lock see a fully
      // built manager.
      if (componentManager == null) {
         synchronized (componentLock) {
            if (componentManager == null) {
               componentManager = new wa.f_2(this);
            }
         }
      }
      return componentManager.b();
   }

   @Override
   public final Context getContext() {
      // Returns null before attach when there is no host context, rather than wrapping a null
      // base.
      if (super.getContext() == null && !contextInjected) {
         return null;
      }
      initializeContext();
      return hiltContext;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

      return va.a_2.b(this, super.getDefaultViewModelProviderFactory());
   }

   public final void initializeContext() {
      // Built only once. Later calls keep the first wrapper and contextInjected value.
      if (hiltContext == null) {
         hiltContext = new h_2(super.getContext(), this);
         contextInjected = sa.a_2.a(super.getContext());
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      initializeContext();
      // Both onAttach overloads may run for one attach. This flag makes injection happen once.
      if (!injected) {
         injected = true;
         ((com.pridavo.app.presentation.settings.pregnancy.lastperiod.PregnancyLastPeriodEntryPoint) b()).injectFragment((com.pridavo.app.presentation.settings.pregnancy.lastperiod.PregnancyLastPeriodFragment) this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Every call clones the parent inflater with a new wrapper. The parent is not modified.
      return inflater.cloneInContext(new h_2(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // Passes on the first attach. Afterwards hiltContext is never rebuilt, so the activity must
      // be the same one.
      za.c_2.a(
            hiltContext == null || wa.f_2.c(hiltContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                  + " should not be retained.");
      initializeContext();
      if (!injected) {
         injected = true;
         ((com.pridavo.app.presentation.settings.pregnancy.lastperiod.PregnancyLastPeriodEntryPoint) b()).injectFragment((com.pridavo.app.presentation.settings.pregnancy.lastperiod.PregnancyLastPeriodFragment) this);
      }
   }
}
