/*
 * Cast target for the activity component; SplashContextListener calls injectSplashActivity on it
 * once per activity instance.
 */
package com.pridavo.app.presentation.splash;

public interface SplashActivityInjector {
    void injectSplashActivity (SplashActivity activity);
}
