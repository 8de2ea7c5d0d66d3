/*
 * Ends a pregnancy through the user-me repository, forwarding the caller's type, end date and
 * reason while always passing false and null as the second and third arguments.
 */
package com.pridavo.app.domain.repository.user_me.usecase

import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.velvovel.model.VelvoVelType
import userme.UserMeRepository
import java.util.Date

class EndPregnancy(
    private val userMeRepository: UserMeRepository
) : CoroutineUseCase<EndPregnancy.Params, Any>() {
    override val tag: UseCaseTag
        get() = UseCaseTag.EndPregnancy

    override suspend fun doExecuteFlow(params: Params?): Any {
        // Params is required here: a null value throws NullPointerException before the repository
        // is called.
        val endParams = params!!
        return userMeRepository.endPregnancy(endParams.velvoVelType, false, null, endParams.endDate, endParams.endReason)
    }

    data class Params(val velvoVelType: VelvoVelType, val endDate: Date, val endReason: String)
}
