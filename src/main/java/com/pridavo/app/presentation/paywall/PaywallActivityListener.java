/*
 * Context-available callback that PaywallHiltActivity registers in its constructor; when the
 * context becomes available it injects the activity through its component, at most once, guarded
 * by the activity's injected flag.
 */
package com.pridavo.app.presentation.paywall;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class PaywallActivityListener implements OnContextAvailableListener {
    public final PaywallHiltActivity activity;

    public PaywallActivityListener(PaywallHiltActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        PaywallHiltActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ((PaywallActivityInjector) activity.generatedComponent()).injectActivity((PaywallActivity) activity);
        }
    }
}
