/*
 * Use case that passes a list of MyLog create requests to the repository's uploadLogs and returns
 * nothing.
 */
package com.pridavo.app.domain.repository.mylogs.usecase

import mylogs.MyLog
import app.mylogs.MyLogsRepository
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag

class UpdateMyLogs(
    private val repository: MyLogsRepository
) : CoroutineUseCase<UpdateMyLogs.Params, Unit>() {

    override val tag = UseCaseTag.UpdateMyLogs

    override suspend fun doExecuteFlow(params: Params?):Unit {
        // The list is copied into a new ArrayList before the upload, and a null params throws
        // NullPointerException at the !!.
        repository.uploadLogs(ArrayList(params!!.createLogRequests))
    }

    data class Params(
        val createLogRequests: List<MyLog>,
    )

}
