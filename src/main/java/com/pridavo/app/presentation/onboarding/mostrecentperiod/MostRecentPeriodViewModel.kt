/*
 * Drives the onboarding step where the user enters their most recent period, turning taps into
 * use-case calls and one-shot navigation events. Saving dates chains two use cases: the period
 * length is stored first, and only its response creates the period, whose own response opens the
 * cycle-length screen. The no-periods path either completes onboarding and goes to the main
 * screen, or opens the notifications step first.
 */
package com.pridavo.app.presentation.onboarding.mostrecentperiod

import app.calendar3.PeriodDay
import com.pridavo.app.analytics.OnBoardingScreen
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.period.model.PeriodSelectionState
import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.presentation.widget.calendarview.model.CalendarDay
import com.pridavo.app.util.SingleLiveEvent
import kotlinx.datetime.LocalDate as CalendarDate
import kotlinx.datetime.daysUntil
import kotlinx.datetime.toKotlinLocalDate as toCalendarDate
import period.CreatePeriodUseCase
import app.analytics.AnalyticsTracker
import usecase.UpdateOnboardingStateUseCase
import usecase.UpdatePeriodLengthUseCase

class MostRecentPeriodViewModel(

    private val updatePeriodLength: UpdatePeriodLengthUseCase,
    private val createPeriod: CreatePeriodUseCase,
    private val updateOnboardingState: UpdateOnboardingStateUseCase,
    private val analyticsRepository: AnalyticsTracker
) : BaseViewModel() {

    val navigateToNotifications = SingleLiveEvent<Unit>()
    val navigateToCycleLength = SingleLiveEvent<Unit>()
    val navigateToCycleLengthEstimation = SingleLiveEvent<Unit>()
    val navigateToMain = SingleLiveEvent<Unit>()

    fun onCannotRememberClick() {
        analyticsRepository.trackPastPeriodEntered(false, true)
        navigateToCycleLengthEstimation.setValue(Unit)
    }

    /**
     * With notifications already enabled, the notifications step is skipped and onboarding is
     * marked complete at once.
     */
    fun onNoPeriodsClick(areNotificationsEnabled: Boolean) {
        if (areNotificationsEnabled) {
            setOnboardingCompleted()
        } else {
            navigateToNotifications.setValue(Unit)
        }
    }

    /**
     * Sorts the caller's list in place and needs at least one date, since first() throws on an
     * empty list. The length spans first to last date with gaps ignored: days 3, 1 and 5 of a
     * month sort to 1, 3, 5, giving 4 days between plus 1, so 5.
     */
    fun savePeriodDays(datesToAdd: MutableList<CalendarDate>) {
        if (datesToAdd.size > 1) {
            datesToAdd.sortWith(compareBy { it })
        }
        // The period length counts both the first and the last day
        updatePeriodLength(
            (datesToAdd.first().daysUntil(
                datesToAdd.last()
            ) + 1), datesToAdd
        )
    }

    /**
     * The period is created only inside this update's response, through the base execute under its
     * tag, so a failed length update creates no period and navigates nowhere.
     */
    private fun updatePeriodLength(selectedPeriodLength: Int, datesToAdd: List<CalendarDate>) {
        updatePeriodLength.execute(this, {
            params =
                UpdatePeriodLengthUseCase.UpdatePeriodLengthParams(selectedPeriodLength)
            onResponse =
                {
                    execute(UseCaseTag.UpdatePeriodLengthCreatePeriod) {
                        createPeriod(datesToAdd)
                    }
                }
        })
    }

    /**
     * Only additions are sent, with removals null; analytics and the move to cycle length both
     * wait for creation to respond.
     */
    private fun createPeriod(datesToAdd: List<CalendarDate>) {
        createPeriod.execute(this, {
            params =
                CreatePeriodUseCase.AddPeriodDaysParams(
                    addPeriodDays = datesToAdd, removePeriodDays = null
                )
            onResponse =
                {
                    analyticsRepository.trackPastPeriodEntered(true, false)
                    navigateToCycleLength.setValue(Unit)
                }
        })
    }

    private fun setOnboardingCompleted() {
        updateOnboardingState.execute(this, {
            params = UpdateOnboardingStateUseCase.UpdateOnboardingStateParams()
            onResponse = { navigateToMain.setValue(Unit) }
        })
    }

    /**
     * Dates are converted to kotlinx LocalDate before the lookup, so a calendar day is SELECTED
     * exactly when its date appears in days.
     */
    fun mapCalendarDayToDayUiModel(
        day: CalendarDay,
        days: MutableList<CalendarDate>
    ): PeriodDay {
        val periodDay = PeriodDay(date = day.date.toCalendarDate())
        periodDay.selectionState = if (days.contains(day.date.toCalendarDate())) {
            PeriodSelectionState.SELECTED
        } else {
            PeriodSelectionState.UNSELECTED
        }
        return periodDay
    }

    fun onBackTapped() {
        analyticsRepository.trackOnboardingBack(OnBoardingScreen.PAST_PERIOD)
    }

}
