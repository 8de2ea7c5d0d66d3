/*
 * Signs the user out through SyncRepository.signOut, running as a CoroutineUseCase under the
 * SignOut tag.
 */
package com.pridavo.app.domain.repository.auth.usecase

import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import sync.SyncRepository

class SignOutUseCase(
    private val authRepository: SyncRepository
) : CoroutineUseCase<Unit, Unit>() {

    override val tag: UseCaseTag = UseCaseTag.SignOut

    /**
     * Params are ignored, because signing out needs no input.
     */
    override suspend fun doExecuteFlow(params: Unit?) = authRepository.signOut()
}
