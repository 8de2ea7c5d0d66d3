package app.insights.usecase

import app.insights.repository.DataInsightsRepository
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag

class GetDataInsightCardsUseCase(
    private val dataInsightsRepository: DataInsightsRepository,
) : CoroutineUseCase<Unit, List<app.insights.repository.CardType>>() {

    override fun getTag() = UseCaseTag.GetDataInsightCards

    /**
     * params is never read, so callers may pass null or Unit; the repository's list is returned
     * unchanged.
     */
    override suspend fun doExecuteFlow(params: Unit?): List<app.insights.repository.CardType> {
        return dataInsightsRepository.getDataInsightCards()
    }
}
