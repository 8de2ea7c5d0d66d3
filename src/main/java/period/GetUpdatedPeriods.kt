package period

import app.calendar3.PeriodDay
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.period.PeriodRepository
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime

/**
 * The calendar days (periods, ovulation, moons, logs) from the first day of this month one year
 * back to the same day one year ahead; cached days are reused unless forceUpdate is set or the
 * cycle settings changed.
 */
class GetUpdatedPeriods(
    private val periodRepository: PeriodRepository
) : CoroutineUseCase<GetUpdatedPeriods.GetUpdatedPeriodsParams, List<PeriodDay>>() {

    data class GetUpdatedPeriodsParams(
        val periodLength: Int,
        val cycleLength: Int,
        val ovulationDay: Int,
        val forceUpdate: Boolean = false
    )

    override val tag: UseCaseTag = UseCaseTag.GetUpdatedPeriods

    override suspend fun doExecuteFlow(params: GetUpdatedPeriodsParams?): List<PeriodDay> {
        val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
        val firstOfMonth = LocalDate(today.year, today.monthNumber, 1)
        return periodRepository.getUpdatedPeriods(
            params!!.periodLength,
            params.cycleLength,
            params.ovulationDay,
            params.forceUpdate,
            firstOfMonth.minus(1, DateTimeUnit.YEAR),
            firstOfMonth.plus(1, DateTimeUnit.YEAR)
        )
    }
}
