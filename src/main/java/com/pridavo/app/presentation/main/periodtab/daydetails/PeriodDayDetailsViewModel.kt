/*
 * Keeps calendar period days in sync for the day-details screen. On creation it loads the user and
 * subscribes to period changes; each event requests updated periods built from the user's period
 * length, cycle length and ovulation day. Each result is merged into periodDays, the shown month
 * range is reset, and loadCalendarData fires so observers redraw.
 */
package com.pridavo.app.presentation.main.periodtab.daydetails

import com.pridavo.app.domain.repository.period.upsertAll
import com.pridavo.app.domain.repository.user.model.User
import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.util.BillingManager
import com.pridavo.app.util.SingleLiveEvent
import java.time.YearMonth
import app.calendar3.PeriodDay as PeriodDayUiModel
import period.GetUpdatedPeriods
import period.SubscribeToPeriodChanges
import usecase.GetUserUseCase

class PeriodDayDetailsViewModel(
    private val getUpdatedPeriods: GetUpdatedPeriods,
    private val subscribeToPeriodChanges: SubscribeToPeriodChanges,
    billingManager: BillingManager,
    private val getUser: GetUserUseCase
): BaseViewModel() {

    /**
     * Fires after periodDays and the month range are updated, so observers read the new values.
     */
    val loadCalendarData = SingleLiveEvent<Unit>()
    val periodDays = mutableListOf<PeriodDayUiModel>()
    private val currentMonth: YearMonth = YearMonth.now()
    /**
     * Defaults to January through December of the current year until fetched periods supply a
     * range.
     */
    var firstMonth: YearMonth = YearMonth.of(currentMonth.year, 1)
    var lastMonth: YearMonth = YearMonth.of(currentMonth.year, 12)
    var currentUser: User? = null
    val subscriptionStatus = billingManager.subscriptionStatus

    init {
        getCurrentUser()
        subscribeToPeriodBroadcastChannel()
    }

    // Without a stored ovulation day, ovulation is assumed 14 days before the cycle ends
    private fun subscribeToPeriodBroadcastChannel() {
        subscribeToPeriodChanges.execute(this) {
            // currentUser is read when the event arrives; if the user has not loaded yet it is
            // null, so 0, 0 and -14 are passed.
            onResponse = {
                getPeriods(currentUser?.periodLength ?: 0, currentUser?.cycleLength ?: 0, currentUser?.ovulationDay ?: (currentUser?.cycleLength ?: 0) - 14)
            }
        }
    }

    private fun getCurrentUser() = getUser.execute(this) {
        // Storing the user lets later change events reuse its lengths; for example, a cycleLength
        // of 28 with no ovulationDay gives 14.
        onResponse = {
            currentUser = it
            getPeriods(it?.periodLength ?: 0, it?.cycleLength ?: 0, it?.ovulationDay ?: (it?.cycleLength ?: 0) - 14)
        }
    }

    /**
     * Neither caller passes forceUpdate, so it stays false here.
     */
    private fun getPeriods(periodLength: Int, periodCycle: Int, ovulationLength: Int, forceUpdate: Boolean = false) =
        getUpdatedPeriods.execute(this) {
            params = GetUpdatedPeriods.GetUpdatedPeriodsParams(periodLength, periodCycle, ovulationLength, forceUpdate)
            onResponse = { periods ->
                periodDays.upsertAll(periods)
                if (periods.isNotEmpty()) {
                    // The range comes from the first and last elements, so it matches the data
                    // only when periods arrive sorted by date.
                    firstMonth = YearMonth.of(periods.first().date.year, periods.first().date.month)
                    lastMonth = YearMonth.of(periods.last().date.year, periods.last().date.month)
                }
                loadCalendarData.call()
            }
        }

}
