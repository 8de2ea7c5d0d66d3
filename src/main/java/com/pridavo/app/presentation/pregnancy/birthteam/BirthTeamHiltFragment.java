package com.pridavo.app.presentation.pregnancy.birthteam;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pridavo.app.presentation.base.BaseMvvmFragment;
import com.pridavo.app.presentation.base.BaseViewModel;

import wa.f_2;
import wa.h_2;

/**
 * Base for BirthTeamFragment. Both onAttach overloads cast this to that type, so only that
 * subclass may extend it.
 */
public abstract class BirthTeamHiltFragment<VB extends m1.a_2, VM extends BaseViewModel> extends BaseMvvmFragment<VB, VM> implements za.b_2 {
    public h_2 contextWrapper;
    public boolean contextFlag;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object b() {
        // Double-checked lazy creation of the component manager
        if (componentManager == null) {
            // componentManager is volatile and rechecked under componentLock, so exactly one f_2
            // is created and seen fully built.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached with contextFlag false. Otherwise it returns contextWrapper,
        // creating it on first use.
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
            contextWrapper = new h_2(super.getContext(), this);
            contextFlag = sa.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both onAttach overloads can run for one attach. The injected flag keeps injection to
        // once per instance.
        if (!injected) {
            injected = true;
            ((BirthTeamFragmentInjector) b()).injectFragment((BirthTeamFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new h_2(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds only when contextWrapper is unset or was built from this same
        // activity.
        h_2 contextWrapper = this.contextWrapper;
        za.c_2.a(
                contextWrapper == null || f_2.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((BirthTeamFragmentInjector) b()).injectFragment((BirthTeamFragment) this);
        }
    }
}
