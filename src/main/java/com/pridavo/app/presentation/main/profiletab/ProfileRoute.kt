/*
 * Navigation targets the profile tab can request, sealed so a when over them is exhaustive; phase
 * details carry the tapped trend item, symptom index and freemium flag.
 */
package com.pridavo.app.presentation.main.profiletab

import cycle.SymptomTrendItem

import com.pridavo.app.domain.repository.datainsights.model.PastCycle

sealed interface ProfileRoute {
    data class RouteToPastCycle(val data: PastCycle) : ProfileRoute
    data object RouteToSettings : ProfileRoute
    data class RouteToPhaseDetails(
        val symptomTrendItem: SymptomTrendItem,
        val selectedSymptomIndex: Int,
        val isFreemium: Boolean,
    ) : ProfileRoute
}
