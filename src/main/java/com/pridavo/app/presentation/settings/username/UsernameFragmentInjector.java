package com.pridavo.app.presentation.settings.username;

/**
 * Cast target for the component returned by generatedComponent(); injectFragment is called once during attach.
 */
public interface UsernameFragmentInjector {
    void injectFragment (UsernameFragment fragment);
}
