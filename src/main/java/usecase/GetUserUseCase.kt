/*
 * Loads the current user through UserRepository.getUser and returns it. A force flag comes from
 * Params, and a missing Params falls back to false.
 */
package usecase

import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.user.model.User
import repository.UserRepository

class GetUserUseCase(private val userRepository: UserRepository) : CoroutineUseCase<GetUserUseCase.Params, User>() {

    override suspend fun doExecuteFlow(params: Params?): User {
        val parameters = params as Params?
        return userRepository.getUser(parameters?.force ?: false)
    }

    override val tag: UseCaseTag = UseCaseTag.GetUser

    /**
     * Equality and hash depend only on force, so two Params with the same flag are
     * interchangeable.
     */
    class Params(val force: Boolean) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Params) return false
            return force == other.force
        }

        override fun hashCode(): Int {
            return force.hashCode()
        }

        override fun toString(): String {
            return "Params(force=$force)"
        }
    }
}
