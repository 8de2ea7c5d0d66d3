/*
 * Wraps PregnancyDataSource.fetchBirthTypes as a CoroutineUseCase tagged FetchBirthTypes. It
 * forwards the Params date and returns the possibly null list as is.
 */
package pregnancy.usecase

import kotlinx.datetime.LocalDate
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.pregnancy.model.BirthType
import repository.PregnancyDataSource

class FetchBirthTypesUseCase(
    private val repository: PregnancyDataSource
) : CoroutineUseCase<FetchBirthTypesUseCase.Params, List<BirthType>?>() {

    data class Params(val date: LocalDate)

    override val tag: UseCaseTag = UseCaseTag.FetchBirthTypes

    /**
     * Params must not be null, because !! throws NullPointerException before the repository call.
     */
    override suspend fun doExecuteFlow(params: Params?): List<BirthType>? = repository.fetchBirthTypes(params!!.date)
}
