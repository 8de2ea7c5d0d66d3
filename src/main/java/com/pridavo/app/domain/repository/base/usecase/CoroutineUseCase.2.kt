package com.pridavo.app.domain.repository.base.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

abstract class CoroutineUseCase<in Params, out Response> : BaseUseCase<Params, Response>() {

    final override suspend fun executionFlow(
        params: Params
    ): Flow<Response> {
        // The flow is cold and emits exactly one value; each collection reruns doExecuteFlow.
        return flow { emit(doExecuteFlow(params)) }
    }

    abstract suspend fun doExecuteFlow(
        params: Params
    ): Response
}
