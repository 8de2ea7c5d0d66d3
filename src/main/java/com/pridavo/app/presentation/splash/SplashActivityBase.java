package com.pridavo.app.presentation.splash;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.pridavo.app.presentation.base.BaseMvvmActivity;
import com.pridavo.app.presentation.base.BaseViewModel;

import wa.g_2;

public abstract class SplashActivityBase<
        VB extends m1.a_2,
        VM extends BaseViewModel> extends BaseMvvmActivity<VB, VM>
        implements za.b_2 {

    public volatile wa.a_2
            componentManager;

    public final Object componentLock;

    public boolean injected;

    public g_2 extrasHolder;

    public SplashActivityBase(){
        componentLock= new Object();
        injected= false;
        // Registered in the constructor so the listener is in place before the context becomes
        // available.
        addOnContextAvailableListener(new SplashContextListener(this));
    }

    @Override
    public final Object b(){
        return getComponentManager().b();
    }

    public final wa.a_2 getComponentManager(){
        // Lazily creates the component manager with double-checked locking.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // At most one instance per activity; the volatile field makes the unlocked
                    // check see a fully built instance.
                    componentManager= new wa.a_2(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
        return va.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle){
        super.onCreate(bundle);
        // The holder is fetched and given the default creation extras only when the application
        // itself implements za.b_2.
        if (getApplication() instanceof za.b_2) {
            extrasHolder= getComponentManager().c();
            if (extrasHolder.a()) {
                extrasHolder.a= getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy(){
        super.onDestroy();
        // Clears the stored extras on destroy; the null check covers runs where onCreate never set
        // the holder.
        if (extrasHolder != null) extrasHolder.a= null;
    }


}
