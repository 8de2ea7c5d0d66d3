/*
 * Use case that passes a list of ovulation day moves to periodRepository.savePeriods and returns
 * the periods it gives back. An empty list is still passed on.
 */
package periodusecase

import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.period.PeriodRepository
import com.pridavo.app.domain.repository.period.model.Period
import periodrequest.PeriodUpdateRequest

/**
 * Saves the moved ovulation days of the periods (the view model holds it as
 * updatePeriodsOvulation).
 */
class SaveCycleLengthUseCase(
    private val periodRepository: PeriodRepository
) : CoroutineUseCase<SaveCycleLengthUseCase.Params, List<Period>>() {

    data class Params(val periods: List<PeriodUpdateRequest>)

    override val tag: UseCaseTag = UseCaseTag.UpdatePeriodsOvulation

    /**
     * params is required: a null params throws NullPointerException before the repository is
     * reached.
     */
    override suspend fun doExecuteFlow(params: Params?): List<Period> =
        periodRepository.savePeriods(params!!.periods)
}
