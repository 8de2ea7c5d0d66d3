/*
 * Asks the repository to update the user's time zone and returns the resulting User. No value is
 * passed, so the repository picks the zone.
 */
package usecase

import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.user.model.User
import repository.UserRepository

class UpdateTimeZoneUseCase(private val userRepository: UserRepository) : CoroutineUseCase<Unit, User>() {

    override suspend fun doExecuteFlow(params: Unit?): User = userRepository.updateTimeZone()

    override val tag: UseCaseTag = UseCaseTag.UpdateTimeZone
}
