/*
 * Base class that wires BirthControlMethodFragment into Hilt. Its FragmentComponentManager is
 * created once under componentLock and yields the component that injects the fragment through
 * BirthControlMethodFragmentInjector on first attach. getContext and onGetLayoutInflater wrap the
 * host context in Hilt FragmentContextWrappers, and the view-model factory is routed through Hilt
 * too. Attach runs super.onAttach, then ensureContextWrapper, then injection. The casts require
 * the concrete subclass to be BirthControlMethodFragment.
 */
package com.pridavo.app.presentation.settings.birthcontrolmethod;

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


public abstract class BirthControlMethodBaseFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseMvvmFragment<VB, VM> implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Read from FragmentGetContextFix when the wrapper is built. While true, getContext returns
     * the wrapper even if the fragment has lost its host context.
     */
    public boolean contextFixNeeded;
    /**
     * Shared by both onAttach overloads, so injection happens only in whichever runs first.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: volatile lets the unlocked read see a complete FragmentComponentManager, and the lock
        // allows only one to be created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when there is no host context and the flag is off, which includes any
        // call before the wrapper has been built.
        if (super.getContext() == null && !this.contextFixNeeded) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the default factory to Hilt's DefaultViewModelFactories and returns what it
        // builds.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public FragmentContextWrapper contextWrapper;

    // Creates the context wrapper on first use.
    public final void ensureContextWrapper() {
        // The wrapper and the flag are computed together, once. The host context must already be
        // attached, so this runs after super.onAttach.
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Dependencies are injected only once, on the first attach.
        if (!this.injected) {
            this.injected = true;
            ((BirthControlMethodFragmentInjector) generatedComponent()).injectBirthControlMethodFragment((BirthControlMethodFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a fresh FragmentContextWrapper, separate from the contextWrapper field.
        return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Rejects re-attaching to a different activity: an existing wrapper's activity must equal
        // the new one, or the check fails with this message.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((BirthControlMethodFragmentInjector) generatedComponent()).injectBirthControlMethodFragment((BirthControlMethodFragment) this);
        }
    }
}
