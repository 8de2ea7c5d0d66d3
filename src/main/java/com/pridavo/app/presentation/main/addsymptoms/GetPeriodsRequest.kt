/*
 * Fills a periods use-case request with the stored period length, cycle and ovulation length. It
 * attaches GetPeriodsCallback so the result flows back into the same view model.
 */
package com.pridavo.app.presentation.main.addsymptoms

import app.calendar3.PeriodDay
import com.pridavo.app.domain.repository.base.usecase.UseCaseRequest
import period.GetUpdatedPeriods

internal class GetPeriodsRequest(
    private val periodLength: Int,
    private val periodCycle: Int,
    private val ovulationLength: Int,
    private val viewModel: AddSymptomsViewModel,
) : Function1<UseCaseRequest<GetUpdatedPeriods.GetUpdatedPeriodsParams, List<PeriodDay>>, Unit> {

    override fun invoke(p1: UseCaseRequest<GetUpdatedPeriods.GetUpdatedPeriodsParams, List<PeriodDay>>) {
        // The fourth argument is the literal true on every request built here.
        p1.params = GetUpdatedPeriods.GetUpdatedPeriodsParams(
            periodLength,
            periodCycle,
            ovulationLength,
            true,
        )
        p1.onResponse = GetPeriodsCallback(viewModel)
    }

}
