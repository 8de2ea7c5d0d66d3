/*
 * Hooks an activity into Hilt. The constructor registers a CycleDetailContextListener that injects
 * members once a context exists, and generatedComponent lazily builds one ActivityComponentManager
 * under componentLock. onCreate takes the manager's SavedStateHandleHolder, seeds it with the
 * default ViewModel creation extras when it is invalid, and keeps it so onDestroy can clear it.
 */
package com.pridavo.app.presentation.main.profiletab.cycledetail;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.pridavo.app.presentation.base.BaseVmActivity;
import com.pridavo.app.presentation.base.BaseViewModel;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class PastCycleDetailActivityBase<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> extends BaseVmActivity<VB, VM>
  implements dagger.hilt.internal.GeneratedComponentManager<Object>
{
  public final Object componentLock = new Object();
  public volatile ActivityComponentManager activityComponentManager;
  public SavedStateHandleHolder extrasHolder;
  public boolean injected = false;

  private void _init()
  {
    // Registered in the constructor so the listener is in place before onCreate makes the context
    // available.
    this.addOnContextAvailableListener(new CycleDetailContextListener(this));
  }

  @Override
  public final Object generatedComponent()
  {
    return this.getComponentManager().generatedComponent();
  }

  public final ActivityComponentManager getComponentManager()
  {
    // Double-checked: the outer test avoids the lock after creation, and the inner one stops two
    // threads from each building a manager.
    if (this.activityComponentManager == null)
    {
      synchronized (this.componentLock)
      {
        if (this.activityComponentManager == null)
        {
          this.activityComponentManager = new ActivityComponentManager(this);
        }
      }
    }

    return this.activityComponentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Skipped when the application does not implement GeneratedComponentManager. extrasHolder then stays null, and
    // onDestroy leaves it alone.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      SavedStateHandleHolder cloudHolder = getComponentManager().getSavedStateHandleHolder();
      // Seeded only when invalid, so a holder that is already valid keeps the extras it has.
      if (cloudHolder.isInvalid()) {
        cloudHolder.setExtras(getDefaultViewModelCreationExtras());
      }
      this.extrasHolder = cloudHolder;
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (extrasHolder != null) {
      extrasHolder.clear();
    }
  }

  public PastCycleDetailActivityBase(){
    this._init();
  }
}
