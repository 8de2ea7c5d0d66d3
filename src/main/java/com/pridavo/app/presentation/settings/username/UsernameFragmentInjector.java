package com.pridavo.app.presentation.settings.username;

/**
 * Cast target for the component returned by b(); injectFragment is called once during attach.
 */
public interface UsernameFragmentInjector {
    void injectFragment (UsernameFragment fragment);
}
