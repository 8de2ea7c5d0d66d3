/*
 * Backs a screen where the user picks a calendar day, toggles symptom items grouped in categories,
 * adds notes and saves them as logs for that day. On creation it subscribes to user, period and
 * calendar-update streams. Each user or period change refetches period days and re-applies the
 * selected date, which rebuilds the day's selection from the logs stored in periodDays. Clicks
 * toggle items in _symptomsData, mirror them into userLogsByDay and remember the last click for
 * undo. Saving writes or clears the day's logs, refreshes the day and may add or remove period
 * days, which ends in clearing calculated data and reloading the user.
 */
package com.pridavo.app.presentation.main.addsymptoms

import app.analytics.AnalyticsTracker
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.calendar3.PeriodDay
import com.pridavo.app.domain.repository.appconfig.usecase.PostponeAppReview
import com.pridavo.app.domain.repository.appconfig.usecase.SetAskForAppReview
import com.pridavo.app.domain.repository.appconfig.usecase.ShowAppReview
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.logs.model.LogSpecialType
import com.pridavo.app.domain.repository.mylogs.usecase.ClearMyLogs
import com.pridavo.app.domain.repository.mylogs.usecase.GetMyLogs
import com.pridavo.app.domain.repository.mylogs.usecase.UpdateMyLogs
import com.pridavo.app.domain.repository.period.model.PeriodDayType
import com.pridavo.app.domain.repository.period.model.PeriodSelectionState
import com.pridavo.app.domain.repository.user.model.User
import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.presentation.widget.addsymptoms.circle.SymptomCircleModel
import com.pridavo.app.presentation.widget.addsymptoms.circle.toSymptomCircleModel
import com.pridavo.app.presentation.widget.addsymptoms.circleList.SymptomCircle
import com.pridavo.app.presentation.widget.addsymptoms.circleList.SymptomsCircleListModel
import com.pridavo.app.presentation.widget.calendarview.model.CalendarDay
import com.pridavo.app.util.SingleLiveEvent
import com.pridavo.app.util.plusUnits
import com.pridavo.app.util.NumberHelpers.unboxOrZero
import java.time.YearMonth
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.toKotlinLocalDate
import kotlinx.datetime.toLocalDateTime
import logs.GetLogsByTypeUseCase
import mylogs.MyLog
import period.ClearCalculatedData
import period.CreatePeriodUseCase
import period.GetUpdatedPeriods
import period.SubscribeToPeriodChanges
import period.SubscribeToUpdatePeriodCalendarChanges
import period.UpdateLogsForDate
import pregnancy.usecase.FetchPregnancyAppConfigUseCase
import usecase.GetUserUseCase
import usecase.SubscribeToUserUseCase

class AddSymptomsViewModel(
    private val clearCalculatedData: ClearCalculatedData,
    private val updateLogsForDate: UpdateLogsForDate,
    private val subscribeToPeriodChanges: SubscribeToPeriodChanges,
    private val subscribeToUpdatePeriodCalendarChanges: SubscribeToUpdatePeriodCalendarChanges,
    private val getUpdatedPeriods: GetUpdatedPeriods,
    internal val getLogsByType: GetLogsByTypeUseCase,
    private val getMyLogs: GetMyLogs,
    private val updateMyLogs: UpdateMyLogs,
    private val clearMyLogs: ClearMyLogs,
    private val analyticsRepository: AnalyticsTracker,
    private val createPeriod: CreatePeriodUseCase,
    private val getUser: GetUserUseCase,
    private val subscribeToUser: SubscribeToUserUseCase,
    private val postponeAppReview: PostponeAppReview,
    private val setAskForAppReview: SetAskForAppReview,
    private val showAppReview: ShowAppReview,
    private val getPregnancyAppConfig: FetchPregnancyAppConfigUseCase
) : BaseViewModel() {
    val showRatingPopup = SingleLiveEvent<Unit>()
    /**
     * Holds whether any category has the "note" log type; onSaveClicked only saves notes while
     * this is true.
     */
    val notesLogsStata = SingleLiveEvent<Boolean?>()
    val notesLogsData = SingleLiveEvent<String?>()
    val loadCalendarData = SingleLiveEvent<Unit?>()
    val goToHome = SingleLiveEvent<Unit?>()
    /**
     * Carries the selected date when checkPeriodsFromToday decides the user must pick when the
     * period started.
     */
    val showWhenPeriodStartedPopup = SingleLiveEvent<LocalDate?>()
    val addDateWithUpdatedSymptoms = SingleLiveEvent<PeriodDay>()
    val showSavingAnimation = SingleLiveEvent<Unit>()
    val showPeriodIn7thDaysError = SingleLiveEvent<Unit>()

    val calendarMonthRange = MutableLiveData<Pair<YearMonth, YearMonth>?>()

    /**
     * Days looked up by date with firstOrNull throughout, so only the first entry for a given date
     * ever counts.
     */
    internal val periodDays = mutableListOf<PeriodDay>()

    /**
     * Symptoms chosen for selectedDate: rebuilt from stored logs on each day change, edited by
     * saveSelectedSate on clicks, and read by onSaveClicked to build the logs to write.
     */
    private val userLogsByDay = mutableListOf<SelectedSymptomData>()
    /**
     * Holds every category, the note one included, while _symptomsData holds only those without
     * the "note" type.
     */
    internal var logsModesData = mutableListOf<SymptomsCircleListModel>()
    internal val _symptomsData = MutableLiveData<List<SymptomsCircleListModel>?>()

    private var currentNotes: String? = null
    internal var selectedDate: LocalDate? = null
    /**
     * Becomes true when a selected CREATE_PERIOD or SINGLE_DAY_PERIOD item is deselected, and
     * makes onSaveClicked remove the selected date from the period.
     */
    private var isCreatePeriodSpecialTypeDeleted = false
    private var needSpottingCreation = false
    /**
     * CREATE_PERIOD items picked on a date that already is a period day; deselecting such an item
     * removes it again.
     */
    private var needSpottingCreationSymptomsItems = mutableListOf<SymptomCircleModel>()

    /**
     * These four hold the arguments of the last onItemClicked call, so onUndoClicked can replay
     * it.
     */
    private var selectedItem: SymptomsCircleListModel? = null
    private var selectedSubItem: SymptomCircleModel? = null
    private var selectedPosition: Int? = null
    private var selectedSubPosition: Int? = null
    internal var isSelectedDateLogsUpdated = false

    val currentMonth: YearMonth = YearMonth.now()

    /**
     * The default span runs from January to December of the year of currentMonth.
     */
    var firstMonth: YearMonth = YearMonth.of(currentMonth.year, 1)
    var lastMonth: YearMonth = YearMonth.of(currentMonth.year, 12)

    internal var currentUser: User? = null

    // exposed
    fun getSelectedDate(): LocalDate? = selectedDate
    val symptomsData: LiveData<List<SymptomsCircleListModel>?> get() = _symptomsData

    /**
     * Each subscription's callback goes through applyUserChanges or getPeriods, so period data is
     * reloaded whenever the user, the periods or the calendar channel change.
     */
    init {
        subscribeToUserChanged()
        subscribeToPeriodChanges()
        subscribeToUpdatePeriodCalendarBroadcastChannel()
    }

    internal fun applyUserChanges(user: User?, forceUpdate: Boolean = false) {
        currentUser = user
        val cycleLength = user?.cycleLength ?: 0
        // With no ovulationDay, it defaults to cycleLength minus 14: a 28-day cycle gives 14, and
        // no user gives lengths of 0 and an ovulation of -14.
        getPeriods(user?.periodLength ?: 0, cycleLength, user?.ovulationDay ?: (cycleLength - 14), forceUpdate)
        // Re-applying the date rebuilds the selection from the refreshed periodDays and drops any
        // unsaved clicks.
        selectedDate?.let {
            changeSelectedDay(it)
        }
    }

    internal fun loadLogsData() {
        // The enum entries' models are edited in place below, so the loaded items stay on those
        // shared objects after this call.
        val circles = SymptomCircle.entries
        execute(UseCaseTag.LoadLogsData) {
            val types = circles.map { it.symptomsCircleListModel.logType }
            val logsByType = getLogsByType(types = types, versions = listOf("period"))

            // Fill every circle with the symptoms returned for its log type
            for (group in logsByType) {
                // Groups whose key matches no category's log type are skipped.
                val index = circles.indexOfFirst { it.symptomsCircleListModel.logType == group.dateKey }
                if (index != -1) {
                    circles[index].symptomsCircleListModel.items = group.values.map { it.toSymptomCircleModel() }
                }
            }

            logsModesData = circles.map { it.symptomsCircleListModel }.toMutableList()
            // The note category is kept out of the visible list; its text is handled through
            // notesLogsData and currentNotes instead.
            _symptomsData.value = logsModesData.filter { it.logType != "note" }

            // Runs after the list is set, so the stored logs of the selected date can mark items
            // in the freshly loaded categories.
            handleLogsSelectionState(periodDays.firstOrNull { it.date == getSelectedDate() })

            notesLogsStata.value = logsModesData.any { it.logType == "note" }
        }
    }

    internal fun loadPregnancyLogsData() {
        getPregnancyAppConfig.invoke(this) {
            params = FetchPregnancyAppConfigUseCase.Params(
                includeHormones = false,
                includeWeeks = false,
                includePregnancyLogs = true
            )
            onResponse = LoadPregnancyLogsCallback(this@AddSymptomsViewModel)
        }
    }

    private fun subscribeToUpdatePeriodCalendarBroadcastChannel() {
        subscribeToUpdatePeriodCalendarChanges.invoke(this) {
            onResponse = { shouldUpdate: Boolean ->
                if (shouldUpdate) {
                    // Refetches periods only; unlike applyUserChanges it neither stores a user nor
                    // re-applies the selected date.
                    getPeriods(currentUser?.periodLength ?: 0, currentUser?.cycleLength ?: 0, currentUser?.ovulationDay ?: (currentUser?.cycleLength ?: 0) - 14)
                }
            }
        }
    }

    private fun subscribeToPeriodChanges() {
        subscribeToPeriodChanges.invoke(this) {
            // Passes forceUpdate as true and reuses the held user, since only the periods changed.
            onResponse = { applyUserChanges(currentUser, true) }
        }
    }

    private fun subscribeToUserChanged() {
        subscribeToUser.invoke(this) {
            onResponse = { user -> applyUserChanges(user) }
        }
    }

    /**
     * Re-applies the same date, which discards unsaved clicks and notes and restores the stored
     * state.
     */
    fun clearSelections() {
        selectedDate?.let {
            changeSelectedDay(it)
        }
    }

    /**
     * Only day.date is used; handleLogsSelectionState looks the day up again in periodDays, so the
     * passed object's own logs are ignored.
     */
    fun changeSelectedDay(day: PeriodDay) {
        selectedDate = day.date

        // Reset selection
        userLogsByDay.clear()
        currentNotes = null
        isCreatePeriodSpecialTypeDeleted = false
        isSelectedDateLogsUpdated = false

        handleLogsSelectionState(day)
    }

    fun changeSelectedDay(date: LocalDate) {
        selectedDate = date

        // Reset selection
        userLogsByDay.clear()
        currentNotes = null
        isCreatePeriodSpecialTypeDeleted = false
        isSelectedDateLogsUpdated = false

        // Check if the new selectedDate has logs in periodDays
        val currentDay = periodDays.firstOrNull { it.date == date }

        // A date with no entry in periodDays passes null, which clears every item and shows empty
        // notes.
        handleLogsSelectionState(currentDay)
    }


    private fun getPeriods(periodLength: Int, periodCycle: Int, ovulationLength: Int, forceUpdate: Boolean = false) {
        getUpdatedPeriods.invoke(this, GetPeriodsRequest(periodLength, periodCycle, ovulationLength, this))
    }

    internal fun handleLogsSelectionState(day: PeriodDay?) {
        // The PeriodDay is found again by date, so the stored entry in periodDays, not the
        // argument, supplies the logs.
        val currentDay = periodDays.firstOrNull { it.date == day?.date }
        val userLogsState = currentDay?.logs

        // Retrieve notes from logs, if any
        val storedNotes = userLogsState?.logs?.firstOrNull { it.type?.type == "note" }?.description
        // Empty notes are sent as "" rather than null.
        notesLogsData.setValue(storedNotes ?: "")

        // Replaces the held selection, so a reload of the same day doesn't hold its logs twice.
        userLogsByDay.clear()
        userLogsState?.let { logs ->
            userLogsByDay.addAll(logs.toSelectedSymptoms())
        }

        // Mark every symptom that is present in the stored logs of the day
        _symptomsData.apply {
            // An item is marked when some stored log's type id equals the item id; if the list has
            // not loaded yet it stays null.
            value = _symptomsData.value?.map { symptom ->
                symptom.copy(
                    items = symptom.items.map { item ->
                        item.copy(isSelected = (userLogsState?.logs ?: listOf()).any { log -> log.type?.id == item.id })
                    }
                )
            }
        }

        loadCalendarData.call()
        // Ends as true even after changeSelectedDay has just reset it to false.
        isSelectedDateLogsUpdated = true
    }

    internal fun getCurrentUser(forceUpdate: Boolean = false) {
        getUser.invoke(this) {
            params = GetUserUseCase.Params(forceUpdate)
            onResponse = { user -> applyUserChanges(user) }
        }
    }

    internal fun clearCalculatedData() {
        clearCalculatedData.invoke(this) {
            params = ClearCalculatedData.Params(true)
            // Reloads the user with forceUpdate, which, through applyUserChanges, refetches
            // periods and re-applies the selected date.
            onResponse = { getCurrentUser(true) }
        }
    }

    /**
     * Adds an entry only when the item is now selected and not held yet; any held entry for the
     * same type and id is removed, whatever the item's new state.
     */
    private fun saveSelectedSate(parentItem: SymptomsCircleListModel, childItem: SymptomCircleModel) {
        val childIndex = userLogsByDay.indexOfFirst { it.type == parentItem.logType && it.itemId == childItem.id }

        if (childIndex == -1 && childItem.isSelected) {
            // The date is selectedDate's text form, so it reads "null" if no date is set.
            userLogsByDay.add(SelectedSymptomData(type = parentItem.logType, item = childItem.title, date = selectedDate.toString(), description = childItem.description, selected = childItem.isSelected, itemId = childItem.id))
        } else if (childIndex != -1) {
            userLogsByDay.removeIf { it.type == parentItem.logType && it.itemId == childItem.id }
        }
    }

    fun onNotesChanged(notes: String) {
        // Only the held text changes; it is written on the next save.
        currentNotes = notes
        isSelectedDateLogsUpdated = true
    }

    fun onItemClicked(
        item: SymptomsCircleListModel,
        position: Int,
        subItem: SymptomCircleModel,
        subPosition: Int,
        isUndo: Boolean = false
    ) {
        selectedItem = item
        selectedSubItem = subItem
        selectedPosition = position
        selectedSubPosition = subPosition

        // For an undo, the day counts as changed only when the number of stored symptoms for the
        // date differs from the number of selected items in the clicked category, for example 2
        // stored against 2 selected gives false. The lookup throws if selectedDate is null.
        isSelectedDateLogsUpdated = when {
            isUndo -> periodDays.firstOrNull { it.date == selectedDate!! }?.logs?.let { it.toSelectedSymptoms() }?.size.unboxOrZero() != item.items.count { it.isSelected }
            else -> true
        }

        // Selecting CREATE_PERIOD runs the period check, while deselecting it drops the item from
        // the spotting list.
        if (subItem.isSelected.not() && subItem.specialType == LogSpecialType.CREATE_PERIOD) {
            checkPeriodsFromToday(subItem)
        } else if (subItem.isSelected && subItem.specialType == LogSpecialType.CREATE_PERIOD) {
            needSpottingCreationSymptomsItems.remove(subItem)
        }

        if (!subItem.isSelected && subItem.specialType == LogSpecialType.OVULATION) {
            // With no period day for the date, or with cycle day 7 or less outside
            // FORTH_OVULATION, selecting OVULATION returns before anything is toggled.
            val periodDay = periodDays.firstOrNull { it.date == selectedDate } ?: return
            val cycleDay = periodDay.cycleDay
            if (periodDay.type != PeriodDayType.FORTH_OVULATION && cycleDay != null && cycleDay <= 7) {
                showPeriodIn7thDaysError.call()
                return
            }
        }

        // Only deselecting a period item arms period removal on save; selecting one disarms it.
        if (subItem.isSelected && (subItem.specialType == LogSpecialType.CREATE_PERIOD || subItem.specialType == LogSpecialType.SINGLE_DAY_PERIOD)) {
            isCreatePeriodSpecialTypeDeleted = true
        } else if (!subItem.isSelected && (subItem.specialType == LogSpecialType.CREATE_PERIOD || subItem.specialType == LogSpecialType.SINGLE_DAY_PERIOD)) {
            isCreatePeriodSpecialTypeDeleted = false
        }

        // Only the category at position is rebuilt; the others are kept as they are.
        val updatedData = (_symptomsData.value.orEmpty()).mapIndexed { index, category ->
            if (index == position) {
                category.copy(
                    items = category.items.mapIndexed { i, symptom ->
                        when {
                            // The tapped item flips and is flagged to animate, and its new state
                            // is mirrored into userLogsByDay.
                            i == subPosition -> {
                                symptom.copy(isSelected = !symptom.isSelected, playAnimation = true).apply {
                                    saveSelectedSate(item, this)
                                }
                            }
                            // In a single-select category every other item is cleared, and any
                            // held entry for it is removed.
                            item.isSingleSelect -> {
                                symptom.copy(isSelected = false).apply {
                                    saveSelectedSate(item, this)
                                }
                            }
                            else -> symptom
                        }
                    }
                )
            } else category
        }

        _symptomsData.value = updatedData
    }

    fun onUndoClicked() {
        val parentItem = selectedItem ?: return
        // The stored sub item is flipped before replay, so its special-type checks see the state
        // the item had before the last click; the item at the stored position toggles back, and a
        // second undo flips it again.
        val itemToUnselect = selectedSubItem?.copy(isSelected = !selectedSubItem!!.isSelected) ?: return
        val parentItemPosition = selectedPosition ?: return
        val position = selectedSubPosition ?: return

        onItemClicked(parentItem, parentItemPosition, itemToUnselect, position, isUndo = true)
    }

    fun onSaveClicked(doAnimation: Boolean = true) {
        val notes = currentNotes ?: ""

        // Prepare selected logs
        val selectedLogs = userLogsByDay.filter { it.type != "note" && it.type.isNotEmpty() && it.selected }
        val updatedLogsForDay = selectedLogs.map { MyLog(date = it.date, value = null, logId = it.itemId) }.toMutableList()

        val eventParams = mutableMapOf<String, String>()

        // Add notes
        if (notesLogsStata.value == true && notes.trim().isNotEmpty() && !notes.isBlank()) {
            val note = logsModesData.firstOrNull { it.logType == "note" }
            updatedLogsForDay.add(MyLog(date = selectedDate?.toString() ?: "", value = notes, logId = note?.logId ?: 0))
            // Keys are the note text and item titles, so two selected symptoms with the same title
            // keep only the last type.
            eventParams[notes] = "note"
        }

        // Add event params
        userLogsByDay.filter { it.type != "note" && it.selected }.forEach {
            eventParams[it.item] = it.type
        }

        // Show rating popup
        if (showAppReview.invoke(null)) showRatingPopup.call()

        analyticsRepository.trackSymptomsAdded(eventParams)

        // Clear or update logs
        if (updatedLogsForDay.isEmpty()) {
            clearMyLogs.invoke(this) {
                params = ClearMyLogs.Params(selectedDate?.toString() ?: Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date.toString())
                onError = { }
            }
        } else {
            updateMyLogs.invoke(this) {
                params = UpdateMyLogs.Params(updatedLogsForDay)
            }
        }

        // Update logs for the calendar
        updateDayLogs(selectedDate ?: Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date)

        // Handle period removal
        if (isCreatePeriodSpecialTypeDeleted) {
            // Runs after the write and the day refresh have been started, using the flag set by
            // onItemClicked.
            removeCurrentPeriodDay(doAnimation)
        }
    }

    private fun updateDayLogs(date: LocalDate) {
        getMyLogs.invoke(this, UpdateDayLogsRequestConfigurer(this, date))
    }

    private fun removeCurrentPeriodDay(doAnimation: Boolean) {
        // onWhenPeriodStartedSelected passes false here, so saving from that flow shows no
        // animation.
        if (doAnimation) showSavingAnimation.call()

        createPeriod.invoke(this) {
            // The selected date is the second argument with the first left null; this throws if no
            // date is selected. On success, calculated data is cleared and the user reloaded.
            params = CreatePeriodUseCase.AddPeriodDaysParams(null, listOf(getSelectedDate()!!))
            onResponse = { clearCalculatedData() }
        }
    }

    fun onWhenPeriodStartedSelected(date: LocalDate) {
        // Saves the current selection first, without animation, then adds the new period days.
        onSaveClicked(false)

        val list = mutableListOf<LocalDate>()
        // One date per day of periodLength, walking forward from the start date for i starting at
        // 0; for periodLength 5, i runs 0 to 4. A missing or zero length gives an empty list.
        for (i in 0 until (currentUser?.periodLength ?: 0)) {
            list.add(date.plusUnits(i))
        }

        createPeriod.invoke(this) {
            // The new days are added (first argument); none are removed.
            params = CreatePeriodUseCase.AddPeriodDaysParams(list, null)
            onResponse = { clearCalculatedData() }
        }
    }

    /**
     * Runs when a CREATE_PERIOD item is selected, to decide whether to ask for a start date or to
     * mark spotting.
     */
    private fun checkPeriodsFromToday(item: SymptomCircleModel) {
        val periodDay = periodDays.firstOrNull { it.date == selectedDate!! }
        val isToday = periodDay?.isPeriodDay == true

        // Takes the last earlier period day in list order, so it relies on the order of
        // periodDays.
        val periodDayMinus = periodDays.lastOrNull { it.date < selectedDate!! && it.isPeriodDay }
        val daysCount = periodDayMinus?.date?.let { it.daysUntil(selectedDate!!) }

        // If the date is not a period day and either no earlier period day exists or one ends at
        // least a day before, the popup is shown: a date on the 10th with the last period day on
        // the 8th gives a count of 2. Otherwise the item is kept for spotting creation.
        if (!isToday && (daysCount.unboxOrZero() >= 1 || periodDayMinus?.date == null)) {
            showWhenPeriodStartedPopup.value = selectedDate
        } else {
            needSpottingCreation = true
            needSpottingCreationSymptomsItems.add(item)
        }
    }

    internal fun updateLogsForDate(item: PeriodDay) {
        updateLogsForDate.invoke(this) {
            params = UpdateLogsForDate.Params(item)
            // The updated day is sent to the view only after the use case responds.
            onResponse = { addDateWithUpdatedSymptoms.value = item }
        }
    }

    fun mapCalendarDayToDayUiModel(day: CalendarDay): PeriodDay {
        val date = day.date.toKotlinLocalDate()
        // A date missing from periodDays gets a new PeriodDay marked as forwarded.
        var dayUi = periodDays.firstOrNull { it.date == date }
        if (dayUi == null) {
            dayUi = PeriodDay(date = date, isForwarded = true)
        }
        // A found day is changed in place, so its entry in periodDays carries the selection state
        // too.
        dayUi.selectionState = if (dayUi.date == selectedDate) PeriodSelectionState.SELECTED else PeriodSelectionState.UNSELECTED
        return dayUi
    }

    fun onPostponed() {
        postponeAppReview(null)
    }

    /**
     * These six trackers send the same event name and differ only in the value;
     * trackGiveFeedbackYes and trackReviewYesClicked both send "YES".
     */
    fun trackFeedbackMaybeLater() {
        analyticsRepository.service.track("LIKE STARDUST", mapOf("value" to "LATER"))
    }

    fun trackGiveFeedbackYes() {
        analyticsRepository.service.track("LIKE STARDUST", mapOf("value" to "YES"))
    }

    fun trackReviewAskMeLater() {
        analyticsRepository.service.track("LIKE STARDUST", mapOf("value" to "ASK ME LATER"))
    }

    fun trackReviewDialogShown() {
        analyticsRepository.service.track("LIKE STARDUST", mapOf("value" to "DISPLAYED"))

    }

    fun trackReviewNopeClicked() {
        analyticsRepository.service.track("LIKE STARDUST", mapOf("value" to "NOPE"))
    }

    fun trackReviewYesClicked() {
        // Unlike trackGiveFeedbackYes, this calls setAskForAppReview before tracking.
        setAskForAppReview(SetAskForAppReview.Params())
        analyticsRepository.service.track("LIKE STARDUST", mapOf("value" to "YES"))
    }

    fun setSelectedDate(newDate: LocalDate?) {
        // A new, different date is stored and the user reloaded, which re-applies that date once
        // the user arrives.
        if (newDate != null && newDate != selectedDate) {
            selectedDate = newDate
            getCurrentUser()
        }
        // Falls back to today in the system time zone when no date has ever been set; a null
        // argument with a date already set changes nothing.
        if (selectedDate == null) {
            selectedDate = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
            getCurrentUser()
        }
    }

    fun getContactUsMessageBody(): String {
        // Builds newline-separated lines with no trailing newline; with no user loaded the id
        // reads "null".
        return StringBuilder().apply {
            append("userId: ${currentUser?.userId}")
            append("\n")
            append("platform: Android")
            append("\n")
            append("build number: 1516")
            append("\n")
            append("version number: 4.1.0")
            append("\n")
            append("os: ${Build.VERSION.RELEASE}")
            append("\n")
            append("device name: ${Build.MODEL}")
        }.toString()
    }

    companion object {
        /**
         * Shares its value with the "note" literal that the methods above match against.
         */
        const val NOTES_LOG_TYPE = "note"
    }
}
