package com.pridavo.app.util

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pridavo.app.R
import com.pridavo.app.domain.repository.base.model.Error
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Transform a [Throwable] instance to
 * application readable string message
 *
 */
class ErrorMessageResolver(private val resourceProvider: StringResolver) : Transformer<Throwable, String> {

    /**
     * The extra arguments are ignored.
     */
    override fun transform(vararg extra: Any, source: Throwable): String = getErrorMessage(source)

    /**
     * Connection errors are only mapped to text; every other branch also logs and records to
     * Crashlytics.
     */
    private fun getErrorMessage(source: Throwable): String {
        // Order matters: UnknownHostException and SocketTimeoutException are IOExceptions, so they
        // must be matched before the IOException case.
        return when (source) {
            is Error.ConnectionError,
            is UnknownHostException -> resourceProvider.getString(R.string.error_disconnected)

            is SocketTimeoutException,
            is IOException,
            is Error.TimeOutError,
            is Error.ServerError,
            is Error.ApiError -> {
                // log the error to crashlytics
                FirebaseCrashlytics.getInstance().log(source.stackTraceToString())

                // forward the error to crashlytics
                FirebaseCrashlytics.getInstance().recordException(RuntimeException(source))

                // The raw exception message reaches the user; only a null or empty one falls back
                // to error_server.
                val message = source.message
                // check if crash message is null or empty
                if (message.isNullOrEmpty()) {
                    // replace with fallback
                    resourceProvider.getString(R.string.error_server)
                } else {
                    message
                }
            }
            is Error.UnknownError -> {
                // log the error to crashlytics
                FirebaseCrashlytics.getInstance().log(source.stackTraceToString())

                // forward the error to crashlytics
                FirebaseCrashlytics.getInstance().recordException(RuntimeException(source))

                resourceProvider.getString(R.string.error_undefined)
            }
            else -> {
                // log the error to crashlytics
                FirebaseCrashlytics.getInstance().log(source.stackTraceToString())

                // forward the error to crashlytics
                FirebaseCrashlytics.getInstance().recordException(RuntimeException(source))

                // Only a null message falls back here; an empty one is returned unchanged.
                source.localizedMessage ?: resourceProvider.getString(R.string.error_undefined)
            }
        }
    }
}
