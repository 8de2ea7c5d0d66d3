package com.pridavo.app.presentation.adjustovulation;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.pridavo.app.presentation.base.BaseMvvmActivity;
import com.pridavo.app.presentation.base.BaseViewModel;

/**
 * Base activity that injects itself once its context is available, and creates its component
 * manager lazily.
 */
public abstract class AdjustOvulationBaseActivity<VB extends m1.a_2, VM extends BaseViewModel> extends BaseMvvmActivity<VB, VM> implements za.b_2 {
  public wa.g_2 creationExtrasHolder;

  /**
   * volatile is needed for the double-checked lazy init below. Without it, another thread could
   * see a partly built manager.
   */
  public volatile wa.a_2 activityComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public AdjustOvulationBaseActivity() {
    super();
    // Added in the constructor so the listener is in place before the context becomes available.
    addOnContextAvailableListener(new AdjustOvulationActivityContextListener(this));
  }

  @Override
  public final Object b() {
    return getComponentManager().b();
  }

  // Lazily creates the component manager with double-checked locking
  public final wa.a_2 getComponentManager() {
    if (activityComponentManager == null) {
      synchronized(componentLock) {
        if(activityComponentManager == null) {
          activityComponentManager = new wa.a_2(this);
        }
      }
    }
    return activityComponentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return va.a_2.a(this,super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only runs when the application implements za.b_2. Otherwise the holder stays null, which
    // onDestroy allows for.
    if ((getApplication() instanceof za.b_2)) {
      creationExtrasHolder = getComponentManager().c();
      if (creationExtrasHolder.a()) {
        creationExtrasHolder.a = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if ((creationExtrasHolder != null)) {
      // Cleared so the holder keeps no extras from this destroyed activity.
      creationExtrasHolder.a = null;
    }
  }
}
