/*
 * Navigation targets the pregnancy profile can request; the paywall's title resource defaults to
 * the premium string.
 */
package com.pridavo.app.presentation.main.profiletab.pregnancy

import com.pridavo.app.R
import java.util.Date

sealed interface PregnancyRoute {
    data object RouteToSettingsPregnancy : PregnancyRoute
    data class RouteToUpdateDueDate(val date: Date) : PregnancyRoute
    data class RouteToPaywall(val titleRes: Int = R.string.premium) : PregnancyRoute
}
