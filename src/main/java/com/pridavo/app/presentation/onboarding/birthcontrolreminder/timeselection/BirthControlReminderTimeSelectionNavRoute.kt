/*
 * The two destinations the fragment can navigate to after submit.
 */
package com.pridavo.app.presentation.onboarding.birthcontrolreminder.timeselection

enum class BirthControlReminderTimeSelectionNavRoute {
    Notifications,
    Paywall;
}
