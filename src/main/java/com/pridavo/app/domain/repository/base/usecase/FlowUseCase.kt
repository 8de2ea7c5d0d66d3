/*
 * Fixes BaseUseCase's flow execution to hand possibly-null params straight to doExecuteFlow, so
 * subclasses only supply the flow.
 */
package com.pridavo.app.domain.repository.base.usecase

import kotlinx.coroutines.flow.Flow

abstract class FlowUseCase<Params, Response> : BaseUseCase<Params, Response>() {

    final override suspend fun executionFlow(
        params: Params?
    ): Flow<Response> {
        return doExecuteFlow(params)
    }

    abstract suspend fun doExecuteFlow(
        params: Params?
    ): Flow<Response>
}
