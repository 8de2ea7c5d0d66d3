/*
 * Base activity that wires Hilt injection into BaseMvvmActivity. The constructor registers a
 * context listener that later injects through the lazily built ActivityComponentManager. onCreate
 * links a SavedStateHandleHolder from that manager to the default view-model creation extras, and
 * onDestroy clears it. View models come from a factory that wraps the default one with Hilt's.
 */
package com.pridavo.app.presentation.pregnancy.birthtypes;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.pridavo.app.presentation.base.BaseMvvmActivity;
import com.pridavo.app.presentation.base.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class BirthTypeHiltActivity<VB extends ViewBinding,VM extends BaseViewModel> extends BaseMvvmActivity<VB, VM> implements GeneratedComponentManager  {
  /**
   * Built on first use by getComponentManager; volatile so a thread that sees it non-null also
   * sees the finished object.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock =   new Object();

  /**
   * Set by BirthTypeActivityContextListener so that injection runs at most once per instance.
   */
  public boolean injected = false;

  public BirthTypeHiltActivity() {
    // Registered in the constructor so injection can run as soon as the context becomes available.
    addOnContextAvailableListener(new BirthTypeActivityContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: the unsynchronized test skips the lock once the manager exists, and
    // the second test inside the lock stops two threads from each creating one.
    if (componentManager ==null) {
      synchronized (componentLock) {
        if (componentManager ==null) {
          componentManager =new ActivityComponentManager(this);
        }
      }
    }
    return componentManager ;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is taken only when the Application itself exposes a component; otherwise
    // creationExtrasHolder stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      creationExtrasHolder = getComponentManager().getSavedStateHandleHolder();
      // Extras are filled only while the holder reports itself invalid, so an already valid holder
      // is left unchanged.
      if (creationExtrasHolder.isInvalid()) {
        creationExtrasHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Read into a local once; the null check covers the case where onCreate never set the holder.
    SavedStateHandleHolder creationExtrasHolder = this.creationExtrasHolder;
    if (creationExtrasHolder != null) {
      creationExtrasHolder.clear();
    }
  }

  public SavedStateHandleHolder creationExtrasHolder;
}
