/*
 * Adds Hilt wiring to a fragment: a component manager built once on demand, a host context wrapped
 * so lookups reach that component, and a single injection on the first attach callback. The
 * wrapper is made on first attach, or on the first getContext call that finds a host context, and
 * is then reused. Layout inflaters are each cloned over a fresh wrapper. Subclasses must be
 * CycleLengthEstimationFragment, because both attach paths cast this to it before injecting.
 */
package com.pridavo.app.presentation.onboarding.cyclelengthestimation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pridavo.app.presentation.base.BaseMvvmFragment;
import com.pridavo.app.presentation.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseCycleLengthEstimationFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseMvvmFragment<VB, VM> implements GeneratedComponentManager {
    /**
     * Volatile so the lock-free read in generatedComponent only observes a completely constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper componentContext;

    /**
     * Written only in initializeComponentContext; while false, getContext returns null whenever
     * the superclass reports no context.
     */
    public boolean contextChecked;
    /**
     * Shared by both onAttach overloads so that only the first one reached injects.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Second check inside the lock: two threads that both saw null still produce a
                // single manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // While detached, returns null unless the get-context fix is disabled.
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextChecked) {
            return null;
        } else {
            initializeComponentContext();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt's DefaultViewModelFactories; a ViewModelProvider
        // built from this fragment with no explicit factory uses what this returns.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // The body runs at most once per instance, so reattaching keeps the first wrapper, which
        // onAttach(Activity) therefore checks against the new activity.
        if (componentContext == null) {
            componentContext =
                    (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            // Set ahead of the inject call, so a failing injection is not repeated by the other
            // attach callback.
            injected = true;
            ((CycleLengthEstimationInjector) generatedComponent())
                    .inject((CycleLengthEstimationFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps anew on each call so views inflated for this fragment get a context backed by its
        // component.
        return inflater.cloneInContext(
                (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = componentContext;
        // The check passes with no wrapper yet or when the wrapper belongs to the same activity. A
        // retained fragment attached to a recreated activity has a wrapper pointing at the old
        // one, so checkState throws.
        Preconditions.checkState(
                contextWrapper == null
                        ||  FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        +  "Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((CycleLengthEstimationInjector) generatedComponent())
                    .inject((CycleLengthEstimationFragment) this);
        }
    }
}
