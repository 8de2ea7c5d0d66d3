/*
 * Wraps a caught Throwable in one of a fixed set of error kinds and keeps it as the cause. The
 * message is errorMessage when one is given, otherwise the wrapped throwable's message. Only
 * statusCode and errorMessage can be read from outside; errorCode and errorType stay private.
 */
package com.pridavo.app.domain.repository.base.model

abstract class Error(
    private val throwable: Throwable,
    val statusCode: Int? = null,
    private val errorCode: Int? = null,
    private val errorType: Any? = null,
    val errorMessage: String? = null
) : Throwable(errorMessage ?: throwable.message, cause = throwable) {

    /**
     * ApiError always passes null for statusCode, so only the code, type and message describe it.
     */
    class ApiError(
        throwable: Throwable,
        errorCode: Int?,
        errorType: String?,
        errorMessage: String?
    ) : Error(throwable, null, errorCode, errorType, errorMessage)

    class ServerError(
        throwable: Throwable,
        statusCode: Int?
    ) : Error(throwable, statusCode)

    class TimeOutError(
        throwable: Throwable,
        statusCode: Int? = null,
        errorCode: Int? = null,
        errorType: Any? = null,
        errorMessage: String? = null
    ) : Error(throwable, statusCode, errorCode, errorType, errorMessage)

    class ConnectionError(
        throwable: Throwable,
        statusCode: Int? = null,
        errorCode: Int? = null,
        errorType: Any? = null,
        errorMessage: String? = null
    ) : Error(throwable, statusCode, errorCode, errorType, errorMessage)

    /**
     * UnknownError carries just the throwable, so its message and cause both come from it.
     */
    class UnknownError(throwable: Throwable) : Error(throwable)
}
