/*
 * Loads past cycles by forwarding the since date from Params to the remote insights source and
 * returning its list unchanged.
 */
package app.insights.usecase

import kotlinx.datetime.LocalDate as CalendarDate
import com.pridavo.app.data.source.datainsights.remote.DataInsightsRemoteDataSource
import com.pridavo.app.domain.repository.datainsights.model.PastCycle
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag

class GetPastCyclesUseCase(
    private val dataInsightsRepository: DataInsightsRemoteDataSource,
) : CoroutineUseCase<GetPastCyclesUseCase.Params, List<PastCycle>>() {

    override val tag = UseCaseTag.GetPastCycles

    data class Params(
        val since: CalendarDate,
    )

    /**
     * A null params fails at the !! with NullPointerException, so callers must always supply
     * Params.
     */
    override suspend fun doExecuteFlow(params: Params?): List<PastCycle> {
        return dataInsightsRepository.getPastCycles(params!!.since)
    }
}
