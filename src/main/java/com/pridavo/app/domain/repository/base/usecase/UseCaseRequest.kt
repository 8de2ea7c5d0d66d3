package com.pridavo.app.domain.repository.base.usecase

class UseCaseRequest<Params, Response> {

    var params: Params? = null
    /**
     * Left unassigned, the response is dropped (saves that only need to run).
     */
    var onResponse: (Response) -> Unit = {}
    var onError: ((Throwable) -> Unit)? = null
    var showError: Boolean = true
}
