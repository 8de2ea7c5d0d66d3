/*
 * Use case carrying the AddFriend tag whose only work is passing the given referral code to the
 * friends repository's addFriend.
 */
package com.pridavo.app.domain.repository.friends.usecase

import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import repository.FriendsRepository

class AddFriend(val repository: FriendsRepository) : CoroutineUseCase<AddFriend.Params, Unit>() {

    override val tag = UseCaseTag.AddFriend

    data class Params(val referralCode: String)

    /**
     * Params must be supplied; a null params throws NullPointerException here, before the
     * repository is called.
     */
    override suspend fun doExecuteFlow(params: Params?) {
        repository.addFriend(params!!.referralCode)
    }
}
