package com.pridavo.app.presentation.paywall.info;

/**
 * The object returned by b() must implement this. onAttach casts to it before injecting.
 */
public interface PaywallInfoFragmentInjector {
    /**
     * Injects the dependencies of the given fragment.
     */
    void injectFragment(PaywallInfoFragment baseFragment);
}
