package com.pridavo.app.presentation.paywall;

/**
 * The object returned by b() must implement this. PaywallActivityListener casts to it.
 */
public interface PaywallActivityInjector {
    /**
     * Injects the dependencies of the given activity.
     */
    void injectActivity(PaywallActivity baseActivity);
}
