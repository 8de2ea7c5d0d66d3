package com.pridavo.app.presentation.settings.velvovel

import com.pridavo.app.domain.repository.velvovel.model.VelvoVelType
import java.util.Date

/**
 * Not sealed, so a when over routes needs an else branch.
 */
interface VelvoVelRoute {
    data object RouteToHome : VelvoVelRoute

    data object RouteToPregnancyIntro : VelvoVelRoute

    data object RouteToBack : VelvoVelRoute

    data object RouteToEnterPartnerCode : VelvoVelRoute

    data object RouteToBirthdate : VelvoVelRoute

    data object RouteToUpdateDueDate : VelvoVelRoute

    /**
     * This is the only route that carries data: a Date and a VelvoVelType.
     */
    data class RouteToEndPregnancy(
        val date: Date,
        val velvoVelType: VelvoVelType
    ) : VelvoVelRoute
}
