/*
 * Drives a calendar screen where the user corrects recorded period days before saving them. Init
 * subscribes to the user and also fetches it. Each user update copies period length, cycle length
 * and ovulation day into fields, then reloads period days into editablePeriodDays, the in-memory
 * list that clicks mutate and that onDoneClick reads. setAdjustPeriodParams must run before
 * onCalenderScroll, since it sets the month range that scrolling extends twelve months at a time.
 * Results reach the UI only through LiveData events, and onDoneClick sends the selected and
 * unselected dates to the create use case.
 */
package com.pridavo.app.presentation.adjustperiod

import app.analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import app.calendar3.PeriodDay
import com.appsflyer.AppsFlyerLib
import com.pridavo.app.domain.repository.period.model.PeriodSelectionState
import com.pridavo.app.domain.repository.period.replaceAllInOrder
import com.pridavo.app.domain.repository.period.upsertAll
import com.pridavo.app.domain.repository.user.model.User
import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.presentation.widget.calendarview.model.CalendarDay
import com.pridavo.app.presentation.widget.calendarview.model.CalendarMonth
import com.pridavo.app.util.SingleLiveEvent
import com.pridavo.app.util.currentDate
import com.pridavo.app.util.minusUnits
import com.pridavo.app.util.plusUnits
import kotlinx.datetime.LocalDate as CalendarDate
import com.pridavo.app.util.CurrentDate
import kotlinx.datetime.toKotlinLocalDate as fromLocalDate
import com.pridavo.app.util.toDateTime
import period.ClearCalculatedData as LoadPeriodDataUseCase
import period.CreatePeriodUseCase
import periodusecase.GetCycleLengthUseCase
import periodusecase.GetPeriodLengthUseCase
import period.GetUpdatedPeriods
import usecase.GetUserUseCase
import usecase.SubscribeToUserUseCase
import java.time.YearMonth

class AdjustPeriodViewModel(
    private val createPeriod: CreatePeriodUseCase,
    private val getFollowingYearPeriodDays: GetCycleLengthUseCase,
    private val getPreviousYearPeriodDays: GetPeriodLengthUseCase,
    private val getUpdatedPeriods: GetUpdatedPeriods,
    private val clearCalculatedData: LoadPeriodDataUseCase,
    private val analyticsRepository: AnalyticsTracker,
    private val subscribeToUser: SubscribeToUserUseCase,
    private val getUser: GetUserUseCase
) : BaseViewModel() {

    /**
     * Bounds of the loaded calendar range. They are set by setAdjustPeriodParams, so calling
     * onCalenderScroll first throws UninitializedPropertyAccessException.
     */
    lateinit var firstMonth: YearMonth
    lateinit var lastMonth: YearMonth
    var ovulationDayLength = 0
        private set
    var periodCycle = 0
        private set
    var periodLength = 0
        private set
    var updateStatus = false
    /**
     * Captured once at construction, so the past, today and future split in onCalendarDayClicked
     * uses the date the ViewModel was created on.
     */
    private val today = CurrentDate.now()
    /**
     * Holds the state of every day: loads merge into it, clicks mutate its entries in place, and
     * onDoneClick builds the save request from it.
     */
    private val editablePeriodDays = mutableListOf<PeriodDay>()
    var currentUser: User? = null

    val calendarMonthRange = MutableLiveData<Pair<YearMonth, YearMonth>?>()
    val cycleLengthEvent = SingleLiveEvent<Int>()

    val firstVisibleMonth = SingleLiveEvent<CalendarDate>()
    val goToHome = SingleLiveEvent<Unit>()
    val loadCalendarData = SingleLiveEvent<Unit?>()
    val periodLengthEvent = SingleLiveEvent<Int>()
    val refreshCalendarData = SingleLiveEvent<Unit>()
    val showBloodDropAnimation = SingleLiveEvent<Pair<Int, Int>>()
    val startPeriodAnimation = SingleLiveEvent<Unit>()
    val updatePeriodEvent = SingleLiveEvent<Boolean>()

    /**
     * Moves the period run so it ends on the clicked day. For example, with periodLength 5 and a
     * click on D: recorded days after D that are UNSELECTED or IDLE are cleared, D back to D-4 are
     * selected, and recorded days before D-5 are cleared. Each walk stops at a gap or at a day in
     * another state.
     */
    private fun addAutoSelectDatesFrom(dayModel: PeriodDay) {
        // Unselect the editable days that directly follow the clicked day
        var current: PeriodDay?
        editablePeriodDays.find {
            it.date == dayModel.date.plusUnits(
                1
            ) && (
                it.selectionState ==
                    PeriodSelectionState.UNSELECTED ||
                    it.selectionState ==
                    PeriodSelectionState.IDLE
                )
        }.also {
            current = it
        }
        // Each step looks only for the next day in UNSELECTED or IDLE state, so an already
        // SELECTED day after the click ends the walk.
        while (current != null && current?.editable == true) {
            current!!.updateState(PeriodSelectionState.UNSELECTED)
            editablePeriodDays.find { day ->
                (day.selectionState ==
                    PeriodSelectionState.UNSELECTED || day.selectionState == PeriodSelectionState.IDLE) && day.date == current!!.date.plusUnits(
                    1
                ) && current!!.editable
            }.also {
                current = it
            }
        }

        // Select a full period length going back from the clicked day
        var selected = 0
        current = dayModel
        // Stops early when the previous day is missing or already SELECTED, so a run can come out
        // shorter than periodLength. With periodLength 0 nothing is selected, not even the clicked
        // day.
        while (current != null && selected < periodLength) {
            current!!.updateState(PeriodSelectionState.SELECTED)

            current = editablePeriodDays.find { day ->
                (
                    day.selectionState == PeriodSelectionState.UNSELECTED ||
                        day.selectionState == PeriodSelectionState.IDLE
                    ) && day.date == current!!.date.minusUnits(1)
            }
            selected++
        }

        // Unselect the editable days that precede the selected period
        while (current != null && current!!.editable) {
            // Starts at the day the selection loop found just before the run. If that loop ended
            // on null, this walk does nothing.
            current!!.updateState(PeriodSelectionState.UNSELECTED)

            editablePeriodDays.find { day ->
                (day.selectionState == PeriodSelectionState.UNSELECTED || day.selectionState == PeriodSelectionState.IDLE) && day.date == current!!.date.minusUnits(
                    1
                )
            }.also {
                current = it
            }
        }
    }

    /**
     * Fires the clearing use case and ignores its result; it is called only after a successful
     * save.
     */
    private fun clearCalculatedData() = clearCalculatedData.execute(this) {
        onResponse = { }
    }

    /**
     * Fetches period days for the current lengths and merges them into editablePeriodDays before
     * signalling loadCalendarData, so the calendar reads the merged list.
     */
    private fun getPeriodData() {
        getUpdatedPeriods.execute(this) {
            params = GetUpdatedPeriods.GetUpdatedPeriodsParams(
                periodLength = periodLength,
                cycleLength = periodCycle,
                ovulationDay = ovulationDayLength,
                true
            )
            onResponse = { periodDays ->
                editablePeriodDays.upsertAll(periodDays)
                loadCalendarData.call()
            }
        }
    }

    /**
     * Clears the clicked day and then every contiguous SELECTED day before it, leaving the days
     * after it untouched.
     */
    private fun removeAutoSelectDatesFrom(dayModel: PeriodDay) {
        var current: PeriodDay? = dayModel
        while (current != null) {
            current.updateState(PeriodSelectionState.UNSELECTED)
            current = editablePeriodDays.find {
                it.date == current!!.date.minusUnits(1) && it.selectionState == PeriodSelectionState.SELECTED
            }
        }
    }

    /**
     * Runs on every user emission. A null user sets all three lengths to 0 and still reloads
     * period data.
     */
    private fun subscribeToUserBroadcastChannel() = subscribeToUser.execute(this) {
        onResponse = { user ->
            currentUser = user

            periodLength = user?.periodLength ?: 0
            periodLengthEvent.postValue(periodLength)

            periodCycle = user?.cycleLength ?: 0
            cycleLengthEvent.postValue(periodCycle)

            ovulationDayLength = user?.ovulationDay ?: 0
            getPeriodData()
        }
    }

    private fun fetchCurrentUser() = getUser.execute(this) {
        onResponse = { user ->
            currentUser = user
        }
    }

    /**
     * A date missing from editablePeriodDays gets a fresh PeriodDay that is not added to the list,
     * so onCalendarDayClicked ignores clicks on it.
     */
    fun mapCalendarDayToDayUiModel(day: CalendarDay): PeriodDay {
        val periodDay = editablePeriodDays.find { it.date == day.date.fromLocalDate() }
        return periodDay ?: PeriodDay(date = day.date.fromLocalDate())
    }

    /**
     * On a past day, a SELECTED day is cleared alone, and any other state reselects a full run. On
     * today, a SELECTED day clears the whole run back from it instead. Future days change nothing
     * and show no animation, though the calendar is still refreshed. x and y are passed on as the
     * animation position.
     */
    fun onCalendarDayClicked(periodDayUIModel: PeriodDay, x: Int, y: Int) {
        val dayModel = editablePeriodDays.firstOrNull { it.date == periodDayUIModel.date } ?: return

        if (dayModel.date < today.date) {
            if (dayModel.selectionState == PeriodSelectionState.SELECTED) {
                dayModel.updateState(PeriodSelectionState.UNSELECTED)
            } else {
                addAutoSelectDatesFrom(dayModel)
            }
            showBloodDropAnimation.value = x to y
        } else if (dayModel.date == today.date) {
            if (dayModel.selectionState == PeriodSelectionState.SELECTED) {
                removeAutoSelectDatesFrom(dayModel)
            } else {
                addAutoSelectDatesFrom(dayModel)
            }
            showBloodDropAnimation.value = x to y
        }
        refreshCalendarData.call()
    }

    /**
     * Extends the range when the visible month nears an edge. With firstMonth at January, showing
     * May gives May minus 4, which is January, so firstMonth moves back a year. The new bounds are
     * stored before the load finishes, and calendarMonthRange is posted only on response.
     */
    fun onCalenderScroll(calendarMonth: CalendarMonth) {
        if (calendarMonth.yearMonth.minusMonths(4) <= firstMonth) {
            firstMonth = firstMonth.minusMonths(12)
            getPreviousYearPeriodDays.execute(this) {
                onResponse = {
                    editablePeriodDays.replaceAllInOrder(it)
                    calendarMonthRange.value = firstMonth to lastMonth
                }
            }
        }
        // With lastMonth at December, showing July already triggers this, since July plus 5 is
        // December.
        if (calendarMonth.yearMonth.plusMonths(5) >= lastMonth) {
            lastMonth = lastMonth.plusMonths(12)
            getFollowingYearPeriodDays.execute(this) {
                onResponse = {
                    editablePeriodDays.upsertAll(it)
                    calendarMonthRange.value = firstMonth to lastMonth
                }
            }
        }
    }

    /**
     * Unselected days count only if editable (recorded, not predicted), while every SELECTED day
     * is sent. Each list becomes null when empty. With nothing to send, updatePeriodEvent reports
     * false without calling the use case.
     */
    fun onDoneClick() {
        startPeriodAnimation.call()

        val unPeriodDays = editablePeriodDays.filter { it.selectionState == PeriodSelectionState.UNSELECTED && it.editable }
        val periodDays = editablePeriodDays.filter { it.selectionState == PeriodSelectionState.SELECTED }
        if (periodDays.isEmpty() && unPeriodDays.isEmpty()) {
            updateStatus = false
            updatePeriodEvent.value = updateStatus
        } else {
            createPeriod.execute(this) {
                params = CreatePeriodUseCase.AddPeriodDaysParams(
                    addPeriodDays = periodDays.map { it.date }
                        .takeIf { dates -> dates.isNotEmpty() },
                    removePeriodDays = unPeriodDays.map { it.date }
                        .takeIf { it.isNotEmpty() }
                )
                // On success, logs the two lengths to both analytics services, clears calculated
                // data and navigates home.
                onResponse = {
                    val eventParams = mapOf(
                        "period length" to periodLength.toString(),
                        "cycle length" to periodCycle.toString()
                    )
                    analyticsRepository.service.track("EDIT PERIOD SUCCESS", eventParams)
                    AppsFlyerLib.getInstance().logEvent(analyticsRepository.context, "EDIT PERIOD SUCCESS", eventParams)
                    clearCalculatedData()
                    goToHome.call()
                }
                // A failed save leaves the selections as they are and reports false through
                // updatePeriodEvent.
                onError = {
                    updateStatus = false
                    updatePeriodEvent.value = updateStatus
                }
            }
        }
    }

    /**
     * Seeds the month range, the lengths and the first visible month. Period data loads here only
     * if a user is already known; otherwise the user subscription triggers the load when it emits.
     */
    fun setAdjustPeriodParams(adjustPeriodParams: AdjustPeriodParams) {
        firstMonth = adjustPeriodParams.fromMonth
        lastMonth = adjustPeriodParams.toMonth

        periodLength = currentUser?.periodLength ?: 0
        periodCycle = currentUser?.cycleLength ?: 0
        // Without a user, the ovulation day falls back to cycle length minus 14 instead of 0.
        ovulationDayLength = currentUser?.ovulationDay ?: (periodCycle - 14)

        calendarMonthRange.value = firstMonth to lastMonth
        firstVisibleMonth.value = adjustPeriodParams.currentVisibleDate.fromLocalDate()
        if (currentUser != null) getPeriodData()
    }

    /**
     * Both calls start asynchronously. Whichever responds sets currentUser, but only the
     * subscription reloads period data.
     */
    init {
        subscribeToUserBroadcastChannel()
        fetchCurrentUser()
    }

    fun trackCancelTapped() {
        analyticsRepository.service.track("EDIT PERIOD CANCEL TAPPED")
    }
}

/**
 * A recorded (not predicted) period day: the days the auto-selection may clear when a run moves.
 */
private val PeriodDay.editable: Boolean
    get() = isPeriodDay && !isCalculated

/**
 * Mutates the day in place, so the change is visible through every list that holds the same
 * object.
 */
private fun PeriodDay.updateState(state: PeriodSelectionState) {
    selectionState = state
}
