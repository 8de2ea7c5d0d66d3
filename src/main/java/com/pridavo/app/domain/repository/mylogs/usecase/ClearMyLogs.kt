/*
 * Use case that asks MyLogsRepository to clear the logs for one date string and returns nothing.
 */
package com.pridavo.app.domain.repository.mylogs.usecase

import app.mylogs.MyLogsRepository
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag

class ClearMyLogs(
    private val repository: MyLogsRepository
) : CoroutineUseCase<ClearMyLogs.Params, Unit>() {

    override val tag = UseCaseTag.ClearMyLogs

    override suspend fun doExecuteFlow(params: Params?):Unit {
        // Params is required: a null params throws NullPointerException before the repository is
        // called.
        repository.clearLogs(params!!.date)
    }

    data class Params(
        val date: String,
    )

}
