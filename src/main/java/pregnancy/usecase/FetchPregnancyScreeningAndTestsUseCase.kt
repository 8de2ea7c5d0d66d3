/*
 * Wraps PregnancyDataSource.fetchPregnancyScreeningAndTests as a CoroutineUseCase tagged
 * FetchPregnancyScreeningAndTests. It passes the date from Params and returns the source's
 * nullable list of screenings and tests untouched.
 */
package pregnancy.usecase

import kotlinx.datetime.LocalDate
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.pregnancy.model.PregnancyScreeningAndTest
import repository.PregnancyDataSource

class FetchPregnancyScreeningAndTestsUseCase(
    private val repository: PregnancyDataSource
) : CoroutineUseCase<FetchPregnancyScreeningAndTestsUseCase.Params, List<PregnancyScreeningAndTest>?>() {

    data class Params(val date: LocalDate)

    override val tag: UseCaseTag = UseCaseTag.FetchPregnancyScreeningAndTests

    /**
     * A null Params fails with NullPointerException at !!, and no default date exists to fall back
     * on.
     */
    override suspend fun doExecuteFlow(params: Params?): List<PregnancyScreeningAndTest>? = repository.fetchPregnancyScreeningAndTests(params!!.date)
}
