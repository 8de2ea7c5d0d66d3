/*
 * Gives activities in this package a base that builds a Hilt component on first use, injects
 * fields through a context-available listener, and wraps the default view model factory. The
 * constructor registers PhaseMoreActivityListener, which reads and sets the shared injected flag
 * and injects through generatedComponent(). getComponentManager() creates one
 * ActivityComponentManager under a lock. onCreate takes that manager's SavedStateHandleHolder and
 * fills it with creation extras, and onDestroy clears it.
 */
package com.pridavo.app.presentation.main.hometab.phasemore;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pridavo.app.presentation.base.BaseMvvmActivity;
import com.pridavo.app.presentation.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class PhaseMoreActivityBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseMvvmActivity<VB, VM> implements GeneratedComponentManager {
  /**
   * Volatile so that a thread reading a non-null value also sees a fully built manager; it is
   * assigned only inside the lock below.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Public because PhaseMoreActivityListener reads and sets it to keep injection to a single run.
   */
  public boolean injected = false;

  public PhaseMoreActivityBase() {
    super();
    addOnContextAvailableListener(new PhaseMoreActivityListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Checked again under the lock, so two threads racing past the first null check still
          // create only one manager.
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public SavedStateHandleHolder extrasHolder;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only an application that hosts the generated components provides the holder
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder holder =
          getComponentManager().getSavedStateHandleHolder();
      extrasHolder = holder;
      if (holder.isInvalid()) {
        holder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

    @Override
    public final void onDestroy() {
  super.onDestroy();
  if (extrasHolder != null) {
    // extrasHolder stays null when the application check in onCreate failed, so in that case there
    // is nothing to clear.
    extrasHolder.clear();
  }
    }
}
