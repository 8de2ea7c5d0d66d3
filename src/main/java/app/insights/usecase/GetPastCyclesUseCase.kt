package app.insights.usecase

import kotlinx.datetime.LocalDate as CalendarDate
import app.insights.repository.DataInsightsRepository
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag

class GetPastCyclesUseCase(
    private val dataInsightsRepository: DataInsightsRepository,
) : CoroutineUseCase<GetPastCyclesUseCase.Params, List<CardSegment>>() {

    override fun getTag() = UseCaseTag.GetPastCycles

    data class Params(
        val since: CalendarDate,
    )

    /**
     * params is required: a null value throws NullPointerException at !! before past cycles are
     * requested.
     */
    override suspend fun doExecuteFlow(params: Params?): List<CardSegment> {
        return dataInsightsRepository.getPastCycles(params!!.since)
    }
}
