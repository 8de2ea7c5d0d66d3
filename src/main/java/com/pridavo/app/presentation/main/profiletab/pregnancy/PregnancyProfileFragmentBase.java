package com.pridavo.app.presentation.main.profiletab.pregnancy;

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
 * Base for PregnancyProfileFragment. Injection casts this to PregnancyProfileFragment, so any
 * other subclass fails on first attach.
 */
public abstract class PregnancyProfileFragmentBase<VB extends m1.a_2, VM extends BaseViewModel> extends BaseMvvmFragment<VB, VM>
  implements za.b_2
{
  public volatile f_2 componentManager;
  public final Object componentLock = new Object();
  public h_2 componentContext;
  public boolean injected = false;

  @Override
  public final Object b()
  {
    // Double-checked locking on a volatile field: one manager is built even if several threads
    // call b() first.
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
    // Null while detached, unless disableGetContextFix was set from the context at the first
    // initComponentContext.
    if (super.getContext() == null && !disableGetContextFix){
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return va.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      // Built once; a reattach keeps this wrapper, and onAttach(Activity) compares it against the
      // new activity.
      this.componentContext = new h_2(super.getContext(), this);
      disableGetContextFix = sa.a_2.a(super.getContext());
    }
  }

  public boolean disableGetContextFix;

  @Override
  public final void onAttach(Context context)
  {
    super.onAttach(context);
    initComponentContext();
    // Members are injected only once, on the first attach.
    if (!injected)
    {
      // Set before injecting, so a nested attach during injection is a no-op.
      injected = true;

      PregnancyProfileFragmentInjector injector = (PregnancyProfileFragmentInjector) b();
      PregnancyProfileFragmentBase fragment = (PregnancyProfileFragmentBase) this;

      injector.injectPregnancyProfileFragment((PregnancyProfileFragment) fragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive the wrapped context instead of the host's own.
    return layoutInflater.cloneInContext(new h_2(layoutInflater, this));
  }


  @Override
  public final void onAttach(Activity activity)
  {
    super.onAttach(activity);
    h_2 contextWrapper = componentContext;
    // Must precede initComponentContext: afterwards componentContext is never null, so a first
    // attach would look like a reattach.
    za.c_2.a(
      contextWrapper == null || f_2.c(contextWrapper) == activity,
      "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained."
    );

    initComponentContext();

    if (!injected) {
      injected = true;

      PregnancyProfileFragmentInjector injector = (PregnancyProfileFragmentInjector) b();
      PregnancyProfileFragmentBase fragment = (PregnancyProfileFragmentBase) this;

      injector.injectPregnancyProfileFragment((PregnancyProfileFragment) fragment);
    }
  }
}
