/*
 * Adapts a single suspend result into the base flow. executionFlow emits the one value from
 * doExecuteFlow, and anything it throws goes through BaseUseCase's retry and catch.
 */
package com.pridavo.app.domain.repository.base.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

abstract class CoroutineUseCase<Params, Response> : BaseUseCase<Params, Response>() {

    @Throws(Throwable::class)
    protected abstract suspend fun doExecuteFlow(params: Params?): Response

    final override suspend fun executionFlow(params: Params?): Flow<Response> = flow {
        emit(doExecuteFlow(params))
    }
}
