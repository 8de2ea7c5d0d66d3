/*
 * Fills a GetMyLogs request for a single day: the start and end dates are the same date text, and
 * the response goes to an UpdateDayLogsResponseHandler bound to the same view model and date.
 */
package com.pridavo.app.presentation.main.addsymptoms

import kotlinx.datetime.LocalDate as CalendarDate
import com.pridavo.app.domain.repository.base.usecase.UseCaseRequest
import com.pridavo.app.domain.repository.mylogs.usecase.GetMyLogs
import com.pridavo.app.domain.repository.mylogs.model.MyLogs

internal class UpdateDayLogsRequestConfigurer(
    private val viewModel: AddSymptomsViewModel,
    private val date: CalendarDate
) : (UseCaseRequest<GetMyLogs.Params, List<MyLogs>>) -> Unit {

    override fun invoke(request: UseCaseRequest<GetMyLogs.Params, List<MyLogs>>) {
        val dateString = date.toString()
        request.params = GetMyLogs.Params(startDate = dateString, endDate = dateString)
        request.onResponse = UpdateDayLogsResponseHandler(viewModel, date)
    }
}
