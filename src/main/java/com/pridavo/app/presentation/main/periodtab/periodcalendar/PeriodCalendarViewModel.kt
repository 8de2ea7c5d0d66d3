/*
 * Keeps the list of period days that backs a calendar screen and tells the view when to redraw
 * through LiveData events. At construction it subscribes to user, period and symptom change
 * streams and fetches the current user, and each stream update triggers a forced reloadPeriods.
 * reloadPeriods needs a cached user; without one it fetches the user first and, when forced, comes
 * back once the user is set. Each load that returns days replaces periodDays, recomputes
 * firstMonth and lastMonth, publishes calendarMonthRange and only then fires loadCalendarData, so
 * the view can read the range before it calls mapCalendarDayToDayUiModel for each day.
 */
package com.pridavo.app.presentation.main.periodtab.periodcalendar

import app.analytics.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.calendar3.PeriodDay
import com.pridavo.app.analytics.AdjustType
import com.pridavo.app.domain.repository.mylogs.usecase.SubscribeToSymptomChanges
import com.pridavo.app.domain.repository.period.model.PeriodDayType
import com.pridavo.app.domain.repository.user.model.User
import com.pridavo.app.domain.repository.user_me.usecase.UserMeUpdates
import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.presentation.widget.calendarview.model.CalendarDay
import com.pridavo.app.util.SingleLiveEvent
import kotlinx.datetime.toKotlinLocalDate
import periodusecase.GetLatestPeriods
import period.GetUpdatedPeriods
import period.SubscribeToPeriodChanges
import usecase.GetUserUseCase
import java.time.YearMonth

class PeriodCalendarViewModel(private val analyticsRepository: AnalyticsTracker,
                              private val subscribeToSymptomChanges: SubscribeToSymptomChanges,
                              private val subscribeToPeriodChanges: SubscribeToPeriodChanges,
                              private val getUpdatedPeriods: GetUpdatedPeriods,
                              private val getUser: GetUserUseCase,
                              private val userMeUpdates: UserMeUpdates,
                              private val getLatestPeriods: GetLatestPeriods,
) : BaseViewModel() {

    /**
     * True when any returned day has a type other than EMPTY_DAY; only getPeriods and
     * reloadPeriods set it.
     */
    val hasPeriodsEvent = SingleLiveEvent<Boolean>()
    val loadCalendarData = SingleLiveEvent<Unit>()

    private val _userIsPregnant = MutableLiveData<Boolean>()
    val calendarMonthRange = MutableLiveData<Pair<YearMonth, YearMonth>>()
    /**
     * Null means reloadPeriods must fetch the user before loading; each user update clears it.
     */
    var currentUser: User? = null

    /**
     * The first and last entries become the month range, so the range is right only if the use
     * case returns days in date order.
     */
    private val periodDays = mutableListOf<PeriodDay>()

    /**
     * Used for the first load from getCurrentUser and as the retry after a failure in
     * reloadPeriods; it sets no onError, so a failure here is not retried again.
     */
    private fun getPeriods(periodLength: Int, periodCycle: Int, ovulationLength: Int, forceUpdate: Boolean = false) {
        getUpdatedPeriods.execute(this, {
            onResponse = { periods ->
                hasPeriodsEvent.setValue(periods.any { it.type != PeriodDayType.EMPTY_DAY })
                if (periods.isNotEmpty()) {
                    periodDays.clear()
                    periodDays.addAll(periods)

                    // For example, if the first day falls in November of one year and the last in
                    // February of the next, the range is November to February.
                    firstMonth = YearMonth.of(periodDays.first().date.year, periodDays.first().date.month)
                    lastMonth = YearMonth.of(periodDays.last().date.year, periodDays.last().date.month)

                    calendarMonthRange.setValue(Pair(firstMonth, lastMonth))
                    loadCalendarData.call()
                } else {
                    // An empty result keeps the previous days and range but still republishes
                    // them, so the view redraws anyway.
                    calendarMonthRange.setValue(Pair(firstMonth, lastMonth))
                    loadCalendarData.call()
                }
            }
            params = GetUpdatedPeriods.GetUpdatedPeriodsParams(periodLength, periodCycle, ovulationLength, forceUpdate)
        })
    }

    /**
     * Any symptom change forces a full period reload.
     */
    private fun subscribeToLogsBroadcastChannel() {
        subscribeToSymptomChanges.execute(this, {
            onResponse = {
                reloadPeriods(true)
            }
        })
    }


    private fun subscribeToPeriodBroadcastChannel() {
        subscribeToPeriodChanges.execute(this, {
            onResponse = {
                reloadPeriods(true)
            }
        })
    }


    private fun subscribeToUserBroadcastChannel() {
        userMeUpdates.execute(this, {
            onResponse = {
                // The flow starts with a placeholder user (lengths of 0, on which the forecast never
                // ends), so the cached user is dropped and reloadPeriods fetches the current one.
                currentUser = null
                _userIsPregnant.value = it.isPregnant
                reloadPeriods(true)
            }
        })
    }

    var currentMonth: YearMonth = YearMonth.now()
        private set
    /**
     * Until a load returns days, the range is January to December of the year current at
     * construction, and the pregnant branch keeps it.
     */
    var firstMonth: YearMonth = YearMonth.of(currentMonth.year, 1)
    var lastMonth: YearMonth = YearMonth.of(currentMonth.year, 12)

    fun getUserIsPregnant(): LiveData<Boolean> = _userIsPregnant

    /**
     * Linear search per calendar day; days with no loaded entry get a bare PeriodDay carrying only
     * the date, so the view always receives a model.
     */
    fun mapCalendarDayToDayUiModel(day: CalendarDay): PeriodDay {
        return periodDays.firstOrNull { it.date == day.date.toKotlinLocalDate() }
                ?: PeriodDay(date = day.date.toKotlinLocalDate())
    }

    fun reloadPeriods(forceUpdate: Boolean = false) {
        // Passes forceUpdate as reloadAfter, so a forced call returns here once the user is
        // cached, while an unforced one takes the initial-load branch of getCurrentUser.
        if (currentUser == null) getCurrentUser(forceUpdate)
        else {
            // The values are captured before the async call, so onError retries with the same
            // settings even if a user update clears currentUser in between.
            val cycleLength = currentUser!!.cycleLength
            val periodLength = currentUser!!.periodLength
            val ovulationDay = currentUser!!.ovulationDay
            getUpdatedPeriods.execute(this, {
                onResponse = { periods ->
                    hasPeriodsEvent.setValue(periods.any { it.type != PeriodDayType.EMPTY_DAY })
                    if (periods.isNotEmpty()) {
                        periodDays.clear()
                        periodDays.addAll(periods)

                        firstMonth = YearMonth.of(periodDays.first().date.year, periodDays.first().date.month)
                        lastMonth = YearMonth.of(periodDays.last().date.year, periodDays.last().date.month)
                        calendarMonthRange.setValue(Pair(firstMonth, lastMonth))
                        loadCalendarData.postValue(Unit)

                    } else {
                        calendarMonthRange.setValue(Pair(firstMonth, lastMonth))
                        loadCalendarData.postValue(Unit)
                    }
                }
                // A failed load is retried once through getPeriods with forceUpdate set.
                onError = {
                    getPeriods(periodLength, cycleLength, ovulationDay, true)
                }
                params = GetUpdatedPeriods.GetUpdatedPeriodsParams(periodLength, cycleLength, ovulationDay, forceUpdate)
            })
        }
    }

    fun trackAdjustTapped(type: AdjustType) =
            analyticsRepository.service.track("ADJUST TAPPED", mapOf("type" to type.type))

    fun trackOnCalendarDayClicked() {
        analyticsRepository.service.track("CALENDAR DAY CLICK")
    }

    fun updateCurrentMonth(yearMonth: YearMonth) {
        currentMonth = yearMonth
    }

    /**
     * Kotlin runs this after the property initializers above it, so periodDays and the month range
     * exist before any callback can touch them.
     */
    init {
        subscribeToUserBroadcastChannel()
        subscribeToPeriodBroadcastChannel()
        subscribeToLogsBroadcastChannel()
        getCurrentUser()
    }

    /**
     * Unlike the other loads, it needs no cached user and leaves hasPeriodsEvent unchanged.
     */
    fun updateLoadedPeriods() {
        getLatestPeriods.execute(this, {
            onResponse = { periods ->
                if (periods.isNotEmpty()) {
                    periodDays.clear()
                    periodDays.addAll(periods)

                    firstMonth = YearMonth.of(periodDays.first().date.year, periodDays.first().date.month)
                    lastMonth = YearMonth.of(periodDays.last().date.year, periodDays.last().date.month)

                    calendarMonthRange.setValue(Pair(firstMonth, lastMonth))
                    loadCalendarData.call()

                } else {
                    calendarMonthRange.setValue(Pair(firstMonth, lastMonth))
                    loadCalendarData.call()
                }
            }
        })
    }

    fun getCurrentUser(reloadAfter: Boolean = false) {
        getUser.execute(this, {
            onResponse = {
                currentUser = it
                _userIsPregnant.value = currentUser?.isPregnant ?: false
                if (reloadAfter) reloadPeriods(true)
                else {
                    // For a pregnant user no periods are fetched; the existing days and range are
                    // republished as they are.
                    if (currentUser?.isPregnant == true) {
                        calendarMonthRange.setValue(Pair(firstMonth, lastMonth))
                        loadCalendarData.call()
                    } else
                        getPeriods(
                                currentUser?.periodLength ?: 0,
                                currentUser?.cycleLength ?: 0,
                                currentUser?.ovulationDay ?: ((currentUser?.cycleLength ?: 0) - 14))
                }
            }
        })
    }

}
