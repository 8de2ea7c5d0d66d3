/*
 * Gives the birthdate screen its dependency component and a context tied to it, then injects the
 * fragment once it is attached. generatedComponent lazily builds one FragmentComponentManager per
 * instance. ensureComponentManager builds the context wrapper that getContext and the attach check
 * rely on, and onGetLayoutInflater wraps the inflater in the same way. Both onAttach overloads
 * share the injected flag, so injection runs once however many attach callbacks arrive. Subclasses
 * must be BirthdateFragment, because injection casts this to that type.
 */
package com.pridavo.app.presentation.settings.birthdate;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pridavo.app.presentation.base.BaseMvvmFragment;
import com.pridavo.app.presentation.base.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class BaseBirthdateFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseMvvmFragment<VB, VM> implements GeneratedComponentManager {
  // Generated Component holder.
  public volatile FragmentComponentManager fragmentComponentManager;

  // Lock for fragmentComponentManager.
  public final Object componentLock = new Object();

  /**
   * Context wrapper built from the fragment's own context on first use. Once it is set it is never
   * replaced, so any later attach must be to the same activity.
   */
  public FragmentContextWrapper componentManager;

  /**
   * Copied from FragmentGetContextFix when the wrapper is created. When true, getContext keeps
   * returning the wrapper after the fragment's own context has become null.
   */
  public boolean isHiltContext;

  /**
   * Makes sure members are injected only on the first attach, even when both onAttach overloads
   * run.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking. The volatile read skips the lock once the manager exists, and the
    // second check inside the lock stops two threads from each creating one.
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null only when the fragment has no context of its own and the flag does not ask to
    // keep the wrapper; otherwise the wrapper is created if needed and returned.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }

    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory, so ViewModels requested without an explicit factory are built by
    // the factory DefaultViewModelFactories supplies for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      ((BirthdateFragmentInjector) generatedComponent()).injectBirthdateFragment((BirthdateFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a context wrapper bound to this fragment, so views inflated for it see
    // that wrapper rather than the bare host context.
    return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails with the shown message when a wrapper already exists for a different activity, so a
    // single instance cannot move between activities.
    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      ((BirthdateFragmentInjector) generatedComponent()).injectBirthdateFragment((BirthdateFragment) this);
    }
  }
}
