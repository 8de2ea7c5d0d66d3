/*
 * Injects a SplashActivityBase when androidx reports that its context is available, using the
 * activity's injected flag so the injection happens once.
 */
package com.pridavo.app.presentation.splash;

import android.content.Context;

public final class SplashContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final SplashActivityBase
            activity;

    public SplashContextListener(SplashActivityBase activity){
        this.activity= activity;
    }

    @Override
    public final void onContextAvailable(Context context){
        // Setting the flag before injecting stops repeated context callbacks from injecting twice;
        // the cast requires the activity to be a SplashActivity.
        if (!activity.injected) {
            activity.injected= true;
            ((SplashActivityInjector)
                    activity.generatedComponent()).injectSplashActivity((SplashActivity)
                    activity);
        }
    }
}
