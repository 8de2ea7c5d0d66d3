package usecase

import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import repository.UserRepository

class UpdateTimeZoneUseCase(private val userRepository: UserRepository) : CoroutineUseCase() {

    override suspend fun doExecuteFlow(params: Any?): Any? = userRepository.updateTimeZone()

    override val tag: UseCaseTag = UseCaseTag.UpdateTimeZone
}
