/*
 * Runs use cases on viewModelScope and reports their state through two LiveData fields: loading,
 * which is toggled around the work, and error, which carries a resolved message. Each failure is
 * logged with its use case tag and this class's simple name. The failure then goes to the caller's
 * onError if one was given. Otherwise errorMessageMapper turns it into a message, which is posted
 * only when shouldDisplayError accepts the tag. errorLogger, shouldDisplayError and
 * errorMessageMapper are lateinit, so they must be set before any failure arrives. onCleared
 * invokes every cancel listener with true.
 */
package com.pridavo.app.presentation.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pridavo.app.domain.repository.base.model.Error
import com.pridavo.app.domain.repository.base.usecase.DefaultUseCaseRunner
import com.pridavo.app.domain.repository.base.usecase.UseCaseRunner
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.util.ErrorMessageResolver
import com.pridavo.app.util.UseCaseCallback
import com.pridavo.app.util.remoteconfig.ShouldDisplayError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.ErrorLogger

open class BaseViewModel : ViewModel(), UseCaseRunner {

    private val runner = DefaultUseCaseRunner()

    lateinit var errorLogger: ErrorLogger
    lateinit var shouldDisplayError: ShouldDisplayError
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<String>()
    lateinit var errorMessageMapper: ErrorMessageResolver

    override val useCaseExecutionScope: CoroutineScope
        get() = viewModelScope



    /**
     * The status code and message depend on the error kind. ApiError supplies its errorMessage,
     * any other Error supplies its message, and all other throwables are logged with no status
     * code.
     */
    private fun logError(tag: UseCaseTag, e: Throwable) {
        when (e) {
            is Error.ApiError -> errorLogger.log(tag, e, javaClass.simpleName, e.statusCode, e.errorMessage)
            is Error -> errorLogger.log(tag, e, javaClass.simpleName,e.statusCode, e.message)
            else -> errorLogger.log(tag, e, javaClass.simpleName, null, e.message)
        }
    }

    /**
     * The returned callback wraps the caller's hooks. onStart runs before loading is posted true,
     * and onComplete runs before it is posted false. Both loading posts are skipped when
     * showLoading is false.
     */
    override fun <T> callback(
        tag: UseCaseTag,
        showLoading: Boolean,
        onStart: (() -> Unit)?,
        onResponse: ((T) -> Unit),
        onError: ((Throwable) -> Unit)?,
        onComplete: (() -> Unit)?
    ): UseCaseCallback<T> {
        return UseCaseCallback(
            onResponse = { onResponse(it) },
            onError = { throwable ->
                logError(tag, throwable)
                onError?.invoke(throwable) ?: run {
                    // This line is reached only when no onError was passed, because invoking a
                    // non-null onError returns Unit rather than null.
                    val errorMessage = errorMessageMapper.transform(source = throwable)
                    if (shouldDisplayError(tag)) {
                        error.postValue(errorMessage)
                    }
                }
            },
            onStart = {
                onStart?.invoke()
                if (showLoading) loading.postValue(true)
            },
            onComplete = {
                onComplete?.invoke()
                if (showLoading) loading.postValue(false)
            } )
    }

     override fun subscribeToCancel(onCancel: (Boolean)->Unit) {
        runner.subscribeToCancel(onCancel)
    }

    open fun cancelUseCases() {
        // Each listener is removed through the iterator right after it fires, so every listener
        // runs once and a second call finds the list empty.
        val iter = runner.cancelListeners.iterator()
        while (iter.hasNext()) {
            val func = iter.next()
            func.invoke(true)
            iter.remove()
        }
    }

    open fun onViewAttached() {

    }

    open fun onViewDetached() {

    }

    override fun onCleared() {
        super.onCleared()
        cancelUseCases()
    }

    fun <T> execute(
        tag: UseCaseTag,
        showLoading: Boolean = true,
        onError: ((Throwable) -> Unit)? = null,
        block: suspend () -> T?
    ) {
        viewModelScope.launch {
            try {

                if (showLoading) {
                    loading.postValue(true)
                }
                block()
                // This post happens whatever the value of showLoading.
                loading.postValue(false) // ACA SE HACE OJO
            } catch (e: Throwable) {
                logError(tag, e)

                if (showLoading) {
                    loading.postValue(false)
                }
                onError?.invoke(e) ?: run {
                    val errorMessage = errorMessageMapper.transform(source = e)
                    if (shouldDisplayError(tag)) {
                        error.postValue(errorMessage)
                    }
                }

            }
        }
    }




}
