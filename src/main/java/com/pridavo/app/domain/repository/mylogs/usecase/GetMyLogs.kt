/*
 * Use case that fetches MyLogs groups from the repository for a range given by start and end date
 * strings.
 */
package com.pridavo.app.domain.repository.mylogs.usecase

import app.mylogs.MyLogsRepository
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.mylogs.model.MyLogs

class GetMyLogs(
    private val repository: MyLogsRepository
) : CoroutineUseCase<GetMyLogs.Params, List<MyLogs>>() {

    override val tag = UseCaseTag.GetMyLogs

    override suspend fun doExecuteFlow(params: Params?): List<MyLogs> {
        // params must not be null, or the !! throws NullPointerException before the fetch.
        return repository.fetchLogs(params!!.startDate,params.endDate)
    }

    data class Params(
        val startDate: String,
        val endDate:String
    )

}
