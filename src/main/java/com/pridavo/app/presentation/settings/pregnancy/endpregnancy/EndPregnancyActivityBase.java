/*
 * Sets up Hilt injection for an activity. The constructor registers a listener that injects the
 * activity once its context is available, and generatedComponent hands out the component through a
 * lazily built ActivityComponentManager. The default view model factory is routed through Hilt,
 * onCreate gives the saved-state holder its creation extras, and onDestroy clears them.
 */
package com.pridavo.app.presentation.settings.pregnancy.endpregnancy;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.pridavo.app.presentation.base.BaseMvvmActivity;
import com.pridavo.app.presentation.base.BaseViewModel;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class EndPregnancyActivityBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseMvvmActivity<VB, VM> implements GeneratedComponentManager {
  public SavedStateHandleHolder creationExtrasHolder;

  /**
   * Volatile, so a thread that sees a non-null value in the unlocked first check also sees a fully
   * built manager.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentLock = new Object();

  /**
   * EndPregnancyActivityContextListener sets this so injection runs at most once.
   */
  public boolean injected = false;

  public EndPregnancyActivityBase() {
    super();
    // Registered in the constructor so the listener is in place before the context first becomes
    // available.
    addOnContextAvailableListener(new EndPregnancyActivityContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  // Lazily creates the component manager with double-checked locking
  public final ActivityComponentManager getComponentManager() {
    if (activityComponentManager == null) {
      synchronized(componentLock) {
        if(activityComponentManager == null) {
          activityComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return activityComponentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory keeps the superclass factory as its fallback.
    return DefaultViewModelFactories.getActivityFactory(this,super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only runs when the application implements GeneratedComponentManager. Otherwise the holder stays null, which
    // onDestroy allows for.
    if ((getApplication() instanceof GeneratedComponentManager)) {
      creationExtrasHolder = getComponentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder has none, so existing extras are not overwritten.
      if (creationExtrasHolder.isInvalid()) {
        creationExtrasHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if ((creationExtrasHolder != null)) {
      creationExtrasHolder.clear();
    }
  }
}
