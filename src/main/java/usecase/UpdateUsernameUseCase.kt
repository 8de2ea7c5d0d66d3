/*
 * Sends a new username to the repository and returns the updated User. The name is wrapped in a
 * params object compared by its text.
 */
package usecase

import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.user.model.User
import repository.UserRepository

class UpdateUsernameUseCase(private val userRepository: UserRepository) : CoroutineUseCase<UpdateUsernameUseCase.UpdateUsernameParams, User>() {

    override suspend fun doExecuteFlow(params: UpdateUsernameParams?): User {
        // A null params throws NullPointerException, while an empty string passes through
        // unchecked.
        val username = (params as UpdateUsernameParams?)!!.username
        return userRepository.updateUsername(username)
    }

    override val tag: UseCaseTag = UseCaseTag.UpdateUsername

    class UpdateUsernameParams(val username: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpdateUsernameParams) return false
            // Strings compare by content, so two params with the same text are equal and hash
            // alike.
            if (username != other.username) return false
            return true
        }

        override fun hashCode(): Int {
            return username.hashCode()
        }

        override fun toString(): String {
            return "Params(username=$username)"
        }
    }
}
