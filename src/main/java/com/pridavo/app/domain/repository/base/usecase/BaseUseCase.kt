/*
 * Runs a use case's flow on the IO dispatcher and reports start, each value, completion and mapped
 * errors to a UseCaseCallback. Subclasses supply executionFlow. The runner-based execute builds a
 * UseCaseRequest from the caller's block, gets a callback from the runner and launches the suspend
 * execute in the runner's scope. Each instance holds one job: a new call cancels the unfinished
 * previous run, and so does the runner's cancel signal.
 */
package com.pridavo.app.domain.repository.base.usecase

import com.pridavo.app.util.UseCaseCallback
import logging.AppLogger
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch

abstract class BaseUseCase<Params, Response> {

    abstract val tag: UseCaseTag

    @JvmField
    var useCaseContext: UseCaseContext = UseCaseContext()

    private var job: Job? = null

    private var cancelRunner: WeakReference<UseCaseRunner>? = null

    /**
     * Builds the flow run by execute(); its values go to onResponse, its errors to onError.
     */
    protected abstract suspend fun executionFlow(params: Params?): Flow<Response>

    open suspend fun execute(params: Params?, callback: UseCaseCallback<Response>?) =
        executionFlow(params)
            .flowOn(Dispatchers.IO)
            .retryWhen { cause, attempt ->
                (cause is IOException && attempt < 2).also {
                    // Attempt counts from 0, so an IOException is retried at most twice, after 0
                    // ms and then 1000 ms; a third failure goes on to catch.
                    if (it) delay(1000 * attempt)
                }
            }
            .onStart { callback?.onStart?.invoke() }
            .onCompletion {
                // This sits upstream of catch, so onComplete fires on success, failure or
                // cancellation, and it fires before onError.
                callback?.onComplete?.invoke()
            }
            .catch {
                // Cancellation is swallowed, so a cancelled run never reaches onError.
                if (it is CancellationException) {
                    return@catch
                }
                // Errors are mapped and logged only when a callback exists; useCaseContext must be
                // set by then, and its result must be a Throwable or the cast throws.
                callback?.let { cb ->
                    (useCaseContext.transform(throwable = it) as Throwable).also { throwable ->
                        AppLogger.logError(throwable)
                        cb.onError?.invoke(throwable)
                    }
                }
            }
            .collect(object : FlowCollector<Response> {
                override suspend fun emit(value: Response) {
                    callback?.onResponse?.invoke(value)
                }
            })

    operator fun invoke(
        viewModel: UseCaseRunner,
        useCaseBuilderBlock: UseCaseRequest<Params, Response>.() -> Unit
    ) = execute(viewModel, useCaseBuilderBlock)

    fun execute(
        viewModel: UseCaseRunner,
        useCaseBuilderBlock: UseCaseRequest<Params, Response>.() -> Unit
    ) {
        // The runner is held weakly and is subscribed only when it differs from the last one, so
        // repeated calls with the same runner register a single cancel listener.
        if (cancelRunner?.get() !== viewModel) {
            cancelRunner = WeakReference(viewModel)
            viewModel.subscribeToCancel { exception ->
                job?.apply {
                    if (!isCompleted) {
                        cancel(cause = null)
                    }
                }
                job = null
            }
        }

        val builder = UseCaseRequest<Params, Response>().apply {
            useCaseBuilderBlock(this)
        }

        val callback = viewModel.callback(
            tag = tag,
            displayError = builder.showError,
            onStart = null,
            onResponse = builder.onResponse,
            onError = builder.onError,
            onFinish = null
        )

        // Any unfinished earlier run is cancelled, so a newer call replaces the older one.
        job?.apply {
            if (!isCompleted) {
                cancel(cause = null)
            }
        }
        job = null
        // The launched job is stored so that a later call or the runner's cancel listener can
        // cancel it.
        job = viewModel.useCaseExecutionScope.launch {
            execute(builder.params, callback)
        }
    }
}
