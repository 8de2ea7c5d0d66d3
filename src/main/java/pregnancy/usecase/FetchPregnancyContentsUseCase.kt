/*
 * Wraps PregnancyDataSource.fetchPregnancyContents as a CoroutineUseCase tagged
 * FetchPregnancyContents. It sends the date from Params and returns the non-null PregnancyContents
 * it gets back.
 */
package pregnancy.usecase

import kotlinx.datetime.LocalDate
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.pregnancy.model.PregnancyContents
import repository.PregnancyDataSource

class FetchPregnancyContentsUseCase(
    private val repository: PregnancyDataSource
) : CoroutineUseCase<FetchPregnancyContentsUseCase.Params, PregnancyContents>() {

    data class Params(val date: LocalDate)

    override val tag: UseCaseTag = UseCaseTag.FetchPregnancyContents

    /**
     * A null Params throws NullPointerException at !!, so callers must always supply a date.
     */
    override suspend fun doExecuteFlow(params: Params?): PregnancyContents = repository.fetchPregnancyContents(params!!.date)
}
