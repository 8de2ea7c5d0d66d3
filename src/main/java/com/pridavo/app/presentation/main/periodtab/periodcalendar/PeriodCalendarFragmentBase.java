package com.pridavo.app.presentation.main.periodtab.periodcalendar;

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
 * Base for PeriodCalendarFragment. Injection casts this to PeriodCalendarFragment, so any other
 * subclass fails on first attach.
 */
public abstract class PeriodCalendarFragmentBase<VB extends m1.a_2, VM extends BaseViewModel> extends BaseMvvmFragment<VB, VM>
  implements za.b_2
{
  public volatile f_2 componentManager;
  public final Object componentLock = new Object();
  public h_2 componentContext;
  public boolean injected = false;

  @Override
  public final Object b()
  {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the lock keeps two threads from building two.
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
    // Returns null while detached, unless disableGetContextFix was set from the context seen when
    // the wrapper was first built.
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
      // Built once and reused on later attaches, which is what the check in onAttach(Activity)
      // relies on.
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
      // The flag is set before injecting, so a nested attach during injection cannot inject twice.
      injected = true;

      PeriodCalendarFragmentInjector injector = (PeriodCalendarFragmentInjector) b();
      PeriodCalendarFragmentBase fragment = (PeriodCalendarFragmentBase) this;

      injector.injectPeriodCalendarFragment((PeriodCalendarFragment) fragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get the wrapped context rather than the host's own.
    return layoutInflater.cloneInContext(new h_2(layoutInflater, this));
  }


  @Override
  public final void onAttach(Activity activity)
  {
    super.onAttach(activity);
    h_2 contextWrapper = componentContext;
    // This check must run before initComponentContext. Afterwards componentContext is never null,
    // and a first attach could not be told apart from a reattach.
    za.c_2.a(
      contextWrapper == null || f_2.c(contextWrapper) == activity,
      "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained."
    );

    initComponentContext();

    if (!injected) {
      injected = true;

      PeriodCalendarFragmentInjector injector = (PeriodCalendarFragmentInjector) b();
      PeriodCalendarFragmentBase fragment = (PeriodCalendarFragmentBase) this;

      injector.injectPeriodCalendarFragment((PeriodCalendarFragment) fragment);
    }
  }
}
