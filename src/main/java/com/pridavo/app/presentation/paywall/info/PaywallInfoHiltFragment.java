package com.pridavo.app.presentation.paywall.info;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pridavo.app.presentation.base.BaseMvvmFragment;
import com.pridavo.app.presentation.base.BaseViewModel;

/**
 * Base for PaywallInfoFragment. Both onAttach overloads cast this to that type, so only that
 * subclass may extend it.
 */
public abstract class PaywallInfoHiltFragment<VB extends m1.a_2, VM extends BaseViewModel> extends BaseMvvmFragment<VB, VM> implements za.b_2 {
    public wa.h_2 contextWrapper;
    public boolean contextFlag;
    public volatile wa.f_2 componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object b() {
        // Double-checked lazy creation of the component manager
        if (componentManager == null) {
            // componentManager is volatile and checked again under the lock, so only one wa.f_2 is
            // created and published fully built.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new wa.f_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final Context getContext() {
        // Detached with contextFlag false gives null. Otherwise the lazily created contextWrapper
        // is returned in place of the host context.
        if (super.getContext() == null && !contextFlag) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return va.a_2.b(this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new wa.h_2(super.getContext(), this);
            contextFlag = sa.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both onAttach overloads can run for one attach. The injected flag ensures injection
        // happens once per instance.
        if (!injected) {
            injected = true;
            ((PaywallInfoFragmentInjector) b()).injectFragment((PaywallInfoFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new wa.h_2(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition passes on the first attach, or when reattaching to the activity
        // contextWrapper was built from.
        wa.h_2 contextWrapper = this.contextWrapper;
        za.c_2.a(
                contextWrapper == null || wa.f_2.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((PaywallInfoFragmentInjector) b()).injectFragment((PaywallInfoFragment) this);
        }
    }
}
