/*
 * Exposes the user-me repository's userFlow as a flow use case, so collectors receive User values
 * as the repository emits them; the params argument is never read.
 */
package com.pridavo.app.domain.repository.user_me.usecase

import com.pridavo.app.domain.repository.base.usecase.FlowUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import kotlinx.coroutines.flow.Flow
import com.pridavo.app.domain.repository.user.model.User
import userme.UserMeRepository

class UserMeUpdates(
    private val userMeRepository: UserMeRepository
) : FlowUseCase<Unit, User>() {

    override val tag: UseCaseTag
        get() = UseCaseTag.UserMeUpdates

    override suspend fun doExecuteFlow(params: Unit?): Flow<User> {
        return userMeRepository.userFlow
    }
}
