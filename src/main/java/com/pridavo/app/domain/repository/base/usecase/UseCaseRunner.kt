/*
 * Contract for running use cases: building callbacks from handlers, registering cancel listeners
 * and supplying an execution scope.
 */
package com.pridavo.app.domain.repository.base.usecase

import com.pridavo.app.util.UseCaseCallback
import kotlinx.coroutines.CoroutineScope

interface UseCaseRunner {
    /**
     * Only onError defaults to null, so the other handlers must be passed, even as null.
     */
    fun <T> callback(
        tag: UseCaseTag,
        displayError: Boolean,
        onStart: (() -> Unit)?,
        onResponse: (T) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        onFinish: (() -> Unit)?
    ): UseCaseCallback<T>

    fun subscribeToCancel(onCancel: (Boolean) -> Unit): Unit

    val useCaseExecutionScope: CoroutineScope
}
