package com.pridavo.app.presentation.settings.pregnancy.intro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pridavo.app.presentation.base.BaseMvvmFragment;
import com.pridavo.app.presentation.base.BaseViewModel;

import wa.f_2;
import wa.h_2;

/**
 * Base for the intro fragment. On first attach it casts itself to PregnancyIntroFragment, so only
 * that class should extend it.
 */
public abstract class PregnancyIntroHiltFragment<VB extends m1.a_2, VM extends BaseViewModel>
extends BaseMvvmFragment<VB, VM>
implements za.b_2 {

   public h_2 hiltContext;
   public boolean contextInjected;
   public volatile f_2 componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   // Lazily creates the component manager and returns the fragment's component.
   @Override
   public final Object b() {
      // Double-checked locking. The field is volatile so that a thread skipping the lock still
      // sees a fully built manager.
      if (componentManager == null) {
         synchronized (componentLock) {
            if (componentManager == null) {
               componentManager = new f_2(this);
            }
         }
      }
      return componentManager.b();
   }

   @Override
   public final Context getContext() {
      // Before attach, when there is no host context, this returns null instead of a wrapper
      // around a null base.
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
      // Built only once. Later calls keep the first wrapper and the first contextInjected value.
      if (hiltContext == null) {
         hiltContext = new h_2(super.getContext(), this);
         contextInjected = sa.a_2.a(super.getContext());
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      initializeContext();
      // Both onAttach overloads can run for one attach. This flag makes injection happen once per
      // instance.
      if (!injected) {
         injected = true;
         ((PregnancyIntroEntryPoint) b()).injectFragment((PregnancyIntroFragment) this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Each call clones the parent inflater with a new wrapper and leaves the parent unchanged.
      return inflater.cloneInContext(new h_2(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // On the first attach hiltContext is null, so this passes. After that hiltContext is never
      // rebuilt, so a later attach must be to the same activity.
      za.c_2.a(
            hiltContext == null || f_2.c(hiltContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                  + " should not be retained.");
      initializeContext();
      if (!injected) {
         injected = true;
         ((PregnancyIntroEntryPoint) b()).injectFragment((PregnancyIntroFragment) this);
      }
   }
}
