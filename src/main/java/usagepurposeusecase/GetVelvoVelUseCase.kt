package usagepurposeusecase

import app.norleza.VelvoVelRepository
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.velvovel.model.VelvoVel

class GetVelvoVelUseCase(
    private val repository: VelvoVelRepository
) : CoroutineUseCase<Unit, List<VelvoVel>>() {

    override val tag: UseCaseTag = UseCaseTag.GetUsagePurposes

    override suspend fun doExecuteFlow(params: Unit?): List<VelvoVel> =
        repository.getUsagePurposes()
}
