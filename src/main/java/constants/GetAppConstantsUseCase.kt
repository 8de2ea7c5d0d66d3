/*
 * Exposes app constants as a coroutine use case tagged GetAppConstants, ignoring its optional Unit
 * parameter and returning whatever the repository's getAppConstants call yields.
 */
package constants

import com.pridavo.app.domain.repository.appconstants.model.AppConstants
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import repository.AppConstantsRepository

class GetAppConstantsUseCase(private val repository: AppConstantsRepository) :
    CoroutineUseCase<Unit, AppConstants>() {
    override val tag: UseCaseTag = UseCaseTag.GetAppConstants

    override suspend fun doExecuteFlow(params: Unit?): AppConstants {
        return repository.getAppConstants()
    }
}
