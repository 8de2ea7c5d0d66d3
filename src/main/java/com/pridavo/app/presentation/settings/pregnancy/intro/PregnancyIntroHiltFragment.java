/*
 * Base fragment that joins a Hilt fragment component to BaseMvvmFragment for
 * PregnancyIntroFragment. On attach it builds a context wrapper bound to the fragment, then
 * injects the fragment once through PregnancyIntroEntryPoint. The component manager is created
 * lazily behind a lock on first use. getContext and onGetLayoutInflater hand out the wrapped
 * context, and the view-model factory is wrapped so Hilt can supply view models.
 */
package com.pridavo.app.presentation.settings.pregnancy.intro;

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


public abstract class PregnancyIntroHiltFragment<VB extends ViewBinding, VM extends BaseViewModel>
extends BaseMvvmFragment<VB, VM>
implements GeneratedComponentManager {

   /**
    * Built once by initializeContext and then reused; null until the first attach or getContext
    * call that reaches initialization.
    */
   public FragmentContextWrapper hiltContext;
   /**
    * Copied from the FragmentGetContextFix flag; when true, getContext keeps returning the wrapper
    * even after the host context becomes null.
    */
   public boolean contextInjected;
   /**
    * Volatile so the unlocked null check in generatedComponent sees a fully constructed manager
    * set by another thread.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Both onAttach overloads run the injection step, so this flag keeps injection to a single call
    * per fragment instance.
    */
   public boolean injected = false;

   // Lazily creates the component manager and returns the fragment's component.
   @Override
   public final Object generatedComponent() {
      // Double-checked: the outer test skips the lock once the manager exists, and the inner test
      // stops two threads that both saw null from creating two managers.
      if (componentManager == null) {
         synchronized (componentLock) {
            if (componentManager == null) {
               componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Before attach there is no host context, so null is returned unless contextInjected was
      // already recorded as true.
      if (super.getContext() == null && !contextInjected) {
         return null;
      }
      initializeContext();
      return hiltContext;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

      // The superclass factory is passed as the fallback for view models that Hilt does not
      // provide.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void initializeContext() {
      if (hiltContext == null) {
         // The wrapper must exist before injection, since the component built afterwards is tied
         // to this fragment and its host.
         hiltContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      initializeContext();
      // The cast to PregnancyIntroFragment means a subclass of any other type fails here with
      // ClassCastException.
      if (!injected) {
         injected = true;
         ((PregnancyIntroEntryPoint) generatedComponent()).injectFragment((PregnancyIntroFragment) this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views receive the fragment-bound wrapper as their context, so they can reach the
      // fragment's component.
      return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // Once the wrapper exists it is bound to the first activity; attaching to a different
      // activity fails here instead of injecting against that earlier component.
      Preconditions.checkState(
            hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                  + " should not be retained.");
      initializeContext();
      if (!injected) {
         injected = true;
         ((PregnancyIntroEntryPoint) generatedComponent()).injectFragment((PregnancyIntroFragment) this);
      }
   }
}
