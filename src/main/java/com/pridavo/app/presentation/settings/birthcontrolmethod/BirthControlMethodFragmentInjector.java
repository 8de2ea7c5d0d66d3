/*
 * Declares the injection entry point used by BirthControlMethodBaseFragment on first attach.
 */
package com.pridavo.app.presentation.settings.birthcontrolmethod;

public interface BirthControlMethodFragmentInjector {
    void injectBirthControlMethodFragment(BirthControlMethodFragment birthControlMethodFragment);
}
