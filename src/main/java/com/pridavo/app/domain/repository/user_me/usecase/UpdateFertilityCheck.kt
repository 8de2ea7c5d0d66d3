/*
 * Updates the fertility-check flag through the user-me repository and returns the fertilityCheck
 * value from its result rather than the input, so the returned value may be null.
 */
package com.pridavo.app.domain.repository.user_me.usecase

import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import userme.UserMeRepository

class UpdateFertilityCheck(
    private val userMeRepository: UserMeRepository
) : CoroutineUseCase<UpdateFertilityCheck.Params, Boolean?>() {
    override val tag: UseCaseTag
        get() = UseCaseTag.UpdateFertilityCheck

    override suspend fun doExecuteFlow(params: Params?): Boolean? {
        // A null params throws NullPointerException before the repository is called.
        return userMeRepository.updateFertilityCheck(params!!.fertilityCheck).fertilityCheck
    }

    data class Params(val fertilityCheck: Boolean)
}
