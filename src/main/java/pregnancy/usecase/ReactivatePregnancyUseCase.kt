/*
 * Wraps PregnancyDataSource.reactivatePregnancy as a CoroutineUseCase tagged ReactivatePregnancy.
 * It sends the pregnancy id from Params and returns the resulting PregnancyDetail.
 */
package pregnancy.usecase

import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.pregnancy.model.PregnancyDetail
import repository.PregnancyDataSource

class ReactivatePregnancyUseCase(
    private val repository: PregnancyDataSource
) : CoroutineUseCase<ReactivatePregnancyUseCase.Params, PregnancyDetail>() {

    data class Params(
        val pregnancyId: Int
    )

    override val tag: UseCaseTag = UseCaseTag.ReactivatePregnancy

    /**
     * Unlike the date-based use cases, null params do not throw here. The id falls back to 0, and
     * 0 is what the repository then receives.
     */
    override suspend fun doExecuteFlow(params: Params?): PregnancyDetail = repository.reactivatePregnancy(
        params?.pregnancyId ?: 0
    )
}
