/*
 * Sets the user's birth control method through the repository and returns the User it hands back.
 * The method type travels in a params object whose equality and hash depend only on that type.
 */
package usecase

import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.birthcontrol.model.BirthControlMethodType
import com.pridavo.app.domain.repository.user.model.User
import repository.UserRepository

class UpdateBirthControlMethodUseCase(private val userRepository: UserRepository) : CoroutineUseCase<UpdateBirthControlMethodUseCase.UpdateBirthControlMethodParams, User>() {

    override suspend fun doExecuteFlow(params: UpdateBirthControlMethodParams?): User {
        // Params is required: a null params throws NullPointerException at the !! before the
        // repository is reached.
        val birthControlMethod = (params as UpdateBirthControlMethodParams?)!!.birthControlMethod
        return userRepository.updateBirthControlMethod(birthControlMethod)
    }

    override val tag: UseCaseTag = UseCaseTag.UpdateBirthControlMethod

    class UpdateBirthControlMethodParams(val birthControlMethod: BirthControlMethodType) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpdateBirthControlMethodParams) return false
            return birthControlMethod == other.birthControlMethod
        }

        override fun hashCode(): Int {
            return birthControlMethod.hashCode()
        }

        override fun toString(): String {
            // The label reads Params rather than the class name, matching the other use cases'
            // params.
            return "Params(birthControlMethod=$birthControlMethod)"
        }
    }
}
