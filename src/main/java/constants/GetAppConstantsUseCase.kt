package constants

import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import repository.AppConstantsRepository

class GetAppConstantsUseCase(private val repository: AppConstantsRepository) :
    CoroutineUseCase<Unit, Any?>() {
    private val tag: UseCaseTag = UseCaseTag.GetAppConstants

    override suspend fun execute(params: Unit): Any? {
        return repository.getAppConstants()
    }

    override fun getTag(): UseCaseTag {
        return tag
    }
}
