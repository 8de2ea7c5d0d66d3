/*
 * Loads symptom trends for one calendar date by forwarding the date from Params to the remote
 * insights source and returning the list unchanged.
 */
package app.insights.usecase

import kotlinx.datetime.LocalDate as CalendarDate
import com.pridavo.app.data.source.datainsights.remote.DataInsightsRemoteDataSource
import com.pridavo.app.domain.repository.datainsights.model.SymptomTrend
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag

class GetSymptomTrendsUseCase(
    private val dataInsightsRepository: DataInsightsRemoteDataSource,
) : CoroutineUseCase<GetSymptomTrendsUseCase.Params, List<SymptomTrend>>() {

    override val tag = UseCaseTag.GetSymptomTrends

    /**
     * The date is the only value forwarded to the data source.
     */
    data class Params(
        val date: CalendarDate
    )

    /**
     * Null params throws NullPointerException at the !! before the data source is called.
     */
    override suspend fun doExecuteFlow(params: Params?): List<SymptomTrend> {
        return dataInsightsRepository.getSymptomTrends(params!!.date)
    }
}
