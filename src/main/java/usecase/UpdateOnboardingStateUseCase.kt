/*
 * Writes the onboarding state to the repository and returns the updated User.
 */
package usecase

import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.user.model.User
import repository.UserRepository

class UpdateOnboardingStateUseCase(private val userRepository: UserRepository) : CoroutineUseCase<UpdateOnboardingStateUseCase.UpdateOnboardingStateParams, User>() {

    override suspend fun doExecuteFlow(params: UpdateOnboardingStateParams?): User {
        // A null params throws NullPointerException even though the value sent is always true.
        val onboardingCompleted = (params as UpdateOnboardingStateParams?)!!.onboardingCompleted
        return userRepository.updateOnboardingState(onboardingCompleted)
    }

    override val tag: UseCaseTag = UseCaseTag.UpdateOnboardingState

    class UpdateOnboardingStateParams {
        /**
         * This is fixed at true and there is no constructor argument, so this use case can only
         * mark onboarding as completed. Every instance therefore equals every other and shares one
         * hash.
         */
        val onboardingCompleted: Boolean = true
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpdateOnboardingStateParams) return false
            return onboardingCompleted == other.onboardingCompleted
        }

        override fun hashCode(): Int {
            return onboardingCompleted.hashCode()
        }

        override fun toString(): String {
            return "Params(onboardingCompleted=$onboardingCompleted)"
        }
    }
}
