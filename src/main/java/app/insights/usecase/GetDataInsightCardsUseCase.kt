/*
 * Fetches the data insight cards by delegating directly to the remote insights source, with no
 * parameters, mapping or caching added here.
 */
package app.insights.usecase

import com.pridavo.app.data.source.datainsights.remote.DataInsightsRemoteDataSource
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag

class GetDataInsightCardsUseCase(
    private val dataInsightsRepository: DataInsightsRemoteDataSource,
) : CoroutineUseCase<Unit, List<com.pridavo.app.domain.repository.datainsights.model.DataInsightCard>>() {

    override val tag = UseCaseTag.GetDataInsightCards

    /**
     * Any params value, including null, is ignored.
     */
    override suspend fun doExecuteFlow(params: Unit?): List<com.pridavo.app.domain.repository.datainsights.model.DataInsightCard> {
        return dataInsightsRepository.getDataInsightCards()
    }
}
