package periodusecase

import app.calendar3.PeriodDay
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.period.PeriodRepository

/**
 * Extends the calendar one year into the past and returns the new days (the view models hold it
 * as getPreviousYearPeriodDays).
 */
class GetPeriodLengthUseCase(
    private val periodRepository: PeriodRepository
) : CoroutineUseCase<Unit, List<PeriodDay>>() {

    override val tag: UseCaseTag = UseCaseTag.GetPreviousYearPeriodDays

    override suspend fun doExecuteFlow(params: Unit?): List<PeriodDay> =
        periodRepository.getPreviousYearPeriodDays()
}
