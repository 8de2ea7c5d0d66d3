/*
 * Forwards a period length in days to the repository and returns the updated User.
 */
package usecase

import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.user.model.User
import repository.UserRepository

class UpdatePeriodLengthUseCase(private val userRepository: UserRepository) : CoroutineUseCase<UpdatePeriodLengthUseCase.UpdatePeriodLengthParams, User>() {

    override suspend fun doExecuteFlow(params: UpdatePeriodLengthParams?): User {
        // No bounds are checked here, so any Int, including 0 or a negative value, is passed on. A
        // null params throws NullPointerException.
        val periodLength = (params as UpdatePeriodLengthParams?)!!.periodLength
        return userRepository.updatePeriodLength(periodLength)
    }

    override val tag: UseCaseTag = UseCaseTag.UpdatePeriodLength

    class UpdatePeriodLengthParams(val periodLength: Int) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpdatePeriodLengthParams) return false
            return periodLength == other.periodLength
        }

        override fun hashCode(): Int {
            // Int.hashCode returns the value itself, so a length of 5 hashes to 5.
            return periodLength.hashCode()
        }

        override fun toString(): String {
            return "Params(periodLength=$periodLength)"
        }
    }
}
