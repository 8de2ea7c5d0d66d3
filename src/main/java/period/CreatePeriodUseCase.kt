/*
 * Use case that hands the period days the user added and removed to the repository and returns the
 * periods the repository gives back.
 */
package period

import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.period.PeriodRepository
import com.pridavo.app.domain.repository.period.model.Period
import kotlinx.datetime.LocalDate as CalendarDate

/**
 * Saves the period days the user marked and unmarked.
 */
class CreatePeriodUseCase(
    private val periodRepository: PeriodRepository
) : CoroutineUseCase<CreatePeriodUseCase.AddPeriodDaysParams, List<Period>>() {

    data class AddPeriodDaysParams(
        val addPeriodDays: List<CalendarDate>?,
        val removePeriodDays: List<CalendarDate>?
    )

    override val tag: UseCaseTag = UseCaseTag.CreatePeriod

    /**
     * A null params or a null list becomes an empty list, so the repository always gets two lists.
     * The call is still made when there is nothing to add or remove.
     */
    override suspend fun doExecuteFlow(params: AddPeriodDaysParams?): List<Period> =
        periodRepository.createPeriod(
            params?.addPeriodDays.orEmpty(),
            params?.removePeriodDays.orEmpty()
        )
}
