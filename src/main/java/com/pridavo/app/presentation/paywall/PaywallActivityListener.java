package com.pridavo.app.presentation.paywall;

import android.content.Context;

/**
 * Registered in the PaywallHiltActivity constructor. When a context becomes available it injects
 * the activity once, guarded by the activity's injected flag.
 */
public final class PaywallActivityListener implements d.b_2 {
    public final PaywallHiltActivity activity;

    public PaywallActivityListener(PaywallHiltActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Context context) {
        PaywallHiltActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ((PaywallActivityInjector) activity.b()).injectActivity((PaywallActivity) activity);
        }
    }
}
