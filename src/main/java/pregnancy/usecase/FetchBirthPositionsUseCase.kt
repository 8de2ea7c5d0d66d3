/*
 * Wraps PregnancyDataSource.fetchBirthPositions as a CoroutineUseCase tagged FetchBirthPositions.
 * It passes the date from Params and returns the source's nullable list unchanged.
 */
package pregnancy.usecase

import kotlinx.datetime.LocalDate
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.pregnancy.model.BirthPosition
import repository.PregnancyDataSource

class FetchBirthPositionsUseCase(
    private val repository: PregnancyDataSource
) : CoroutineUseCase<FetchBirthPositionsUseCase.Params, List<BirthPosition>?>() {

    data class Params(val date: LocalDate)

    override val tag: UseCaseTag = UseCaseTag.FetchBirthPositions

    /**
     * Params are required: null params throw a NullPointerException at !! before the repository is
     * reached.
     */
    override suspend fun doExecuteFlow(params: Params?): List<BirthPosition>? = repository.fetchBirthPositions(params!!.date)
}
