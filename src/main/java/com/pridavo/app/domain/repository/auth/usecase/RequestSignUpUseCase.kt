package com.pridavo.app.domain.repository.auth.usecase

import sync.SyncRepository

/**
 * Opens the hosted sign-up; the result comes back through GetAuthStateUseCase.
 */
class RequestSignUpUseCase(
    private val authRepository: SyncRepository
) {

    data class Params(val callback: String)

    fun execute(params: Params) = authRepository.removeFriend(params.callback)
}
