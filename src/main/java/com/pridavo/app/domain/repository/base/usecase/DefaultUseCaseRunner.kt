/*
 * Implements UseCaseRunner by wrapping only the response and error handlers into a UseCaseCallback
 * and collecting cancel listeners in a list.
 */
package com.pridavo.app.domain.repository.base.usecase

import com.pridavo.app.util.UseCaseCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class DefaultUseCaseRunner : UseCaseRunner {

    val cancelListeners = ArrayList<(Boolean) -> Unit>()

    override fun <T> callback(
        tag: UseCaseTag,
        displayError: Boolean,
        onStart: (() -> Unit)?,
        onResponse: (T) -> Unit,
        onError: ((Throwable) -> Unit)?,
        onFinish: (() -> Unit)?
    ): UseCaseCallback<T> = UseCaseCallback(onError, onResponse, null, null)

    override fun subscribeToCancel(onCancel: (Boolean) -> Unit) {
        this.cancelListeners.add(onCancel)
    }

    /**
     * Each read builds a new scope on the main dispatcher, so cancelling one leaves the others
     * running.
     */
    override val useCaseExecutionScope: CoroutineScope get() = CoroutineScope(Dispatchers.Main)
}
