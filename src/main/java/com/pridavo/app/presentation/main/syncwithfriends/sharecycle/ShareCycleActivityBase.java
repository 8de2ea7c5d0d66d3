/*
 * Connects ShareCycleActivity to Dagger Hilt. A context listener added in the constructor injects
 * the activity through generatedComponent, whose ActivityComponentManager is created lazily.
 * onCreate obtains a SavedStateHandleHolder from that manager and supplies creation extras if
 * needed, and onDestroy clears the holder. The default view model factory is Hilt's activity
 * factory around the superclass one.
 */
package com.pridavo.app.presentation.main.syncwithfriends.sharecycle;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.pridavo.app.presentation.base.BaseViewModel;
import com.pridavo.app.presentation.base.BaseVmActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class ShareCycleActivityBase<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> extends BaseVmActivity<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * ShareCycleContextListener flips this before injecting, which keeps injection to a single run.
   */
  public boolean injected = false;

  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Assigned only when onCreate finds a GeneratedComponentManager application; otherwise it stays
   * null and onDestroy skips clearing.
   */
  public SavedStateHandleHolder viewModelHolder;

  public ShareCycleActivityBase() {
    super();
    // Registering here, in the constructor, puts the listener in place before the context becomes
    // available.
    addOnContextAvailableListener(new ShareCycleContextListener(this));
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
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // Final, as is onDestroy, so subclasses cannot override these; holder setup follows superclass
    // creation.
    super.onCreate(savedInstanceState);
    Application application = getApplication();
    // The holder is fetched only when the Application also implements dagger.hilt.internal.GeneratedComponentManager<Object>. Otherwise
    // viewModelHolder stays null.
    boolean applicationImplementsGeneratedComponentManager = application instanceof dagger.hilt.internal.GeneratedComponentManager;
    if (applicationImplementsGeneratedComponentManager) {
      SavedStateHandleHolder creationExtrasHolder = activityComponentManager().getSavedStateHandleHolder();
      this.viewModelHolder = creationExtrasHolder;
      // Extras are set only when the holder reports itself invalid, so a valid holder keeps its
      // current extras.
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
