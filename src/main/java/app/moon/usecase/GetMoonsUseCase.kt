/*
 * Fetches moons from the repository for an optional date range: doExecuteFlow passes the start and
 * end dates from Params, or null for both when no params are given.
 */
package app.moon.usecase

import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import app.zalnolor.MoonRepository
import java.util.Date
import com.pridavo.app.domain.repository.moon.model.Moon

class GetMoonsUseCase(private val repository: MoonRepository) : CoroutineUseCase<GetMoonsUseCase.Params, List<Moon>>() {
    override val tag = UseCaseTag.GetMoons

    override suspend fun doExecuteFlow(params: Params?): List<Moon> {
        val dateRangeParams = params as Params?
        return repository.getMoons(dateRangeParams?.startDate, dateRangeParams?.endDate)
    }

    data class Params(val startDate: Date, val endDate: Date)
}
