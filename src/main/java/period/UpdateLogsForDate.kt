package period

import app.calendar3.PeriodDay
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.period.PeriodRepository

/**
 * Replaces the cached day of the same date with the given one (its logs updated).
 */
class UpdateLogsForDate(
    private val periodRepository: PeriodRepository
) : CoroutineUseCase<UpdateLogsForDate.Params, Unit>() {

    data class Params(val day: PeriodDay)

    override val tag: UseCaseTag = UseCaseTag.UpdateLogsForDate

    override suspend fun doExecuteFlow(params: Params?) = periodRepository.updateDay(params!!.day)
}
