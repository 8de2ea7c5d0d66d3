/*
 * Lazily creates one ActivityComponentManager and injects members once, on the first
 * context-available event. When the application hosts a generated component, it also keeps a
 * SavedStateHandleHolder whose extras are filled in onCreate and cleared in onDestroy.
 */
package com.pridavo.app.presentation.main;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pridavo.app.presentation.base.BaseViewModel;
import com.pridavo.app.presentation.base.BaseVmActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Gives MainActivity its activity component: the component manager, injection through MainActivityInjector once the
 * context is available, and view model creation through Hilt's factory. The listener casts to
 * MainActivity, so that must be the concrete subclass.
 */
public abstract class MainActivityBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVmActivity<VB, VM>
    implements GeneratedComponentManager<Object> {
  /**
   * Set before injecting, so a repeated context-available event does not inject again.
   */
  public boolean injected = false;

  /**
   * Volatile so the unlocked check in activityComponentManager never sees a half-built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  public MainActivityBase() {
    super();
    // Registered in the constructor so it exists before the first context-available event.
    addOnContextAvailableListener(context -> {
      if (!injected) {
        injected = true;
        ((MainActivityInjector) generatedComponent()).injectMainActivity((MainActivity) this);
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  public final ActivityComponentManager activityComponentManager() {
    if (componentManager == null) {
      // The lock stops two threads from both creating a manager; the inner check drops the second
      // creation.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // With any other application type, savedStateHandleHolder stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
      // Extras are set only on an invalid holder; a valid one keeps what it has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The null check covers the case where onCreate skipped the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
