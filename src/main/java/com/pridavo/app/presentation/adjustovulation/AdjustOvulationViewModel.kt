/*
 * Backs a calendar screen where the user moves the ovulation marker of past cycles and saves the
 * result. Setup comes from setAdjustOvulationParams and from the user subscription, and both load
 * period days into editablePeriodDays, then derive limitDate and the current cycle's start. Taps
 * on calendar days edit that list in place and record one BasicPeriodInfoModel per touched cycle.
 * Scrolling near either end of the month range loads another year of days. Done sends the
 * per-cycle offsets, first saving the user's ovulation day when the current cycle's value changed,
 * then re-fetches periods and reports through updateOvulationEvent.
 */
package com.pridavo.app.presentation.adjustovulation

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import com.pridavo.app.domain.repository.period.findFirstFrom
import com.pridavo.app.domain.repository.period.findLastUpTo
import com.pridavo.app.domain.repository.period.replaceAllInOrder
import com.pridavo.app.domain.repository.period.upsertAll
import com.pridavo.app.domain.repository.period.model.PeriodDayType
import com.pridavo.app.domain.repository.period.model.PeriodDayType.FORTH_OVULATION
import com.pridavo.app.domain.repository.period.model.PeriodDayType.START_PERIOD
import com.pridavo.app.domain.repository.period.model.PeriodDayType.START_PERIOD_CALCULATED
import com.pridavo.app.domain.repository.user.model.User
import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.presentation.widget.calendarview.model.CalendarDay
import com.pridavo.app.presentation.widget.calendarview.model.CalendarMonth
import com.pridavo.app.util.SingleLiveEvent
import com.pridavo.app.util.minusUnits
import com.pridavo.app.util.toCalendarDate
import usecase.GetUserUseCase
import usecase.SubscribeToUserUseCase
import usecase.UpdateOvulationDayUseCase
import usecase.UpdateOvulationDayUseCase.UpdateOvulationDayParams
import periodusecase.GetCycleLengthUseCase
import periodusecase.GetPeriodLengthUseCase
import period.GetUpdatedPeriods
import period.GetUpdatedPeriods.GetUpdatedPeriodsParams
import periodusecase.SaveCycleLengthUseCase
import app.calendar3.PeriodDay
import kotlinx.datetime.LocalDate as CalendarDate
import com.pridavo.app.util.CurrentDate
import kotlinx.datetime.daysUntil
import kotlinx.datetime.toKotlinLocalDate as fromLocalDate
import periodrequest.PeriodUpdateRequest
import java.time.YearMonth

class AdjustOvulationViewModel(
    private val getFollowingYearPeriodDays: GetCycleLengthUseCase,
    private val getPreviousYearPeriodDays: GetPeriodLengthUseCase,
    private val updatePeriodsOvulation: SaveCycleLengthUseCase,
    private val getUpdatedPeriods: GetUpdatedPeriods,
    internal val analyticsRepository: AnalyticsTracker,
    private val updateOvulationDay: UpdateOvulationDayUseCase,
    private val subscribeToUser: SubscribeToUserUseCase,
    private val getUser: GetUserUseCase
) : BaseViewModel() {


    /**
     * Bounds of the shown month range; they must be set by setAdjustOvulationParams before
     * onCalenderScroll reads them, and each grows by twelve months when scrolling nears it.
     */
    lateinit var firstMonth: YearMonth

    lateinit var lastMonth: YearMonth

    private var currentUser: User? = null

    /**
     * Only days strictly before this date accept an ovulation tap; it starts at today and is
     * recomputed after each period load.
     */
    internal var limitDate: CalendarDate

    private var ovulationDayLength = 0
    private var periodCycle = 0
    private var periodLength = 0
    /**
     * Days from the end of the current cycle's period to its chosen ovulation day; on Done it is
     * compared with ovulationDayLength to decide whether the user's setting is saved.
     */
    var updatableOvulationDayLength = 0

    /**
     * Working copy of calendar days, edited in place by taps and grown by scroll loads; list
     * positions are used to walk between a cycle's start, period end and ovulation day.
     */
    internal val editablePeriodDays = mutableListOf<PeriodDay>()

    private val calendarMonthRange = MutableLiveData<Pair<YearMonth, YearMonth>>()

    /**
     * Start day of the cycle containing today; only taps in this cycle change
     * updatableOvulationDayLength.
     */
    private lateinit var currentCycleStartPeriod: PeriodDay

    /**
     * Holds at most one entry per cycle, matched by start date, with the latest tapped ovulation
     * day.
     */
    internal val editableOvulationModels = mutableListOf<BasicPeriodInfoModel>()

    private val loadCalendarData = SingleLiveEvent<Unit>()

    private val refreshCalendarData = SingleLiveEvent<Unit>()

    private val showPeriodIn7thDaysError = SingleLiveEvent<Unit>()

    private val updateOvulationEvent = SingleLiveEvent<Boolean>()

    private val firstVisibleMonth = SingleLiveEvent<CalendarDate>()

    private val startPeriodAnimation = SingleLiveEvent<Unit>()

    private val ovulationDayEvent = SingleLiveEvent<Int>()

    private val cycleLengthEvent = SingleLiveEvent<Int>()

    /**
     * Set true after a successful save chain and false when Done is pressed with no edits.
     */
    var updateStatus = false

    internal val today = CurrentDate.now()

    /**
     * limitDate needs a value before any load; the subscription and user fetch then start and
     * update fields when they respond.
     */
    init {
        limitDate = today.toCalendarDate()
        subscribeToUserBroadcastChannel()
        getCurrentUser()
    }

    private fun getCurrentUser() {
        getUser.execute(this) {
            onResponse = { user ->
                currentUser = user
            }
        }
    }

    internal fun getPeriodData() {
        loading.value = true
        getUpdatedPeriods.execute(this) {
            params = GetUpdatedPeriodsParams(
                periodLength = periodLength,
                cycleLength = periodCycle,
                ovulationDay = ovulationDayLength,
                forceUpdate = true
            )

            // Merges the loaded days, then requires today to be in the list and a start day to be
            // found from today's index; otherwise first and !! throw.
            onResponse = { periodDays: List<@JvmSuppressWildcards PeriodDay> ->
                loading.value = false
                editablePeriodDays upsertAll periodDays
                limitDate = editablePeriodDays.firstOrNull { it.type == START_PERIOD_CALCULATED }?.let {
                    // Example: with today June 10, a first calculated start of June 20 yields
                    // today minus one unit, while June 3 is kept as is; with no calculated start
                    // the fallback below also uses today minus one unit.
                    if (it.date >= today.toCalendarDate()) today.toCalendarDate().minusUnits(1) else it.date
                } ?: (today.toCalendarDate().minusUnits(1))
                val currentDay = editablePeriodDays.first { it.date == today.toCalendarDate() }
                val currentDayIndex = editablePeriodDays.indexOf(currentDay)
                currentCycleStartPeriod = editablePeriodDays.findLastUpTo(currentDayIndex) { day ->
                    day.type == START_PERIOD_CALCULATED || day.type == START_PERIOD
                }!!
                loadCalendarData.call()
            }
        }
    }

    /**
     * Re-requests periods with forceUpdate and, on response, signals success; the returned days
     * are not merged into editablePeriodDays here.
     */
    internal fun getUpdatedPeriods(
        periodLength: Int,
        periodCycleLength: Int,
        ovulationLength: Int
    ) {
        getUpdatedPeriods.execute(this) {
            params = GetUpdatedPeriodsParams(
                periodLength = periodLength,
                cycleLength = periodCycleLength,
                ovulationDay = ovulationLength,
                forceUpdate = true
            )

            onResponse = {
                updateStatus = true
                updateOvulationEvent.value = true
            }
        }
    }

    private fun subscribeToUserBroadcastChannel() {
        subscribeToUser.execute(this) {
            // Every user emission overwrites the three lengths, publishes cycle and ovulation
            // values with postValue and reloads period data with them; missing values become 0.
            onResponse = {
                currentUser = it
                periodLength = currentUser?.periodLength ?: 0
                periodCycle = it?.cycleLength ?: 0
                cycleLengthEvent.postValue(periodCycle)
                ovulationDayLength = currentUser?.ovulationDay ?: 0
                ovulationDayEvent.postValue(ovulationDayLength)
                getPeriodData()
            }
        }
    }

    internal fun updatePeriodsOvulation(editableOvulationModels: MutableList<BasicPeriodInfoModel>) {
        // Offset of the ovulation day from the start of its period, signed by direction
        val updatablePeriods = editableOvulationModels.map {
            // A start day without an id makes !! throw before any request is sent.
            PeriodUpdateRequest(
                periodId = it.startDay.id!!,
                newOvulationDay = if (it.startDay.date >= it.ovulationDay.date) {
                    it.startDay.date.daysUntil(it.ovulationDay.date)
                } else {
                    (it.ovulationDay.date.daysUntil(it.startDay.date)) * -1
                }
            )
        }
        updatePeriodsOvulation.execute(this) {
            params = SaveCycleLengthUseCase.Params(periods = updatablePeriods)

            // On success, periods are re-fetched with the user's period length and ovulation day
            // plus the current periodCycle; with no user loaded nothing more happens and
            // updateOvulationEvent is not set.
            onResponse = {
                currentUser?.let { user: User ->
                    getUpdatedPeriods(
                        periodLength = user.periodLength,
                        periodCycleLength = periodCycle,
                        ovulationLength = user.ovulationDay
                    )
                }
            }
        }
    }

    private fun updateUserOvulationLength(selectedOvulationLength: Int) {
        updateOvulationDay.execute(this) {
            params = UpdateOvulationDayParams(selectedOvulationLength)

            // Period offsets are saved whether or not the user's ovulation day update succeeds;
            // only success is tracked.
            onResponse = {
                analyticsRepository.service.track("EDIT OVULATION SUCCESS")
                updatePeriodsOvulation(editableOvulationModels)
            }
            onError = {
                updatePeriodsOvulation(editableOvulationModels)
            }
        }
    }

    /**
     * Public Methods
     */

    fun getCalendarMonthRange(): MutableLiveData<Pair<YearMonth, YearMonth>> = calendarMonthRange

    fun getCycleLengthEvent(): SingleLiveEvent<Int> = cycleLengthEvent

    fun getFirstVisibleMonth(): SingleLiveEvent<CalendarDate> = firstVisibleMonth

    fun getLoadCalendarData(): SingleLiveEvent<Unit> = loadCalendarData

    fun getOvulationDayEvent(): SingleLiveEvent<Int> = ovulationDayEvent

    fun getOvulationDayLength(): Int = ovulationDayLength

    fun getPeriodCycle(): Int = periodCycle

    fun getPeriodLength(): Int = periodLength

    fun getRefreshCalendarData(): SingleLiveEvent<Unit> = refreshCalendarData

    fun getShowPeriodIn7thDaysError(): SingleLiveEvent<Unit> = showPeriodIn7thDaysError

    fun getStartPeriodAnimation(): SingleLiveEvent<Unit> = startPeriodAnimation

    fun getUpdateOvulationEvent(): SingleLiveEvent<Boolean> = updateOvulationEvent

    /**
     * Returns the stored day for that date, or a blank PeriodDay carrying only the date, so every
     * calendar cell gets a model.
     */
    fun mapCalendarDayToDayUiModel(day: CalendarDay): PeriodDay {
        return editablePeriodDays.find { it.date == day.date.fromLocalDate() } ?: PeriodDay(date = day.date.fromLocalDate())
    }

    fun onCalendarDayClicked(newOvulationDay: PeriodDay) {
        // Only days before limitDate that have a cycleDay and are not already the ovulation marker
        // react; the last check also keeps the old and new marker from sharing an index.
        if (newOvulationDay.date < limitDate && newOvulationDay.cycleDay != null && newOvulationDay.type != FORTH_OVULATION) {
            // Cycle days 1 to 7 are refused with an error event.
            if (newOvulationDay.cycleDay!! <= 7) {
                showPeriodIn7thDaysError.call()
                return
            }

            val periodIndex = editablePeriodDays.indexOf(newOvulationDay)
            // Returns silently when no start day is found for the tapped index.
            val correspondingStartPeriod = editablePeriodDays.findLastUpTo(periodIndex) { day ->
                day.type == START_PERIOD_CALCULATED || day.type == START_PERIOD
            } ?: return
            val correspondingStartPeriodIndex = editablePeriodDays.indexOf(correspondingStartPeriod)

            val correspondingEndPeriodDay =
                editablePeriodDays.findFirstFrom(correspondingStartPeriodIndex) { day -> !day.isPeriodDay }!!

            val correspondingEndPeriodDayIndex = editablePeriodDays.indexOf(correspondingEndPeriodDay)

            // The day before the first non-period day after the start is the last period day; for
            // a period of June 1 to 5, June 6 is found and June 5 becomes the end.
            val correspondingEndPeriod = editablePeriodDays[correspondingEndPeriodDayIndex - 1]

            // Example: a period ending June 5 and a tap on June 19 set the value to 14; taps in
            // other cycles leave it unchanged.
            if (correspondingStartPeriod == currentCycleStartPeriod) {
                updatableOvulationDayLength = correspondingEndPeriod.date.daysUntil(newOvulationDay.date)
            }

            // Requires an ovulation marker at or after the cycle start; it is cleared before the
            // tapped day is marked, so the cycle keeps one marker.
            val oldOvulationDayIndex = editablePeriodDays.indexOf(
                editablePeriodDays.findFirstFrom(correspondingStartPeriodIndex) { it.type == FORTH_OVULATION }!!
            )
            editablePeriodDays[oldOvulationDayIndex] =
                editablePeriodDays[oldOvulationDayIndex].copy(_type = PeriodDayType.EMPTY_DAY)

            editablePeriodDays[periodIndex] =
                editablePeriodDays[periodIndex].copy(_type = FORTH_OVULATION)

            val editOvulationItem =
                editableOvulationModels.indexOfFirst { it.startDay.date == correspondingStartPeriod.date }

            // Repeated taps in the same cycle replace its entry while keeping the first recorded
            // start and end days.
            if (editOvulationItem != -1) {
                with(editableOvulationModels[editOvulationItem]) {
                    editableOvulationModels[editOvulationItem] =
                        BasicPeriodInfoModel(startDay, endDay, newOvulationDay)
                }
            } else
                editableOvulationModels += BasicPeriodInfoModel(
                    correspondingStartPeriod,
                    correspondingEndPeriod,
                    newOvulationDay
                )
            refreshCalendarData.call()
        }
    }

    fun onCalenderScroll(calendarMonth: CalendarMonth) {
        // Example: with firstMonth January 2023 and May 2023 visible, May minus four months is
        // January, so firstMonth moves to January 2022 before the load and later scrolls compare
        // against that new bound.
        if (calendarMonth.yearMonth.minusMonths(4) <= firstMonth) {
            firstMonth = firstMonth.minusMonths(12)
            getPreviousYearPeriodDays.execute(this) {
                // Older days are combined with replaceAllInOrder, newer ones below with upsertAll;
                // both then publish the widened range.
                onResponse = {
                    editablePeriodDays replaceAllInOrder it
                    calendarMonthRange.value = Pair(firstMonth, lastMonth)
                }
            }
        }
        // The forward check uses a five-month margin: lastMonth December 2023 triggers once July
        // 2023 is visible.
        if (calendarMonth.yearMonth.plusMonths(5) >= lastMonth) {
            lastMonth = lastMonth.plusMonths(12)
            getFollowingYearPeriodDays.execute(this) {
                onResponse = {
                    editablePeriodDays upsertAll it
                    calendarMonthRange.value = Pair(firstMonth, lastMonth)
                }
            }
        }
    }

    fun onDoneClick() {
        startPeriodAnimation.call()
        // Without edits the flow ends at once with a false result; with edits, the user's
        // ovulation day is saved first only when the current cycle's value changed.
        if (editableOvulationModels.isNotEmpty()) {
            if (updatableOvulationDayLength != ovulationDayLength)
                updateUserOvulationLength(updatableOvulationDayLength)
            else {
                updatePeriodsOvulation(editableOvulationModels)
            }
        } else {
            updateStatus = false
            updateOvulationEvent.value = false
        }
    }

    /**
     * Must run before scrolling because it sets the lateinit month bounds; resetting
     * updatableOvulationDayLength to the stored value means Done saves the user's ovulation day
     * only after a tap in the current cycle changes it.
     */
    fun setAdjustOvulationParams(adjustOvulationParams: AdjustOvulationParams) {
        firstMonth = adjustOvulationParams.firstMonth
        lastMonth = adjustOvulationParams.lastMonth
        periodLength = adjustOvulationParams.periodLength
        periodCycle = adjustOvulationParams.periodCycle
        ovulationDayLength = adjustOvulationParams.ovulationDay
        updatableOvulationDayLength = ovulationDayLength
        calendarMonthRange.value = Pair(firstMonth, lastMonth)
        firstVisibleMonth.value = adjustOvulationParams.firstVisibleDay.fromLocalDate()
        getPeriodData()
    }

    fun trackOnCancelClicked() {
        analyticsRepository.service.track("EDIT OVULATION CANCEL TAPPED")
    }
}
