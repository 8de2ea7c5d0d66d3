/*
 * Builds an UpdateMyLogs request from the given logs and attaches a no-op response handler, so a
 * completed save triggers no view-model update.
 */
package com.pridavo.app.presentation.main.addsymptoms

import com.pridavo.app.domain.repository.base.usecase.UseCaseRequest
import com.pridavo.app.domain.repository.mylogs.usecase.UpdateMyLogs
import mylogs.MyLog

internal class SaveLogsRequest(
    private val logs: List<MyLog>,
) : Function1<UseCaseRequest<UpdateMyLogs.Params, Unit>, Unit> {

    override fun invoke(p1: UseCaseRequest<UpdateMyLogs.Params, Unit>) {
        with(p1) {
            params = UpdateMyLogs.Params(logs)
            onResponse = OnSaveClickedEmptyCallback5
        }
    }

}
