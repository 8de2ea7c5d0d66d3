/*
 * Wraps PregnancyDataSource.fetchPregnancyAppConfig as a CoroutineUseCase. It turns three optional
 * include flags into the repository's positional Boolean arguments.
 */
package pregnancy.usecase

import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.pregnancy.model.PregnancyAppConfig
import repository.PregnancyDataSource

class FetchPregnancyAppConfigUseCase(
    private val repository: PregnancyDataSource
) : CoroutineUseCase<FetchPregnancyAppConfigUseCase.Params, PregnancyAppConfig>() {

    data class Params(
        val includeHormones: Boolean = false,
        val includeWeeks: Boolean = false,
        val includePregnancyLogs: Boolean = false
    )

    override val tag: UseCaseTag = UseCaseTag.FetchPregnancyAppConfig

    /**
     * Null params and omitted fields both resolve to false, so running with no params requests the
     * config with hormones, weeks and pregnancy logs all off. The argument order must match the
     * repository signature.
     */
    override suspend fun doExecuteFlow(params: Params?): PregnancyAppConfig = repository.fetchPregnancyAppConfig(
        params?.includeHormones ?: false,
        params?.includeWeeks ?: false,
        params?.includePregnancyLogs ?: false
    )
}
