/*
 * Gives the time-selection fragment base a typed inject call for
 * BirthControlReminderTimeSelectionFragment.
 */
package com.pridavo.app.presentation.onboarding.birthcontrolreminder.timeselection;

public interface TimeSelectionFragmentInjector {
    void inject(BirthControlReminderTimeSelectionFragment birthControlReminderTimeSelectionFragment);
}
