/*
 * Connects the end-reason fragment to Hilt dependency injection. On attach it wraps the host
 * context, creates the fragment component on first use and injects the concrete
 * PregnancyEndReasonFragment once. That single context wrapper also serves getContext, the cloned
 * layout inflater and the reattach check. The default view-model factory is wrapped so that
 * Hilt-provided view models resolve. Subclasses must be PregnancyEndReasonFragment, because both
 * attach overloads cast this to that type.
 */
package com.pridavo.app.presentation.settings.pregnancy.endpregnancy.endreason;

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

public abstract class PregnancyEndReasonFragmentBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseMvvmFragment<VB, VM>
  implements GeneratedComponentManager {
    /**
     * Read outside the lock and written inside it; volatile makes a manager built by one thread
     * visible to others without locking again.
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
        // Returns null when there is no host context and the flag is false; in every other case it
        // returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !contextRequiresFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public boolean contextRequiresFix;

    public final void initializeComponentContext() {
        // The null check means the wrapper and contextRequiresFix are fixed by the first call and
        // never rebuilt on a later attach.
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
        // The flag is set before inject runs, so a second attach callback, or a throw during
        // injection, does not inject again.
        if (!injected) {
            injected = true;
            ((PregnancyEndReasonFragmentInjector) generatedComponent())
                    .inject((PregnancyEndReasonFragment) this);
        }
    }

    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        android.view.LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through the wrapped context lets views created by this fragment reach its Hilt
        // component.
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
            ((PregnancyEndReasonFragmentInjector) generatedComponent())
                    .inject((PregnancyEndReasonFragment) this);
        }
    }
}
