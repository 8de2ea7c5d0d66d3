/*
 * Turns a list of dates into a request that only adds period days. When the use case responds, it
 * clears the view model's calculated data.
 */
package com.pridavo.app.presentation.main.addsymptoms

import com.pridavo.app.domain.repository.base.usecase.UseCaseRequest
import kotlinx.datetime.LocalDate as CalendarDate
import period.CreatePeriodUseCase
import java.util.ArrayList

internal class WhenPeriodStartedRequest(
    private val datesToAdd: ArrayList<CalendarDate>,
    private val viewModel: AddSymptomsViewModel,
) : Function1<UseCaseRequest<CreatePeriodUseCase.AddPeriodDaysParams, List<*>>, Unit> {

    override fun invoke(p1: UseCaseRequest<CreatePeriodUseCase.AddPeriodDaysParams, List<*>>) {
        // removePeriodDays is null here, not an empty list.
        p1.params = CreatePeriodUseCase.AddPeriodDaysParams(
            addPeriodDays = datesToAdd,
            removePeriodDays = null,
        )
        p1.onResponse = ClearCalculatedDataAfterSelectionCallback(viewModel)
    }
}
