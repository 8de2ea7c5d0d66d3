/*
 * Flow use case that returns the repository's observePeriodData flow unchanged, so subscribers get
 * each Boolean it emits. It needs no params.
 */
package period

import com.pridavo.app.domain.repository.base.usecase.FlowUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.period.PeriodRepository
import kotlinx.coroutines.flow.Flow

class SubscribeToPeriodChanges(
    private val periodRepository: PeriodRepository
) : FlowUseCase<Unit, Boolean>() {

    override val tag: UseCaseTag = UseCaseTag.SubscribeToPeriodChanges

    override suspend fun doExecuteFlow(params: Unit?): Flow<Boolean> = periodRepository.observePeriodData()
}
