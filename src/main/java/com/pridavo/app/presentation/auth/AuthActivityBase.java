/*
 * Adds Hilt injection to an MVVM activity base. The constructor registers inject() to run when the
 * activity's context becomes available, and inject() reaches the activity component through
 * generatedComponent(), which builds an ActivityComponentManager on first use. The component is
 * cast to AuthActivityInjector and this to AuthActivity, so injection only succeeds for an
 * AuthActivity instance. The default view model factory is routed through Hilt's activity factory.
 * The SavedStateHandleHolder is set up in onCreate and cleared in onDestroy.
 */
package com.pridavo.app.presentation.auth;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.pridavo.app.presentation.base.BaseMvvmActivity;
import com.pridavo.app.presentation.base.BaseViewModel;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class AuthActivityBase<
        VB extends ViewBinding,
        VM extends BaseViewModel> extends BaseMvvmActivity<VB, VM>
        implements GeneratedComponentManager<Object> {

    /**
     * Volatile, so the unlocked first read in getComponentManager sees a fully built manager
     * written by another thread.
     */
    public volatile ActivityComponentManager
            componentManager;

    /**
     * Monitor that only guards the one-time creation of componentManager.
     */
    public final Object componentLock;

    public boolean injected;

    /**
     * Stays null unless onCreate runs with an application that implements
     * GeneratedComponentManager.
     */
    public SavedStateHandleHolder extrasHolder;

    public AuthActivityBase(){
        componentLock= new Object();
        injected= false;
        // Injection is tied to context availability, so injected members exist before later
        // lifecycle code runs.
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final Object generatedComponent(){
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager(){
        // Lazily creates the component manager with double-checked locking.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager= new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void inject(){
        // The injected flag keeps injection to one run even if the context listener fires again.
        if (!injected) {
            injected= true;
            ((AuthActivityInjector) generatedComponent()).injectAuthActivity((AuthActivity) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
        // Hilt view models come from the activity component; others fall back to the wrapped super
        // factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle){
        super.onCreate(bundle);
        // The holder is fetched and given the default creation extras only when the application
        // itself implements GeneratedComponentManager.
        if (getApplication() instanceof GeneratedComponentManager) {
            extrasHolder= getComponentManager().getSavedStateHandleHolder();
            if (extrasHolder.isInvalid()) {
                extrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy(){
        super.onDestroy();
        // The null check is needed because the holder is only assigned in onCreate's conditional
        // branch.
        if (extrasHolder != null) extrasHolder.clear();
    }


}
