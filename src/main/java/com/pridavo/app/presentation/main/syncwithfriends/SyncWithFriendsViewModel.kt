/*
 * Drives a screen that lines up the user's and friends' cycle days against a scrollable strip of
 * moon items, and lets the user remove friends or viewers in an edit mode. Data comes from the
 * friends repository for a date window and is published through the data LiveData. The window
 * starts one day either side of today and grows by two days at either end as the selected moon
 * index nears an edge. Deletions are applied locally and queued until save, which sends them to
 * the repository, or until cancel, which restores the last loaded snapshot.
 */
package com.pridavo.app.presentation.main.syncwithfriends

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pridavo.app.analytics.FriendType
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.moon.model.Moon
import com.pridavo.app.domain.repository.user.model.User
import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.util.DateConverter
import com.pridavo.app.util.DateUtils
import com.pridavo.app.util.SingleLiveEvent
import com.pridavo.app.util.StringResolver
import repository.FriendsRepository as CycleRepository
import app.friends.Friend
import calendar.line.SyncedLineUiModel
import dto.FriendItem
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import moonmodel.MoonUiMapper
import period.SubscribeToPeriodChanges
import app.analytics.AnalyticsTracker
import usecase.SubscribeToUserUseCase
import java.util.Date

class SyncWithFriendsViewModel(
    private val friendsRepository: CycleRepository,
    private val analyticsRepository: AnalyticsTracker,
    private val resourceProvider: StringResolver,
    private val subscribeToUser: SubscribeToUserUseCase,
    private val subscribeToPeriodChanges: SubscribeToPeriodChanges,
) : BaseViewModel() {

    /**
     * Latest user from the user subscription; name and referral code fall back to the own friend
     * item while this is null.
     */
    private var currentUser: User? = null

    /**
     * Allows one fetch at a time: a call that arrives while a fetch runs is dropped, not queued.
     */
    private var isDataLoadingInProgress = false
    private var isEditModeEnabled = false
    val editModeStateEvent = SingleLiveEvent<Boolean>()
    val notifyViewerDeleted = SingleLiveEvent<Unit>()
    val resetView = SingleLiveEvent<Unit>()
    val shareCycleEvent = SingleLiveEvent<Pair<String, String>>()
    val addFriendsCycleEvent = SingleLiveEvent<Unit>()
    private val _data = MutableLiveData<SyncWithFriendsData>()
    val data: LiveData<SyncWithFriendsData>
        get() = _data

    /**
     * Snapshot of the friend list as last loaded or saved; cancelEditChanges restores it after
     * local deletions.
     */
    private var userFriendsData = mutableListOf<FriendUiModel>()
    /**
     * Deletions made in edit mode that have not yet been sent to the repository.
     */
    private val deletedFriendsRequests = mutableListOf<FriendItem>()

    /**
     * Both window bounds start at today; loadInitialData in init replaces them with yesterday and
     * tomorrow.
     */
    private var currentStartDate: LocalDate =
        DateConverter.toLocalDate(Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()))
    private var currentEndDate: LocalDate =
        DateConverter.toLocalDate(Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()))

    init {
        subscribeToPeriodBroadcastChannel()
        subscribeToUserBroadcastChannel()
        loadInitialData()
    }

    /**
     * Maps each queued userId to VIEWER or VIEWEE for analytics, then deletes and clears the
     * queue. On success it leaves edit mode and copies the current items into userFriendsData,
     * making them the new baseline for cancel. A new value is emitted only if data already holds
     * one.
     */
    private fun deleteMyFriends() {
        val friendsRequest = mutableMapOf<String, FriendType>()
        for (friend in deletedFriendsRequests) {
            val type = if (friend.isViewer) FriendType.VIEWER else FriendType.VIEWEE
            friendsRequest[friend.userId.toString()] = type
        }
        execute(UseCaseTag.DeleteMyFriends, block = {
            friendsRepository.deleteFriends(deletedFriendsRequests.toList())
            analyticsRepository.trackFriendEditSuccess(friendsRequest)
            deletedFriendsRequests.clear()
            toggleEditMode()
            val friendsItems = _data.value?.friendsItems.orEmpty().map { it.copy() }
            userFriendsData = friendsItems.toMutableList()
            _data.value = _data.value?.let {
                SyncWithFriendsData.create(
                    friendsItems,
                    shouldPerformFullDataSwap = true,
                    calendarItems = _data.value?.moonsData.orEmpty().toMutableList(),
                    shouldMoveToToday = true
                )
            }
        })
    }

    /**
     * Callers set the window bounds themselves; the flag is reset on success and through onError,
     * so a failed fetch does not block later ones.
     */
    private fun getFriendsData(
        startDate: LocalDate,
        endDate: LocalDate,
        paginationType: PaginationType
    ) {
        if (isDataLoadingInProgress) return

        isDataLoadingInProgress = true

        execute(
            UseCaseTag.GetFriendsData,
            showLoading = false,
            onError = { isDataLoadingInProgress = false },
            block = {
                val data = friendsRepository.getFriendsData(startDate, endDate)
                handleFriendsData(
                    startDate = startDate,
                    endDate = endDate,
                    data = data,
                    paginationType = paginationType
                )
                isDataLoadingInProgress = false
            }
        )
    }

    /**
     * Same fallback order as getMyUserFirstName: current user, then the own item's user, then an
     * empty string.
     */
    private fun getMyUserReferralCode() =
        currentUser?.referralCode
            ?: _data.value?.friendsItems?.firstOrNull { it.isOwn == true }?.user?.referralCode
            ?: ""

    /**
     * Normal replaces everything and emits even when data is empty. Previous and Next merge into
     * the existing value and emit only if one exists. Every branch ends by firing
     * notifyViewerDeleted.
     */
    private fun handleFriendsData(
        startDate: LocalDate,
        endDate: LocalDate,
        data: Pair<List<Moon>, List<Friend>>,
        paginationType: PaginationType
    ) {
        when (paginationType) {
            PaginationType.Normal -> {
                val moons = data.first.map { moon -> MoonUiMapper.toUiModel(moon) }
                // The fresh list also becomes the snapshot used by cancel.
                val friends =  data.second.map { it.toUiState(resourceProvider) }.toMutableList()
                userFriendsData = friends
                _data.value = SyncWithFriendsData.create(
                    friendsItems = friends,
                    shouldPerformFullDataSwap = true,
                    calendarItems = moons,
                    shouldMoveToToday = true
                )
            }

            PaginationType.Previous -> {
                // The start bound moves only once a response has been handled, so a later
                // loadPrevious continues from the edge actually loaded.
                currentStartDate = startDate
                val newMoonsData = data.first?.let {
                    _data.value?.moonsData.orEmpty().toMutableList().apply {
                        val newDates = it.map { moon -> MoonUiMapper.toUiModel(moon) }
                        addAll(0, newDates)
                    }
                }.orEmpty()
                // apply works on the current list itself, so the friend models already on screen
                // are changed in place. Friends in the response that match no existing userId are
                // ignored, and existing friends missing from the response keep their days.
                val newFriendsData = _data.value?.friendsItems.orEmpty().apply {
                    val friends = data.second.map {
                        it.toUiState(resourceProvider)
                    }
                    forEach { friendUiModel ->
                        val profile =
                            friends.firstOrNull { it.user?.userId == friendUiModel.user?.userId }
                        // Days are walked from last to first here, while Next walks them in order.
                        profile?.days?.reversed()?.forEach { drop ->
                            (friendUiModel.days as MutableList<SyncedLineUiModel>).upsertLine(
                                isTodaySelected = true,
                                line = drop
                            )
                        }
                    }
                }
                userFriendsData = newFriendsData.toMutableList()
                _data.value = _data.value?.let {
                    SyncWithFriendsData.create(
                        friendsItems = newFriendsData,
                        shouldPerformFullDataSwap = false,
                        calendarItems = newMoonsData,
                        shouldMoveToToday = false
                    )
                }
            }

            PaginationType.Next -> {
                // Mirrors the Previous branch: moons are appended instead of prepended, and days
                // go to upsertLine in forward order with isTodaySelected false.
                currentEndDate = endDate
                val newMoonsData = data.first?.let {
                    _data.value?.moonsData.orEmpty().toMutableList().apply {
                        val newDates = it.map { moon -> MoonUiMapper.toUiModel(moon) }
                        addAll(newDates)
                    }
                }.orEmpty()
                val newFriendsData = _data.value?.friendsItems.orEmpty().apply {
                    val friends = data.second.map {
                        it.toUiState(resourceProvider)
                    }
                    forEach { friendUiModel ->
                        val profile =
                            friends.firstOrNull { it.user?.userId == friendUiModel.user?.userId }
                        profile?.days?.forEach { drop ->
                            (friendUiModel.days as MutableList<SyncedLineUiModel>).upsertLine(
                                isTodaySelected = false,
                                line = drop
                            )
                        }
                    }
                }
                userFriendsData = newFriendsData.toMutableList()
                userFriendsData = newFriendsData.toMutableList()
                _data.value = _data.value?.let {
                    SyncWithFriendsData.create(
                        friendsItems = newFriendsData,
                        shouldPerformFullDataSwap = false,
                        calendarItems = newMoonsData,
                        shouldMoveToToday = false

                    )
                }
            }
        }
        notifyViewerDeleted.call()
    }

    /**
     * Example: on day D this asks for D-1 to D+1. The bounds are set before the fetch, so they
     * change even if the busy guard drops the request.
     */
    private fun loadInitialData() {
        val start = DateUtils.toLocalDate(DateUtils.shiftDate(-1, Date()))
        val end = DateUtils.toLocalDate(DateUtils.shiftDate(1, Date()))
        currentStartDate = start
        currentEndDate = end
        getFriendsData(start, end, PaginationType.Normal)
    }

    /**
     * Example: with the end bound at D+1 this requests D+1 to D+3; currentEndDate becomes D+3 only
     * once the Next branch handles the response.
     */
    private fun loadNext() {
        val endDate = currentEndDate.plus(2, DateTimeUnit.DAY)
        getFriendsData(currentEndDate, endDate, PaginationType.Next)
    }

    /**
     * Requests the two days before the current start bound; the range ends on that bound.
     */
    private fun loadPrevious() {
        val startData = currentStartDate.minus(2, DateTimeUnit.DAY)
        getFriendsData(startData, currentStartDate, PaginationType.Previous)
    }

    private fun subscribeToPeriodBroadcastChannel() {
        // On a period change it first posts an empty full-swap value, which clears both lists and
        // scrolls to today. It then resets the view and reloads the initial window.
        subscribeToPeriodChanges(this) {
            onResponse = {
                _data.postValue(
                    SyncWithFriendsData.create(
                    friendsItems = emptyList(), // set up that full data swap needed
                    shouldPerformFullDataSwap = true,
                    calendarItems = emptyList(),
                    shouldMoveToToday = true

                ))
                resetView.postValue(Unit)
                loadInitialData()
            }
        }
    }

    private fun subscribeToUserBroadcastChannel() {
        subscribeToUser(this) {
            onResponse = {
                currentUser = it
            }
        }
    }

    /**
     * Works only on the displayed value and queues the deletion; nothing reaches the repository
     * until onSaveClicked. For a viewer, only the own item's viewers list loses the entry. For a
     * friend, that friend's row is dropped. The own item is copied and put back at index 0. first
     * throws if no own item is present.
     */
    private fun updateDeleteFriends(friendUserId: Int, isViewer: Boolean) {
        val friendItems = _data.value?.friendsItems.orEmpty()
            .filter { friendItem ->
                // The own item is rebuilt below; a deleted viewer only lives in its viewers list
                if (isViewer) !friendItem.isOwn
                else friendItem.user?.userId != friendUserId && !friendItem.isOwn
            }.toMutableList().apply {
                val me = _data.value?.friendsItems.orEmpty().first { it.isOwn == true }.copy()
                if (isViewer) {
                    me.viewers = me.viewers
                        .filter { it.user?.userId != friendUserId }
                }
                add(0, me)
            }
        // isDrawLine is the opposite of isViewer, so a removed friend row is queued as a drawn
        // line.
        deletedFriendsRequests.add(FriendItem(friendUserId.toString(), isDrawLine = !isViewer, isViewer = isViewer))
        _data.value = _data.value?.let {
            SyncWithFriendsData.create(
                friendsItems = friendItems,
                shouldPerformFullDataSwap = true,
                calendarItems = it.moonsData,
                shouldMoveToToday = it.scrollToMoon
            )
        }
        notifyViewerDeleted.call()
    }

    /**
     * Brings back the snapshot from the last load or save and leaves edit mode. Moons and the
     * scroll flag are kept from the current value.
     */
    fun cancelEditChanges() {
        _data.value = _data.value?.let {
            SyncWithFriendsData.create(
                friendsItems = userFriendsData,
                shouldPerformFullDataSwap = true,
                calendarItems = it.moonsData,
                shouldMoveToToday = it.scrollToMoon
            )
        }
        toggleEditMode()
    }

    fun deleteMyFriend(friendUserId: Int) {
        updateDeleteFriends(friendUserId, isViewer = false)
    }

    fun deleteMyViewer(viewerUserId: Int) {
        updateDeleteFriends(viewerUserId, isViewer = true)
    }

    fun getMyUserFirstName() =
        currentUser?.username
            ?: _data.value?.friendsItems?.firstOrNull { it.isOwn == true }?.user?.firstName
            ?: ""

    fun onAddFriendsCycleResult() {
        loadInitialData()
    }

    fun onAddFriendsCycleTapped() {
        addFriendsCycleEvent.postValue(Unit)
    }

    /**
     * Example with 500 moons: index 400 gives 600 > 500, so it loads next; index 100 gives 300 ≤
     * 500 and -100 < 0, so it loads previous; index 250 loads nothing. With fewer than 200 moons,
     * any index of zero or more takes the first branch.
     */
    fun onMoonSelected(index: Int) {
        val currentList = _data.value?.moonsData.orEmpty()
        when {
            index + numberOfDaysBeforeLoad > currentList.size -> loadNext()
            index - numberOfDaysBeforeLoad < 0 -> loadPrevious()
        }
    }

    /**
     * With queued deletions, edit mode is left only after the repository call succeeds. Without
     * any, it is left at once, and the current items are re-emitted as copies with a full swap.
     */
    fun onSaveClicked() {
        if (deletedFriendsRequests.isNotEmpty()) {
            deleteMyFriends()
        } else {
            toggleEditMode()
            _data.value = _data.value?.let {
                SyncWithFriendsData.create(
                    _data.value?.friendsItems.orEmpty().map { it.copy() },
                    shouldPerformFullDataSwap = true,
                    calendarItems = it.moonsData,
                    shouldMoveToToday = it.scrollToMoon
                )
            }
        }
    }

    fun onShareCycleResult() {
        loadInitialData()
    }


    /**
     * Sends the first name and referral code as a pair; either may be an empty string when no
     * source has a value.
     */
    fun onShareCycleTapped() {
        shareCycleEvent.postValue(getMyUserFirstName() to getMyUserReferralCode())
    }

    /**
     * Analytics records only the switch into edit mode, not the switch out.
     */
    fun toggleEditMode() {
        isEditModeEnabled = !isEditModeEnabled
        editModeStateEvent.value = isEditModeEnabled
        if (isEditModeEnabled) {
            analyticsRepository.trackFriendEditTapped()
        }
    }

    companion object {
        /**
         * Compared against moon list indices and size, not against calendar days.
         */
        private const val numberOfDaysBeforeLoad = 200
    }
}
