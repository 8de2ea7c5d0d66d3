/*
 * Gives a BaseBindingDialog subclass a FragmentComponentManager built on first use, a context and
 * layout inflater wrapped with that component, and field injection on attach. Both onAttach
 * overloads call initContext() and then inject through generatedComponent(), guarded by the
 * injected flag. androidx's onAttach(Context) calls onAttach(Activity) when an activity hosts the
 * dialog, and the flag keeps injection to one run. getContext() returns the wrapper built in
 * initContext() instead of the host context.
 */
package com.pridavo.app.presentation.main.periodtab.daydetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dialog.BaseBindingDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class PeriodDayDetailsBottomSheetFragmentBase extends BaseBindingDialog implements GeneratedComponentManager {
  /**
   * Volatile, and paired with the double check in generatedComponent(), so that only one manager
   * is built and readers see it fully constructed.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper componentContext;

  /**
   * False until initContext() first runs. After that it holds the library flag that decides
   * whether getContext() keeps returning the wrapper once the host context is gone.
   */
  public boolean contextInjectable;

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

    public final void initContext() {
        // Runs once. Later attaches reuse the first wrapper, which is why onAttach(Activity)
        // checks that the activity is unchanged.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjectable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

  @Override
  public final Context getContext() {
    // Before attach there is no context unless the flag read in initContext() says otherwise
    if (super.getContext() == null && !contextInjectable) {
      // Example: before the first attach, the host context is null and the flag is still false, so
      // null is returned and initContext() is never reached with a null context.
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      ((PeriodDayDetailsBottomSheetFragmentInjector) generatedComponent())
          .injectFragment(((PeriodDayDetailsBottomSheetFragment) this));
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // On a re-attach, the existing wrapper must resolve to the same activity, or the check fails
    // with the message below.
    ContextWrapper contextWrapper = componentContext;
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      ((PeriodDayDetailsBottomSheetFragmentInjector) generatedComponent())
          .injectFragment(((PeriodDayDetailsBottomSheetFragment) this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this dialog get a context tied to its component rather than the plain
    // inflater context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
