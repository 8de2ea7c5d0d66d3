/*
 * Loads the symptoms logged for one calendar date by passing the date from Params to the remote
 * insights source and returning its list unchanged.
 */
package app.insights.usecase

import kotlinx.datetime.LocalDate as CalendarDate
import com.pridavo.app.data.source.datainsights.remote.DataInsightsRemoteDataSource
import com.pridavo.app.domain.repository.datainsights.model.LoggedSymptom
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag

class GetLoggedSymptomsUseCase(
    private val dataInsightsRepository: DataInsightsRemoteDataSource,
) : CoroutineUseCase<GetLoggedSymptomsUseCase.Params, List<LoggedSymptom>>() {

    override val tag = UseCaseTag.GetLoggedSymptoms

    data class Params(
        val date: CalendarDate,
    )

    /**
     * Params must be non-null: the !! throws NullPointerException when params is null, before any
     * remote call is made.
     */
    override suspend fun doExecuteFlow(params: Params?): List<LoggedSymptom> {
        return dataInsightsRepository.getLoggedSymptoms(params!!.date)
    }
}
