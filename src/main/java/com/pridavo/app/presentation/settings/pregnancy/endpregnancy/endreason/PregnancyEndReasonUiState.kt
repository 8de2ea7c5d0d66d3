/*
 * Holds the end-reason screen's state: the pregnancy end date, the reasons offered and the
 * VelvoVelType that is sent with the end call.
 */
package com.pridavo.app.presentation.settings.pregnancy.endpregnancy.endreason

import com.pridavo.app.domain.repository.velvovel.model.VelvoVelType
import com.pridavo.app.util.DateUtils
import java.util.Date
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import pregnancy.EndReasonItem

/**
 * By default the end date is today's date in the device time zone, taken when the state is built,
 * and the four reasons appear in display order.
 */
data class PregnancyEndReasonUiState(
    val pregnancyEndDate: Date = DateUtils.toDate(
        Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
    ),
    val endReasonItems: List<EndReasonItem> = listOf(
        EndReasonItem.Birth,
        EndReasonItem.Miscarriage,
        EndReasonItem.Abortion,
        EndReasonItem.Other,
    ),
    val velvoVelType: VelvoVelType = VelvoVelType.NORMAL,
)
