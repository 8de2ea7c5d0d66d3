package app.insights.usecase

import kotlinx.datetime.LocalDate as CalendarDate
import app.insights.repository.DataInsightsRepository
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag

class GetSymptomTrendsUseCase(
    private val dataInsightsRepository: DataInsightsRepository,
) : CoroutineUseCase<GetSymptomTrendsUseCase.Params, List<CardSegment>>() {

    override fun getTag() = UseCaseTag.GetSymptomTrends

    data class Params(
        val date: CalendarDate
    )

    /**
     * params is required: a null value throws NullPointerException at !! before trends are
     * requested.
     */
    override suspend fun doExecuteFlow(params: Params?): List<CardSegment> {
        return dataInsightsRepository.getSymptomTrends(params!!.date)
    }
}
