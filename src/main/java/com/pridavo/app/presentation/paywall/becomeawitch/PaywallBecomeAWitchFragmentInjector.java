package com.pridavo.app.presentation.paywall.becomeawitch;

/**
 * The object returned by b() must implement this. onAttach casts to it before injecting.
 */
public interface PaywallBecomeAWitchFragmentInjector {
    /**
     * Injects the dependencies of the given fragment.
     */
    void injectFragment(PaywallBecomeAWitchFragment baseFragment);
}
