/*
 * Connects OnboardingActivity to Dagger Hilt. The constructor adds a context listener that injects
 * the activity through generatedComponent, backed by an ActivityComponentManager made on first
 * use. onCreate pulls a SavedStateHandleHolder from that manager and fills in creation extras when
 * needed, and onDestroy clears it. View models come from Hilt's activity factory, which wraps the
 * superclass default.
 */
package com.pridavo.app.presentation.onboarding;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.pridavo.app.presentation.base.BaseMvvmActivity;
import com.pridavo.app.presentation.base.BaseViewModel;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;


public abstract class OnboardingActivityBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseMvvmActivity<VB, VM> implements GeneratedComponentManager {
  /**
   * OnboardingContextListener sets this before it injects, so injection happens once.
   */
  public boolean injected = false;

  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Remains null unless onCreate saw an Application implementing GeneratedComponentManager, hence
   * the null check in onDestroy.
   */
  public SavedStateHandleHolder viewModelHolder;

  public OnboardingActivityBase() {
    super();
    // Adding the listener in the constructor means it is registered before the activity's context
    // becomes available.
    addOnContextAvailableListener(new OnboardingContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  public final ActivityComponentManager activityComponentManager() {
    // Double-checked locking on a volatile field, so concurrent callers create only one ActivityComponentManager.
    if (componentManager == null) {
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
  public final void onCreate(Bundle savedInstanceState) {
    // Final, along with onDestroy, so subclasses cannot override either; the holder is prepared
    // after superclass creation.
    super.onCreate(savedInstanceState);
    Application application = getApplication();
    // The holder is fetched only when the Application also implements GeneratedComponentManager. Otherwise
    // viewModelHolder stays null.
    boolean applicationImplementsGeneratedComponentManager = application instanceof GeneratedComponentManager;
    if (applicationImplementsGeneratedComponentManager) {
      SavedStateHandleHolder creationExtrasHolder = activityComponentManager().getSavedStateHandleHolder();
      this.viewModelHolder = creationExtrasHolder;
      // New extras go in only while the holder reports itself invalid; otherwise its existing
      // extras stay.
      if (creationExtrasHolder.isInvalid()) {
        creationExtrasHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (this.viewModelHolder != null) {
      this.viewModelHolder.clear();
    }
  }
}
