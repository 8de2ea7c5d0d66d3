package com.pridavo.app.domain.repository.user_me.usecase

import com.pridavo.app.domain.repository.base.usecase.FlowUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import kotlinx.coroutines.flow.Flow
import userme.UserMeRepository

class UserMeUpdates(
    private val userMeRepository: UserMeRepository
) : FlowUseCase<Unit, Any>() {

    override val tag: UseCaseTag
        get() = UseCaseTag.UserMeUpdates

    override suspend fun buildUseCase(params: Unit?): Flow<Any?> {
        return userMeRepository.getUserMeUpdates()
    }
}
