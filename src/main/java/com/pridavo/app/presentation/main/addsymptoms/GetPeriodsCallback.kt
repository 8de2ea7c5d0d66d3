/*
 * Stores recalculated period days in the view model. It then posts the month range, fires the
 * calendar reload event, and loads pregnancy logs or ordinary logs depending on the current user.
 */
package com.pridavo.app.presentation.main.addsymptoms

import app.calendar3.PeriodDay
import java.time.YearMonth

internal class GetPeriodsCallback(
    private val viewModel: AddSymptomsViewModel,
) : Function1<List<PeriodDay>, Unit> {

    override fun invoke(p1: List<PeriodDay>) {
        // An empty list leaves periodDays and both month bounds unchanged, but the posting and
        // loading below still run.
        if (p1.isNotEmpty()) {
            with(viewModel) {
                periodDays.clear()
                periodDays.addAll(p1)
                firstMonth = YearMonth.of(
                    periodDays.first().date.year,
                    periodDays.first().date.month,
                )
                lastMonth = YearMonth.of(
                    periodDays.last().date.year,
                    periodDays.last().date.month,
                )
            }
        }
        with(viewModel) {
            calendarMonthRange.postValue(firstMonth to lastMonth)
            loadCalendarData.call()
            if (currentUser?.isPregnant == true) loadPregnancyLogsData() else loadLogsData()
        }
    }
}
