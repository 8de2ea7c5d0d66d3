/*
 * Forwards a VelvoVelType value to the repository's updateVelvoVel and returns the updated User.
 */
package usecase

import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.velvovel.model.VelvoVelType
import com.pridavo.app.domain.repository.user.model.User
import repository.UserRepository

class UpdateVelvoVelUseCase(private val userRepository: UserRepository) : CoroutineUseCase<UpdateVelvoVelUseCase.UpdateVelvoVelParams, User>() {

    override suspend fun doExecuteFlow(params: UpdateVelvoVelParams?): User {
        // A null params throws NullPointerException before the repository call is made.
        val velvoVel = (params as UpdateVelvoVelParams?)!!.velvoVel
        return userRepository.updateVelvoVel(velvoVel)
    }

    override val tag: UseCaseTag = UseCaseTag.UpdateVelvoVel

    class UpdateVelvoVelParams(val velvoVel: VelvoVelType) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpdateVelvoVelParams) return false
            return velvoVel == other.velvoVel
        }

        override fun hashCode(): Int {
            // Equality and hash rest only on velvoVel, so params holding the same type are
            // interchangeable.
            return velvoVel.hashCode()
        }

        override fun toString(): String {
            return "Params(velvoVel=$velvoVel)"
        }
    }
}
