/*
 * Use case that loads the birth control method list from the repository, under its own tag.
 */
package birthcontrolusecase

import repository.BirthControlRepository
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.birthcontrol.model.BirthControlMethod

class GetBirthControlMethods(
    private val repository: BirthControlRepository
) : CoroutineUseCase<Unit, List<BirthControlMethod>>() {

    override val tag: UseCaseTag = UseCaseTag.GetBirthControlMethods

    /**
     * Takes no input; params is ignored and the repository's result passes straight through.
     */
    override suspend fun doExecuteFlow(params: Unit?): List<BirthControlMethod> =
        repository.getBirthControlMethods()
}
