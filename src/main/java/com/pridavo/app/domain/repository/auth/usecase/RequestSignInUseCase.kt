package com.pridavo.app.domain.repository.auth.usecase

import sync.SyncRepository

/**
 * Opens the hosted sign-in; the result comes back through GetAuthStateUseCase.
 */
class RequestSignInUseCase(
    private val authRepository: SyncRepository
) {

    data class Params(val callback: String)

    fun execute(params: Params) = authRepository.deleteCycle(params.callback)
}
