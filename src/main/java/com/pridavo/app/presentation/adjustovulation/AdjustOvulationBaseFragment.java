package com.pridavo.app.presentation.adjustovulation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pridavo.app.presentation.base.BaseMvvmFragment;
import com.pridavo.app.presentation.base.BaseViewModel;

/**
 * Base fragment that injects itself on attach and hands out a wrapped context and inflater.
 */
public abstract class AdjustOvulationBaseFragment<VB extends m1.a_2, VM extends BaseViewModel> extends BaseMvvmFragment<VB, VM> implements za.b_2 {
  public wa.h_2 fragmentContext;

  public boolean disableGetContext;

  /**
   * volatile is needed for the double-checked lazy init in b().
   */
  public volatile wa.f_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object b() {
    if (componentManager == null) {
      synchronized(componentLock) {
        if(componentManager == null) {
          componentManager = new wa.f_2(this);
        }
      }
    }
    return componentManager.b();
  }

  @Override
  public final Context getContext() {
    // Returns null while there is no host context, unless disableGetContext was set. Otherwise it
    // returns the wrapped context, built on first use.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initComponentContext();
    return fragmentContext;
  }

  public final void initComponentContext() {
    // Built once. Later calls keep the first wrapped context.
    if (fragmentContext == null) {
      fragmentContext = new wa.h_2(super.getContext(), this);
      disableGetContext = sa.a_2.a(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return va.a_2.b(this,super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    // Both onAttach overloads can run for one attach. The flag makes injection happen only once.
    if (!injected) {
      injected = true;
      ((AdjustOvulationFragmentInjector) b()).injectFragment(((AdjustOvulationFragment) this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapping context so that inflated views receive it.
    return inflater.cloneInContext(new wa.h_2(inflater, this));
  }

  @Override
  @SuppressWarnings("deprecation")
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on first attach, or when the stored context belongs to this same activity.
    // Reattaching to a different activity fails.
    za.c_2.a(fragmentContext == null || wa.f_2.c(fragmentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();

    if (!injected) {
      injected = true;
      ((AdjustOvulationFragmentInjector) b()).injectFragment(((AdjustOvulationFragment) this));
    }
  }
}
