package logs

import repository.LogsRepository
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag

public class GetLogsByTypeUseCase(
    private val logsRepository: LogsRepository,
) : CoroutineUseCase() {

    override val tag: UseCaseTag = UseCaseTag.GetLogsByType

    /**
     * The result type is inferred from getLogs; the arguments are two empty lists, 1 and 100 for
     * every call.
     */
    override suspend fun doExecuteFlow(params: Params?) =
        logsRepository.getLogs(emptyList(), emptyList(), 1, 100)

    /**
     * Both filters are nullable and default to null.
     */
    data class Params(
        val types: List<Types>? = null,
        val versions: List<Versions>?  = null,
    )
}
