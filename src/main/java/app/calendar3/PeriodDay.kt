package app.calendar3

import kotlinx.datetime.LocalDate as CalendarDate
import com.pridavo.app.domain.repository.moon.model.Moon
import com.pridavo.app.domain.repository.mylogs.model.MyLogs
import com.pridavo.app.domain.repository.period.model.PeriodDayType
import com.pridavo.app.domain.repository.period.model.PeriodSelectionState

/**
 * One calendar day as the period calculator gives it: its moon, period or ovulation type, cycle day
 * and logs. Selection and pregnancy style are set on the object by the screens and the repository.
 */
data class PeriodDay(
    val id: Long? = null,
    val date: CalendarDate,
    val moon: Moon? = null,
    private val _type: PeriodDayType = PeriodDayType.EMPTY_DAY,
    val cycleDay: Int? = null,
    val logs: MyLogs? = null,
    private val _isCalculated: Boolean = false,
    val isForwarded: Boolean = false,
) {
    var selectionState: PeriodSelectionState = PeriodSelectionState.IDLE

    var style: DayStyle = DayStyle.EmptyDay.EMPTY

    val type: PeriodDayType
        get() = _type

    val isCalculated: Boolean
        get() = _isCalculated

    val isPeriodDay: Boolean
        get() = _type in PERIOD_TYPES

    val hasSymptoms: Boolean
        get() = !logs?.logs.isNullOrEmpty()

    companion object {
        private val PERIOD_TYPES = setOf(
            PeriodDayType.ONE_DAY_PERIOD,
            PeriodDayType.ONE_DAY_PERIOD_CALCULATED,
            PeriodDayType.START_PERIOD,
            PeriodDayType.MIDDLE_PERIOD,
            PeriodDayType.END_PERIOD,
            PeriodDayType.START_PERIOD_CALCULATED,
            PeriodDayType.MIDDLE_PERIOD_CALCULATED,
            PeriodDayType.END_PERIOD_CALCULATED,
        )
    }
}
