/*
 * These are the destinations that the reminder question's view model can send the fragment to.
 */
package com.pridavo.app.presentation.onboarding.birthcontrolreminder.question

enum class BirthControlReminderNavigationRoute {
    BirthControlReminderTimeSelection,
    Notifications,
    Paywall
}
