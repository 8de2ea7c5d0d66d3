package periodusecase

import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.period.PeriodRepository

/**
 * Drops the calculated period days, so the next GetUpdatedPeriods recalculates them; isFinish also
 * tells the calendar subscribers to update.
 */
class LoadPeriodDataUseCase(
    private val periodRepository: PeriodRepository
) : CoroutineUseCase<LoadPeriodDataUseCase.Params, Unit>() {

    data class Params(val isFinish: Boolean = false)

    override val tag: UseCaseTag = UseCaseTag.ClearCalculatedData

    override suspend fun doExecuteFlow(params: Params?) =
        periodRepository.setEditing(params?.isFinish ?: false)
}
