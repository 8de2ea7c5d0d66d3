/*
 * Loads the current user's details by delegating straight to the user-me repository; it takes no
 * input, so any params value, null included, is ignored.
 */
package com.pridavo.app.domain.repository.user_me.usecase

import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.user.model.User
import userme.UserMeRepository

class GetUserMeDetails(
    private val userMeRepository: UserMeRepository
) : CoroutineUseCase<Unit, User>() {

    override val tag: UseCaseTag
        get() = UseCaseTag.GetUserMeDetails

    override suspend fun doExecuteFlow(params: Unit?): User {
        return userMeRepository.getUserMe()
    }
}
