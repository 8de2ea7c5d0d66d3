package com.pridavo.app.presentation.settings.pregnancy.endpregnancy.dateinput

import com.pridavo.app.domain.repository.velvovel.model.VelvoVelType
import com.pridavo.app.util.DateUtils
import java.util.Date
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

// The end date defaults to the current day in the system time zone.
data class PregnancyOffboardingUiState(
    val pregnancyEndDate: Date = DateUtils.toDate(Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date),
    val velvoVelType: VelvoVelType = VelvoVelType.PREGNANT,
)
