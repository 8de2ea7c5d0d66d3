package com.pridavo.app.util

/**
 * The callbacks of one use case run: each is optional.
 */
class UseCaseCallback<T>(
    val onError: ((Throwable) -> Unit)? = null,
    val onResponse: ((T) -> Unit)? = null,
    val onStart: (() -> Unit)? = null,
    val onComplete: (() -> Unit)? = null
)
