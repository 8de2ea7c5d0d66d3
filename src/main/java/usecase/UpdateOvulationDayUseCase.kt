/*
 * Forwards an ovulation day number to the repository and returns the User it gives back.
 */
package usecase

import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.user.model.User
import repository.UserRepository

class UpdateOvulationDayUseCase(private val userRepository: UserRepository) : CoroutineUseCase<UpdateOvulationDayUseCase.UpdateOvulationDayParams, User>() {

    override suspend fun doExecuteFlow(params: UpdateOvulationDayParams?): User {
        // No range check is made here, so any Int, including 0 or a negative value, reaches the
        // repository. A null params throws NullPointerException.
        val ovulationDay = (params as UpdateOvulationDayParams?)!!.ovulationDay
        return userRepository.updateOvulationDay(ovulationDay)
    }

    override val tag: UseCaseTag = UseCaseTag.UpdateOvulationDay

    class UpdateOvulationDayParams(val ovulationDay: Int) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpdateOvulationDayParams) return false
            return ovulationDay == other.ovulationDay
        }

        override fun hashCode(): Int {
            // Int.hashCode is the value itself, so day 14 hashes to 14.
            return ovulationDay.hashCode()
        }

        override fun toString(): String {
            return "Params(ovulationDay=$ovulationDay)"
        }
    }
}
