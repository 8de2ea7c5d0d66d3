/*
 * Exposes the repository's user flow as a FlowUseCase. The Unit params are ignored, and emitted
 * users may be null.
 */
package usecase

import com.pridavo.app.domain.repository.base.usecase.FlowUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.user.model.User
import kotlinx.coroutines.flow.Flow
import repository.UserRepository

class SubscribeToUserUseCase(private val userRepository: UserRepository) : FlowUseCase<Unit, User?>() {

    /**
     * Returns the repository flow unchanged, with no mapping or filtering.
     */
    override suspend fun doExecuteFlow(params: Unit?): Flow<User?> = userRepository.getUserFlow()

    override val tag: UseCaseTag = UseCaseTag.SubscribeToUser
}
