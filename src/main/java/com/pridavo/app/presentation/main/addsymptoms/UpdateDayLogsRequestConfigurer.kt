package com.pridavo.app.presentation.main.addsymptoms

import kotlinx.datetime.LocalDate as CalendarDate
import com.pridavo.app.domain.repository.base.usecase.UseCaseRequest
import com.pridavo.app.domain.repository.mylogs.usecase.GetMyLogs

internal class UpdateDayLogsRequestConfigurer(
    private val viewModel: AddSymptomsViewModel,
    private val date: CalendarDate
) : (UseCaseRequest) -> Unit {

    override fun invoke(request: UseCaseRequest) {
        val dateString = date.toString()
        request.params = GetMyLogs.Params(fromDate = dateString, toDate = dateString)
        request.onResponse = UpdateDayLogsResponseHandler(viewModel, date)
    }
}
