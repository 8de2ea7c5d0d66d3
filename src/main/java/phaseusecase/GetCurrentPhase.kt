/*
 * Use case with no params that returns the PhaseRepository's current phase. Any exception thrown
 * by getCurrentPhase propagates out of doExecuteFlow.
 */
package phaseusecase

import app.moonphase.PhaseRepository
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.phase.model.Phase

class GetCurrentPhase(
    private val repository: PhaseRepository
) : CoroutineUseCase<Unit, Phase>() {

    override val tag: UseCaseTag = UseCaseTag.GetCurrentPhase

    override suspend fun doExecuteFlow(params: Unit?): Phase =
        repository.getCurrentPhase()
}
