/*
 * Sends a new birthdate to the repository and returns the updated User. The Date is wrapped in a
 * params object that compares by that Date alone.
 */
package usecase

import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import java.util.Date
import com.pridavo.app.domain.repository.user.model.User
import repository.UserRepository

class UpdateBirthdateUseCase(private val userRepository: UserRepository) : CoroutineUseCase<UpdateBirthdateUseCase.UpdateBirthdateParams, User>() {

    override suspend fun doExecuteFlow(params: UpdateBirthdateParams?): User {
        // A null params throws NullPointerException here, so callers must always supply one.
        val birthdate = (params as UpdateBirthdateParams?)!!.birthdate
        return userRepository.updateBirthdate(birthdate)
    }

    override val tag: UseCaseTag = UseCaseTag.UpdateBirthdate

    class UpdateBirthdateParams(val birthdate: Date) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpdateBirthdateParams) return false

            // Date equality compares the instant, so two Date objects at the same millisecond
            // match.
            if (birthdate != other.birthdate) return false

            return true
        }

        override fun hashCode(): Int {
            return birthdate.hashCode()
        }

        override fun toString(): String {
            return "Params(birthdate=$birthdate)"
        }
    }
}
