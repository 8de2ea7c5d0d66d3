package usecase

import com.pridavo.app.domain.repository.base.usecase.FlowUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import repository.UserRepository

class SubscribeToUserUseCase(private val userRepository: UserRepository) : FlowUseCase() {

    override suspend fun doExecuteFlow(params: Any?): Any? = userRepository.subscribeToUser()

    override val tag: UseCaseTag = UseCaseTag.SubscribeToUser
}
