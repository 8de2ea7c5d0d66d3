/*
 * Declares the injection entry point that SettingsBaseFragment calls on first attach.
 */
package com.pridavo.app.presentation.settings;

public interface SettingsFragmentInjector {
    void injectSettingsFragment(SettingsFragment settingsFragment);
}
