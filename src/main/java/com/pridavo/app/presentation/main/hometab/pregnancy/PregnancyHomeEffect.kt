/*
 * Defines the one-shot actions the pregnancy home screen asks its host to carry out: navigation
 * targets that carry the data each destination needs, plus opening a share modal. The class is
 * sealed, so a when over it can cover every case without an else branch.
 */
package com.pridavo.app.presentation.main.hometab.pregnancy

import com.pridavo.app.domain.repository.pregnancy.model.BirthPosition
import com.pridavo.app.domain.repository.pregnancy.model.BirthType
import com.pridavo.app.presentation.main.hometab.phasemore.PhaseUIModel
import com.pridavo.app.presentation.paywall.PaywallParams
import java.util.Date

sealed class PregnancyHomeEffect {
    data class RouteToEndPregnancy(val pregnancyStartDate: Date) : PregnancyHomeEffect()
    data class RouteToPremiumContent(val phaseUiModel: PhaseUIModel) : PregnancyHomeEffect()
    data class RouteToBirthType(val birthType: BirthType) : PregnancyHomeEffect()
    data class RouteToBirthPosition(val birthPosition: BirthPosition) : PregnancyHomeEffect()
    /**
     * Only becomeAWitchTitle must be supplied; origin and toBecomeAWitch default to the
     * pregnancy-home values.
     */
    data class RouteToBuyScreen(
        val origin: PaywallParams.Origin = PaywallParams.Origin.PregnancyHome,
        val toBecomeAWitch: Boolean = true,
        val becomeAWitchTitle: String,
    ) : PregnancyHomeEffect()

    data object OpenShareModal : PregnancyHomeEffect()
}
