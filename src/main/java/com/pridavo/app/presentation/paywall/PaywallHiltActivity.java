package com.pridavo.app.presentation.paywall;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.pridavo.app.presentation.base.BaseMvvmActivity;
import com.pridavo.app.presentation.base.BaseViewModel;

import wa.g_2;

public abstract class PaywallHiltActivity<VB extends m1.a_2, VM extends BaseViewModel> extends BaseMvvmActivity<VB, VM> implements za.b_2 {
    public g_2 extrasHolder;

    public volatile wa.a_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public PaywallHiltActivity() {
        super();
        // Registering in the constructor lets injection run as soon as a context is available,
        // without waiting for subclass code.
        addOnContextAvailableListener(new PaywallActivityListener(this));
    }

    @Override
    public final Object b() {
        return getComponentManager().b();
    }

    /**
     * The field is volatile and checked twice, so at most one wa.a_2 is ever created, even under
     * concurrent first calls.
     */
    public final wa.a_2 getComponentManager() {
        // Double-checked lazy creation of the component manager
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
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // extrasHolder is set only when the application implements za.b_2. Otherwise it stays
        // null, which onDestroy allows for.
        if (getApplication() instanceof za.b_2) {
            this.extrasHolder = getComponentManager().c();
            // The default creation extras are stored only when extrasHolder.a() reports true.
            if (this.extrasHolder.a()) {
                this.extrasHolder.a = this.getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.extrasHolder != null) {
            // Cleared on destroy so the holder no longer references this instance's extras.
            this.extrasHolder.a = null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return va.a_2.a(this,
                super.getDefaultViewModelProviderFactory());
    }
}
