package com.pridavo.app.presentation.settings.pregnancy.endpregnancy.dateinput

import com.pridavo.app.domain.repository.velvovel.model.VelvoVelType
import com.pridavo.app.util.DateUtils
import java.util.Date
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * Both dates default to the current day in the system time zone, so saving without touching the
 * picker hands on today.
 */
data class PregnancyEndDateInputUiState(
    val pregnancyStartDate: Date = DateUtils.toDate(Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date),
    val pregnancyEndDate: Date = DateUtils.toDate(Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date),
    val velvoVelType: VelvoVelType = VelvoVelType.PREGNANT,
)
