package period

import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.period.PeriodRepository

/**
 * Drops the calculated period days, so the next GetUpdatedPeriods recalculates them; isFinish also
 * tells the calendar subscribers to update.
 */
class ClearCalculatedData(
    private val periodRepository: PeriodRepository
) : CoroutineUseCase<ClearCalculatedData.Params, Unit>() {

    data class Params(val isFinish: Boolean = false)

    override val tag: UseCaseTag = UseCaseTag.ClearCalculatedData

    override suspend fun doExecuteFlow(params: Params?) =
        periodRepository.setEditing(params?.isFinish ?: false)
}
