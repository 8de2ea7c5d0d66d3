/*
 * Reports the adjust-period tap to the view model, then launches the adjust-period screen. It
 * passes the view model's first and last month and its current date, converted into a java.time
 * LocalDate from year, month and day.
 */
package com.pridavo.app.presentation.main.hometab

import com.pridavo.app.presentation.adjustperiod.AdjustPeriodParams
import java.time.LocalDate

class RenderCycleForecastAction(private val fragment: HomeTabFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onAdjustPeriodTapped()
        fragment.adjustPeriodLauncher.launch(
            AdjustPeriodParams(
                fromMonth = fragment.viewModel.firstMonth,
                toMonth = fragment.viewModel.lastMonth,
                currentVisibleDate = LocalDate.of(
                    fragment.viewModel.currentDate.date.year,
                    fragment.viewModel.currentDate.date.month,
                    fragment.viewModel.currentDate.date.dayOfMonth
                )
            )
        )
    }
}
