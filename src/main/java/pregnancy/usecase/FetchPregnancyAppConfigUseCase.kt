package pregnancy.usecase

import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import repository.PregnancyDataSource

class FetchPregnancyAppConfigUseCase(
    private val repository: PregnancyDataSource
) : CoroutineUseCase<DataState<PregnancyAppConfig?>, FetchPregnancyAppConfigUseCase.Params>() {

    data class Params(
        val includeHormones: Boolean = false,
        val includeWeeks: Boolean = false,
        val includePregnancyLogs: Boolean = false
    )

    override fun getTag(): UseCaseTag = UseCaseTag.FetchPregnancyAppConfig

    override suspend fun doExecuteFlow(params: Params?) = repository.fetchPregnancyAppConfig(
        params?.includeHormones ?: false,
        params?.includeWeeks ?: false,
        params?.includePregnancyLogs ?: false
    )
}
