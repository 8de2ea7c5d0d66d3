/*
 * Destinations the view model emits; the fragment maps each to a navigation action.
 */
package com.pridavo.app.presentation.settings.birthcontrolmethod

enum class BirthControlMethodNavigationRoute {
	Finish,
	BirthControlReminder,
	Notifications,
	Paywall
}
