package com.pridavo.app.presentation.settings.pregnancy.endpregnancy.dateinput

import com.pridavo.app.domain.repository.velvovel.model.VelvoVelType
import java.util.Date

/**
 * The end date stays null until the picker reports a change.
 */
data class PregnancyEndDateInputUiState(
    val pregnancyStartDate: Date = Date(),
    val pregnancyEndDate: Date? = null,
    val velvoVelType: VelvoVelType? = null
)
