/*
 * Keeps the date picked on the last-period step and turns button taps into one-shot navigation
 * events. Each picker change arrives in onDateChanged and is stored as a LocalDate.
 * onContinueClick emits that date together with the date 40 weeks later. onIAlreadyKnowClick emits
 * today's date for the due-date step, and back taps are only reported to analytics.
 */
package com.pridavo.app.presentation.settings.pregnancy.lastperiod

import app.analytics.AnalyticsTracker
import com.pridavo.app.analytics.OnBoardingScreen
import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.util.DateUtils
import com.pridavo.app.util.SingleLiveEvent
import java.util.Date
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime

class PregnancyLastPeriodViewModel(private val analyticsRepository: AnalyticsTracker) : BaseViewModel() {

    val navigateToExploreCreatorMode = SingleLiveEvent<Pair<Date, Date>>()
    val navigateToDueDate = SingleLiveEvent<Date>()

    /**
     * Until onDateChanged first runs, this holds today's date in the device time zone, not the
     * date the picker shows preselected.
     */
    private var lastPeriodStartDate: LocalDate =
        Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date

    fun onDateChanged(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // monthOfYear arrives straight from DatePicker, so DateUtils.createDate receives a
        // zero-based month.
        val calendar = DateUtils.createDate(year, monthOfYear, dayOfMonth)
        lastPeriodStartDate = DateUtils.toLocalDate(calendar)
    }

    fun onBackTapped() {
        analyticsRepository.trackOnboardingBack(OnBoardingScreen.PARTNER)
    }

    fun onIAlreadyKnowClick() {
        navigateToDueDate.setValue(
            DateUtils.toDate(Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date)
        )
    }

    fun onContinueClick() {
        // Forty weeks is 280 days, so the second date always falls 280 days after the stored
        // start.
        navigateToExploreCreatorMode.setValue(Pair(
            DateUtils.toDate(lastPeriodStartDate),
            DateUtils.toDate(lastPeriodStartDate.plus(40, DateTimeUnit.WEEK)),
        ))
    }
}
