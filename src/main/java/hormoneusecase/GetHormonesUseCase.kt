/*
 * Use case that takes no parameters and returns the hormone list from
 * HormoneRepository.getHormones, under the GetHormones tag.
 */
package hormoneusecase

import com.pridavo.app.domain.repository.hormone.HormoneRepository
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.hormone.model.Hormone

class GetHormonesUseCase(
    private val repository: HormoneRepository
) : CoroutineUseCase<Unit, List<Hormone>>() {

    override val tag: UseCaseTag = UseCaseTag.GetHormones

    /**
     * params is ignored, so null is accepted.
     */
    override suspend fun doExecuteFlow(params: Unit?): List<Hormone> =
        repository.getHormones()
}
