package com.pridavo.app.presentation.paywall;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.pridavo.app.presentation.base.BaseMvvmActivity;
import com.pridavo.app.presentation.base.BaseViewModel;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;


public abstract class PaywallHiltActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseMvvmActivity<VB, VM> implements GeneratedComponentManager {
    public SavedStateHandleHolder extrasHolder;

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public PaywallHiltActivity() {
        super();
        // Registering in the constructor lets injection run as soon as a context is available,
        // without waiting for subclass code.
        addOnContextAvailableListener(new PaywallActivityListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * The field is volatile and checked twice, so at most one ActivityComponentManager is ever created, even under
     * concurrent first calls.
     */
    public final ActivityComponentManager getComponentManager() {
        // Double-checked lazy creation of the component manager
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
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // extrasHolder is set only when the application implements GeneratedComponentManager. Otherwise it stays
        // null, which onDestroy allows for.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.extrasHolder = getComponentManager().getSavedStateHandleHolder();
            // The default creation extras are stored only when extrasHolder.isInvalid() reports true.
            if (this.extrasHolder.isInvalid()) {
                this.extrasHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.extrasHolder != null) {
            // Cleared on destroy so the holder no longer references this instance's extras.
            this.extrasHolder.clear();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
