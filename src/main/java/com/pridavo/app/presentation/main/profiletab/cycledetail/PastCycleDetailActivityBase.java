package com.pridavo.app.presentation.main.profiletab.cycledetail;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.pridavo.app.presentation.base.BaseVmActivity;
import com.pridavo.app.presentation.base.BaseViewModel;

import wa.g_2;

public abstract class PastCycleDetailActivityBase<VB extends m1.a_2, VM extends BaseViewModel> extends BaseVmActivity<VB, VM>
  implements za.b_2
{
  public final Object componentLock = new Object();
  public volatile wa.a_2 activityComponentManager;
  public g_2 extrasHolder;
  public boolean injected = false;

  private void _init()
  {
    // Registered in the constructor, so it is in place before any context-available callback that
    // triggers injection.
    this.addOnContextAvailableListener(new CycleDetailContextListener(this));
  }

  @Override
  public final Object b()
  {
    return this.getComponentManager().b();
  }

  public final wa.a_2 getComponentManager()
  {
    // Volatile read without the lock; the lock is taken only on first creation, so a single
    // manager is built.
    if (this.activityComponentManager == null)
    {
      synchronized (this.componentLock)
      {
        if (this.activityComponentManager == null)
        {
          this.activityComponentManager = new wa.a_2(this);
        }
      }
    }

    return this.activityComponentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return va.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Skipped when the application does not implement za.b_2. extrasHolder then stays null, and
    // onDestroy leaves it alone.
    if (getApplication() instanceof za.b_2) {
      g_2 cloudHolder = getComponentManager().c();
      if (cloudHolder.a()) {
        cloudHolder.a = getDefaultViewModelCreationExtras();
      }
      this.extrasHolder = cloudHolder;
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (extrasHolder != null) {
      // Drops the held creation extras so the holder no longer references them after this activity
      // is gone.
      extrasHolder.a = null;
    }
  }

  public PastCycleDetailActivityBase(){
    this._init();
  }
}
