package com.pridavo.app.domain.repository.user_me.usecase

import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import userme.UserMeRepository

class GetUserMeDetails(
    private val userMeRepository: UserMeRepository
) : CoroutineUseCase<Unit, Any>() {

    override val tag: UseCaseTag
        get() = UseCaseTag.GetUserMeDetails

    override suspend fun buildUseCase(params: Unit?): Any {
        return userMeRepository.getUserMeDetails()
    }
}
