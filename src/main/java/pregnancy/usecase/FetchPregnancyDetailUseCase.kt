/*
 * Wraps PregnancyDataSource.fetchPregnancyDetail as a CoroutineUseCase tagged
 * FetchPregnancyDetail. It forwards the Params date and returns the PregnancyDetail for that day.
 */
package pregnancy.usecase

import kotlinx.datetime.LocalDate
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.pregnancy.model.PregnancyDetail
import repository.PregnancyDataSource

class FetchPregnancyDetailUseCase(
    private val repository: PregnancyDataSource
) : CoroutineUseCase<FetchPregnancyDetailUseCase.Params, PregnancyDetail>() {

    data class Params(val date: LocalDate)

    override val tag: UseCaseTag = UseCaseTag.FetchPregnancyDetail

    /**
     * Params are mandatory here: !! throws NullPointerException on null before anything is
     * fetched.
     */
    override suspend fun doExecuteFlow(params: Params?): PregnancyDetail = repository.fetchPregnancyDetail(params!!.date)
}
