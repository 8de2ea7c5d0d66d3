/*
 * Passes a cycle length and a period mode to the repository in one call and returns the updated
 * User. Either value may be null inside the params object, but the params object itself must not
 * be.
 */
package usecase

import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.period.mode.model.PeriodModeType
import com.pridavo.app.domain.repository.user.model.User
import repository.UserRepository

class UpdateCycleLengthUseCase(private val userRepository: UserRepository) : CoroutineUseCase<UpdateCycleLengthUseCase.UpdateCycleLengthParams, User>() {

    override suspend fun doExecuteFlow(params: UpdateCycleLengthParams?): User {
        val p = params as UpdateCycleLengthParams?
        return userRepository.updateCycleLength(p!!.cycleLength, p.periodMode)
    }

    override val tag: UseCaseTag = UseCaseTag.UpdateCycleLength

    class UpdateCycleLengthParams(val cycleLength: Int?, val periodMode: PeriodModeType?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpdateCycleLengthParams) return false

            if (cycleLength != other.cycleLength) return false
            if (periodMode != other.periodMode) return false

            return true
        }

        override fun hashCode(): Int {
            // Null fields hash as 0, and the 31 multiplier mixes both fields; for example,
            // cycleLength 28 with a null mode gives 31 * 28 + 0 = 868.
            var result = cycleLength?.hashCode() ?: 0
            result = 31 * result + (periodMode?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Params(cycleLength=$cycleLength, periodMode=$periodMode)"
        }
    }
}
