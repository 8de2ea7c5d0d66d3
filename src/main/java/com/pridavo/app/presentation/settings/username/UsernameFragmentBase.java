package com.pridavo.app.presentation.settings.username;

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
 * Base fragment that builds its injection component on first use and injects itself once, on
 * whichever onAttach overload runs first.
 */
public abstract class UsernameFragmentBase<VB extends m1.a_2, VM extends BaseViewModel> extends BaseMvvmFragment<VB, VM> implements za.b_2 {
    public volatile f_2 componentManager;
    public final Object componentLock;
    public boolean injected;
    public h_2 contextWrapper;
    public boolean contextInjected;
    public UsernameFragmentBase () {
        super();
        componentLock = new Object();
        injected = false;
    }
    @Override
    public final Object b () {
        // Lazily creates the component manager with double-checked locking.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Created at most once per fragment; the volatile field lets the unlocked
                    // first check see a fully built instance.
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.b();
    }
    @Override
    public final Context getContext () {
        // Before attach, with no parent context, this returns null rather than building a wrapper
        // around a null context.
        if (super.getContext() == null && !contextInjected) return null;

        initContextWrapper();

        return contextWrapper;
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory () {
        return va.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
    public final void initContextWrapper () {
        if (contextWrapper == null) {
            Context parentContext = super.getContext();
            contextWrapper = new h_2(parentContext, this);
            // contextInjected is computed from the parent context only when the wrapper is first
            // built and is never recomputed.
            contextInjected = sa.a_2.a(super.getContext());
        }
    }
    @Override
    public final void onAttach (Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The flag limits injection to a single run, even though both onAttach overloads reach
        // this point.
        if (!injected) {
            injected = true;
            ((UsernameFragmentInjector) b()).injectFragment((UsernameFragment) this);
        }
    }
    @Override
    public final LayoutInflater onGetLayoutInflater (Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps a fresh inflater clone, so inflated views get a context tied to this
        // fragment.
        return localInflater.cloneInContext(new h_2(localInflater, this));
    }
    @Override
    public final void onAttach (Activity activity) {
        super.onAttach(activity);
        // The wrapper is never rebuilt once set, so a second attach must give back this same
        // activity through f_2.c, or the check fails with this message.
        za.c_2.a(contextWrapper == null || f_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((UsernameFragmentInjector) b()).injectFragment((UsernameFragment) this);
        }
    }
}
