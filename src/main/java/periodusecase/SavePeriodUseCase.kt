/*
 * Use case that reads PeriodData for a date range through periodRepository.loadPeriodDataInRange;
 * it writes nothing.
 */
package periodusecase

import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.period.PeriodRepository
import com.pridavo.app.domain.repository.period.model.PeriodData
import kotlinx.datetime.LocalDate as CalendarDate

/**
 * The periods and pregnancies between two dates.
 */
class SavePeriodUseCase(
    private val periodRepository: PeriodRepository
) : CoroutineUseCase<SavePeriodUseCase.Params, PeriodData>() {

    data class Params(val from: CalendarDate, val to: CalendarDate)

    override val tag: UseCaseTag = UseCaseTag.GetPeriods

    /**
     * A null params throws NullPointerException. from and to are passed in that order, and nothing
     * checks that from comes before to.
     */
    override suspend fun doExecuteFlow(params: Params?): PeriodData =
        periodRepository.loadPeriodDataInRange(params!!.from, params.to)
}
