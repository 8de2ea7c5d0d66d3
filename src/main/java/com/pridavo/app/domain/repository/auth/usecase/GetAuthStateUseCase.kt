/*
 * Exposes the AuthState stream from SyncRepository as a FlowUseCase. Callers collect the returned
 * Flow to see each state the repository emits.
 */
package com.pridavo.app.domain.repository.auth.usecase

import com.pridavo.app.domain.repository.base.usecase.FlowUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import kotlinx.coroutines.flow.Flow
import sync.SyncRepository
import syncdata.AuthState

class GetAuthStateUseCase(
    private val authRepository: SyncRepository
) : FlowUseCase<Unit, AuthState>() {

    override val tag: UseCaseTag = UseCaseTag.GetAuthState

    /**
     * Params are unused, and the call only hands back the repository's Flow.
     */
    override suspend fun doExecuteFlow(params: Unit?): Flow<AuthState> = authRepository.getAuthState()
}
