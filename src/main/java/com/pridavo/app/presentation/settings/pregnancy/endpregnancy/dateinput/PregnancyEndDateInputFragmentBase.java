/*
 * Connects the date-input fragment to Hilt dependency injection. On attach it wraps the host
 * context, builds the fragment component lazily and injects the concrete
 * PregnancyEndDateInputFragment once. The wrapper built in initializeComponentContext is reused by
 * getContext, by the layout inflater and by the attach check. The view-model factory is wrapped so
 * that injected view models can be created. Subclasses must be PregnancyEndDateInputFragment,
 * because both attach paths cast this to that type.
 */
package com.pridavo.app.presentation.settings.pregnancy.endpregnancy.dateinput;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pridavo.app.presentation.base.BaseMvvmFragment;
import com.pridavo.app.presentation.base.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class PregnancyEndDateInputFragmentBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseMvvmFragment<VB, VM>
  implements GeneratedComponentManager {
    /**
     * volatile together with the lock gives double-checked creation in generatedComponent: only
     * the first caller builds the manager, and later callers skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public FragmentContextWrapper componentContext;

    @Override
    public final Context getContext() {
        // Before attach, or after detach while the flag is false, this returns null like a plain
        // fragment. Otherwise it returns the cached wrapper, which keeps the first context it was
        // built from.
        if (super.getContext() == null && !contextRequiresFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public boolean contextRequiresFix;

    public final void initializeComponentContext() {
        // Runs only once: later calls, including the one from the second onAttach overload, keep
        // the first wrapper and flag.
        if (componentContext == null) {
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextRequiresFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both onAttach overloads can run for one attach, so this flag limits injection to a
        // single call.
        if (!injected) {
            injected = true;
            ((PregnancyEndDateInputInjector) generatedComponent())
                    .inject((PregnancyEndDateInputFragment) this);
        }
    }

    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        android.view.LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater onto the wrapper gives inflated views the Hilt fragment context.
        return result.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(result, this));
    }

    // The fragment must not be attached again to a different activity.
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper hiltIntenalFragmentContext = componentContext;
        Preconditions.checkState(hiltIntenalFragmentContext == null
                        || FragmentComponentManager.findActivity(hiltIntenalFragmentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((PregnancyEndDateInputInjector) generatedComponent())
                    .inject((PregnancyEndDateInputFragment) this);
        }
    }
}
