/*
 * Hooks a fragment into Hilt dependency injection. It lazily builds a FragmentComponentManager,
 * wraps the host context so lookups and inflated views reach the fragment's component, and injects
 * the fragment when it attaches. getContext and both onAttach overloads go through
 * initComponentContext, which builds componentContext the first time a host context exists. The
 * injected flag is shared by the two onAttach overloads and keeps injection to a single run per
 * instance. onAttach(Activity) refuses an activity other than the one the existing wrapper was
 * built from.
 */
package com.pridavo.app.presentation.settings.velvovel;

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

/**
 * Only VelvoVelFragment may extend this class. Both onAttach overloads cast this to it and
 * cast the result of b() to VelvoVelFragmentInjector, so any other subclass fails at attach.
 */
public abstract class HiltVelvoVelFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseMvvmFragment<VB, VM> implements GeneratedComponentManager {
   /**
    * Built once and then reused, and never cleared in this class, which is why attaching to a
    * second activity is rejected.
    */
   public FragmentContextWrapper componentContext;
   public boolean keepContextWhenDetached;
   /**
    * Volatile so that the double-checked lock in generatedComponent hands other threads a fully
    * built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Set just before injectFragment runs, so a later onAttach call on either overload skips
    * injection.
    */
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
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
      // super.getContext() is null while the fragment is detached; callers then get null unless
      // keepContextWhenDetached asks to keep returning the wrapper.
      if (super.getContext() == null && !this.keepContextWhenDetached) {
         return null;
      }
      this.initComponentContext();
      return this.componentContext;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so that view models requested without an explicit factory can be
      // supplied through Hilt.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   // Lazily wraps the host context once the fragment is attached.
   public final void initComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // Read once, when the wrapper is built, and it decides whether getContext keeps returning
         // the wrapper after detach.
         this.keepContextWhenDetached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((VelvoVelFragmentInjector)this.generatedComponent()).injectFragment((VelvoVelFragment)this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Clones the inflater into a wrapper context so that views inflated for this fragment can
      // reach its Hilt component.
      return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity;
      // sameActivity becomes false only when a wrapper already exists and belongs to a different
      // activity, so the first attach always passes.
      check: {
         FragmentContextWrapper context = this.componentContext;
         if (context != null) {
            if (FragmentComponentManager.findActivity(context) != activity) {
               sameActivity = false;
               break check;
            }
         }

         sameActivity = true;
      }

      // A fragment reattached to a new activity would keep the old wrapper, so the attach stops
      // here with this message.
      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((VelvoVelFragmentInjector)this.generatedComponent()).injectFragment((VelvoVelFragment)this);
      }
   }
}
