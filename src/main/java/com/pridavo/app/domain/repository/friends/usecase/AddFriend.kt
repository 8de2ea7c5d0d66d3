package com.pridavo.app.domain.repository.friends.usecase

import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import repository.CycleRepository

class AddFriend(val repository: CycleRepository) : CoroutineUseCase<AddFriend.Params, Unit>() {

    override val useCaseTag = UseCaseTag.AddFriend

    data class Params(val referralCode: String)

    override suspend fun doExecuteFlow(params: Params) {
        repository.addFriend(params.referralCode)
    }
}
