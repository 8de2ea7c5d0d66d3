package com.pridavo.app.presentation.auth;

/**
 * Cast target for the activity component; AuthActivityBase calls injectAuthActivity once.
 */
public interface AuthActivityInjector {
    void injectAuthActivity(AuthActivity activity);
}
