/*
 * Adds Dagger Hilt support on top of BaseVmActivity. The constructor registers a listener that
 * injects the activity once its context is available. The component manager is created lazily and
 * is shared by that injection and by generatedComponent. The default view-model factory is wrapped
 * by Hilt's. onCreate takes the saved-state holder from the manager only when the application
 * hosts a Hilt component, and onDestroy clears it.
 */
package com.pridavo.app.presentation.main.bbt;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.pridavo.app.presentation.base.BaseViewModel;
import com.pridavo.app.presentation.base.BaseVmActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import androidx.viewbinding.ViewBinding;

public abstract class AddEditBbtActivityBase<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseVmActivity<VB, VM> implements GeneratedComponentManager {

    /**
     * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
     * checks it before clearing.
     */
    public SavedStateHandleHolder creationExtrasHolder;

    /**
     * volatile so that a thread reading a non-null value outside the lock also sees a fully built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public AddEditBbtActivityBase() {
        super();
        // Registered in the constructor so that injection runs as soon as a context exists, ahead
        // of the rest of onCreate.
        addOnContextAvailableListener(new AddEditBbtActivityContextListener(this));
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                /* activity = */ this,
                /* delegateFactory = */ super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            creationExtrasHolder = getComponentManager().getSavedStateHandleHolder();
            // Extras from this activity are supplied only while the holder reports itself invalid;
            // otherwise the holder keeps its current state.
            if (creationExtrasHolder.isInvalid()) {
                creationExtrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (creationExtrasHolder != null) {
            creationExtrasHolder.clear();
        }
    }
}
