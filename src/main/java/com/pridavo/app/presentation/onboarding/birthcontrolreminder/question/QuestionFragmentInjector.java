/*
 * Lets the fragment base inject a BirthControlReminderFragment through its component.
 */
package com.pridavo.app.presentation.onboarding.birthcontrolreminder.question;

public interface QuestionFragmentInjector {
    void inject(BirthControlReminderFragment birthControlReminderFragment);
}
