/*
 * Sends a new due date to the user-me repository and returns only the pregnancyDueDate of the
 * object it gets back, which may be null.
 */
package com.pridavo.app.domain.repository.user_me.usecase

import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import userme.UserMeRepository
import java.util.Date

class UpdateDueDate(
    private val userMeRepository: UserMeRepository
) : CoroutineUseCase<UpdateDueDate.Params, Date?>() {
    override val tag: UseCaseTag
        get() = UseCaseTag.UpdateDueDate

    override suspend fun doExecuteFlow(params: Params?): Date? {
        // A null params throws NullPointerException before any update is sent.
        return userMeRepository.updateDueDate(params!!.dueDate).pregnancyDueDate
    }

    data class Params(val dueDate: Date)
}
