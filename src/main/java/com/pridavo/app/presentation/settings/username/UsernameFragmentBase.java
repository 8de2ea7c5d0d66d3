/*
 * Gives a fragment its Hilt dependency injection on attach and routes its context, layout inflater
 * and ViewModel factory through Hilt. A FragmentComponentManager is created once under
 * componentLock and yields the component that is cast to UsernameFragmentInjector to inject the
 * concrete UsernameFragment. Both onAttach overloads build the context wrapper before injecting,
 * and the injected flag limits injection to one call per instance. getContext and
 * onGetLayoutInflater hand out FragmentContextWrapper objects instead of the plain host context.
 */
package com.pridavo.app.presentation.settings.username;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pridavo.app.presentation.base.BaseMvvmFragment;
import com.pridavo.app.presentation.base.BaseViewModel;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;


public abstract class UsernameFragmentBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseMvvmFragment<VB, VM> implements GeneratedComponentManager {
    /**
     * Volatile so that a thread seeing a non-null manager outside the lock also sees it fully
     * constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
    /**
     * Built only while null and never reset by this class, so every later getContext call returns
     * the same wrapper.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Set when the wrapper is built, from Hilt's getContext-fix flag for the parent context.
     */
    public boolean contextInjected;
    public UsernameFragmentBase () {
        super();
        componentLock = new Object();
        injected = false;
    }
    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    @Override
    public final Context getContext () {
        // With no parent context, null is returned unless that flag is true; a true flag means the
        // wrapper was already built, so the existing wrapper is returned.
        if (super.getContext() == null && !contextInjected) return null;

        initContextWrapper();

        return contextWrapper;
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory () {
        // Hilt's fragment factory wraps the inherited one, so ViewModels that Hilt provides are
        // built by it and all others fall back to the inherited factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    public final void initContextWrapper () {
        if (contextWrapper == null) {
            Context parentContext = super.getContext();
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentContext, this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    public final void onAttach (Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Only the first onAttach call of either overload injects; later attaches skip it, and the
        // casts need the component to implement UsernameFragmentInjector and this object to be a
        // UsernameFragment.
        if (!injected) {
            injected = true;
            ((UsernameFragmentInjector) generatedComponent()).injectFragment((UsernameFragment) this);
        }
    }
    @Override
    public final LayoutInflater onGetLayoutInflater (Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone's context is a Hilt wrapper around the inflater's context, so views inflated
        // for this fragment see a fragment-scoped context.
        return localInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
    }
    @Override
    public final void onAttach (Activity activity) {
        super.onAttach(activity);
        // The wrapper is never rebuilt once set, so a second attach must give back this same
        // activity through FragmentComponentManager.c, or the check fails with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((UsernameFragmentInjector) generatedComponent()).injectFragment((UsernameFragment) this);
        }
    }
}
