package com.pridavo.app.domain.repository.base.usecase

class UseCaseRequest<Params, Response> {

    var params: Params? = null
    /**
     * It must be assigned before it is read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onResponse: (Response) -> Unit
    var onError: ((Throwable) -> Unit)? = null
    var showError: Boolean = true
}
