package com.pridavo.app.presentation.main.syncwithfriends.sharecycle;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.pridavo.app.presentation.base.BaseViewModel;
import com.pridavo.app.presentation.base.BaseVmActivity;

import wa.g_2;

/**
 * The listener casts to ShareCycleActivity, so that must be the concrete subclass. The object from
 * b() must implement ShareCycleActivityInjector.
 */
public abstract class ShareCycleActivityBase<VB extends m1.a_2, VM extends BaseViewModel> extends BaseVmActivity<VB, VM> implements za.b_2 {
  public boolean injected = false;

  public volatile wa.a_2 componentManager;

  public final Object componentLock = new Object();

  public g_2 viewModelHolder;

  public ShareCycleActivityBase() {
    super();
    // Registered in the constructor, so injection runs when the context becomes available, before
    // onCreate.
    addOnContextAvailableListener(new ShareCycleContextListener(this));
  }

  @Override
  public final Object b() {
    return activityComponentManager().b();
  }

  public final wa.a_2 activityComponentManager() {
    // Double-checked locking on a volatile field, so concurrent callers create only one wa.a_2.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new wa.a_2(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return va.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Application application = getApplication();
    // The holder is fetched only when the Application also implements za.b_2. Otherwise
    // viewModelHolder stays null.
    boolean applicationImplementsGeneratedComponentManager = application instanceof za.b_2;
    if (applicationImplementsGeneratedComponentManager) {
      g_2 creationExtrasHolder = activityComponentManager().c();
      this.viewModelHolder = creationExtrasHolder;
      if (creationExtrasHolder.a()) {
        creationExtrasHolder.a = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Null check covers an onCreate that skipped the holder.
    if (this.viewModelHolder != null) {
      this.viewModelHolder.a = null;
    }
  }
}
