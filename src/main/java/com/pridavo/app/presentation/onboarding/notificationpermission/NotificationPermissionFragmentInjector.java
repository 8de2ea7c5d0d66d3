package com.pridavo.app.presentation.onboarding.notificationpermission;

/**
 * The object returned by b() must implement this. onAttach casts to it before injecting.
 */
public interface NotificationPermissionFragmentInjector {
    /**
     * Injects the dependencies of the given fragment.
     */
    void injectFragment(NotificationPermissionFragment baseFragment);
}
