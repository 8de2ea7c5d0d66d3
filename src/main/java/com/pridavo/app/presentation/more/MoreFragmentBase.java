package com.pridavo.app.presentation.more;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pridavo.app.presentation.base.BaseFragment;

import wa.f_2;
import wa.h_2;

/**
 * Base for MoreFragment. The casts in onAttach need that concrete class and need the object from
 * b() to implement MoreFragmentInjector.
 */
public abstract class MoreFragmentBase<VB extends m1.a_2> extends BaseFragment<VB> implements za.b_2 {
  public volatile f_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected;

  public h_2 componentContext;

  public boolean injectedFlag = false;

  @Override
  public final Object b() {
    // Double-checked locking on a volatile field, so concurrent callers create only one f_2.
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
    // Before attach, with no context and injected false, this returns null instead of wrapping a
    // null context.
    if (super.getContext() == null && !injected) {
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
      componentContext = new h_2(super.getContext(), this);
      injected = sa.a_2.a(super.getContext());
    }
  }

  @Override
  public final void onAttach(android.content.Context context) {
    super.onAttach(context);
    initComponentContext();
    // Both onAttach overloads can run, and the flag keeps injection to one call per instance.
    if (!injectedFlag) {
      injectedFlag = true;
      ((MoreFragmentInjector) b()).injectMoreFragment((MoreFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the inflater's settings but gets an h_2 wrapper as its context.
    return inflater.cloneInContext(new h_2(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    h_2 componentContext = this.componentContext;
    // The condition holds on the first attach, when there is no componentContext yet. After that,
    // f_2.c of the stored context must equal this activity.
    za.c_2.a(componentContext == null || f_2.c(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injectedFlag) {
      injectedFlag = true;
      ((MoreFragmentInjector) b()).injectMoreFragment((MoreFragment) this);
    }
  }
}
