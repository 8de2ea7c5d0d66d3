/*
 * Hilt base for PaywallInfoFragment. On attach it first builds one FragmentContextWrapper around
 * the host context, then, if not yet done, casts the component from generatedComponent to
 * PaywallInfoFragmentInjector and injects this fragment. getContext and onGetLayoutInflater hand
 * out wrapped contexts, and view-model creation goes through Hilt's fragment factory with the
 * inherited factory as fallback.
 */
package com.pridavo.app.presentation.paywall.info;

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

public abstract class PaywallInfoHiltFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseMvvmFragment<VB, VM> implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    /**
     * Copied from FragmentGetContextFix when the wrapper is created; decides whether getContext
     * may still return the wrapper after the host is gone.
     */
    public boolean contextFlag;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component manager
        if (componentManager == null) {
            // componentManager is volatile and checked again under the lock, so only one FragmentComponentManager is
            // created and published fully built.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host, getContext returns null unless contextFlag is true; before the first
        // attach the flag is false, so the answer is null.
        if (super.getContext() == null && !contextFlag) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Runs only while contextWrapper is null, so the first host context is kept for the
            // instance's lifetime.
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both onAttach overloads may run for one attach; this flag lets only the first one
        // inject.
        if (!injected) {
            injected = true;
            ((PaywallInfoFragmentInjector) generatedComponent()).injectFragment((PaywallInfoFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater itself rather than reusing the cached contextWrapper, with a new
        // wrapper per call.
        return layoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Throws with the message below when this fragment is attached to an activity other than
        // the one its existing wrapper wraps.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initContextWrapper();
        // The cast to PaywallInfoFragment fails unless the concrete subclass is that type.
        if (!injected) {
            injected = true;
            ((PaywallInfoFragmentInjector) generatedComponent()).injectFragment((PaywallInfoFragment) this);
        }
    }
}
