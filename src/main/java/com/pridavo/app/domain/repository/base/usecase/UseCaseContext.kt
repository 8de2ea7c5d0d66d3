package com.pridavo.app.domain.repository.base.usecase

/**
 * Handed to every use case by the app component (useCaseContext); maps a failure before it is
 * logged and passed to onError. Failures pass on unchanged.
 */
class UseCaseContext {

    fun transform(throwable: Throwable): Any = throwable
}
