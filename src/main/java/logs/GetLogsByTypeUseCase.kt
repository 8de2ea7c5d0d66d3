package logs

import repository.LogsRepository
import symptom.SymptomLogEntry
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag

public class GetLogsByTypeUseCase(
    val logsRepository: LogsRepository,
) : CoroutineUseCase<GetLogsByTypeUseCase.Params, List<SymptomLogEntry>>() {

    override val tag: UseCaseTag = UseCaseTag.GetLogsByType

    /**
     * The result type is inferred from getLogs; the arguments are the filters in params (empty
     * lists when absent), 1 and 100.
     */
    override suspend fun doExecuteFlow(params: Params?) =
        logsRepository.getLogsByTypes(params?.versions ?: emptyList(), params?.types ?: emptyList(), 1, 100)

    /**
     * The logs of the given types for the given versions (e.g. "period"), first 100.
     */
    suspend operator fun invoke(types: List<String>, versions: List<String>) =
        logsRepository.getLogsByTypes(versions, types, 1, 100)

    /**
     * Both filters are nullable and default to null.
     */
    data class Params(
        val types: List<String>? = null,
        val versions: List<String>?  = null,
    )
}
