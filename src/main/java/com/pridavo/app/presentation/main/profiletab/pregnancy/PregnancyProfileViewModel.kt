/*
 * Drives the pregnancy profile screen. On attach it copies the premium flag and today's date into
 * uiState, then starts the user and pregnancy-content use cases, whose callbacks copy their
 * results into uiState. Click handlers either toggle the bottom sheet or post a PregnancyRoute
 * through the one-shot route event. uiState is Compose state that is only ever replaced through
 * copy, so each change is a new instance the UI observes.
 */
package com.pridavo.app.presentation.main.profiletab.pregnancy

import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import com.pridavo.app.domain.repository.user.model.User
import com.pridavo.app.domain.repository.user_me.usecase.GetUserMeDetails
import com.pridavo.app.domain.repository.user_me.usecase.UserMeUpdates
import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.util.BillingManager
import com.pridavo.app.util.BillingStatusUtils
import com.pridavo.app.util.DateFormat
import com.pridavo.app.util.DateUtils
import com.pridavo.app.util.SingleLiveEvent
import pregnancy.usecase.FetchPregnancyContentsUseCase

class PregnancyProfileViewModel(
    private val fetchPregnancyContents: FetchPregnancyContentsUseCase,
    private val getUserMeDetails: GetUserMeDetails,
    private val userMeUpdates: UserMeUpdates,
    billingManager: BillingManager,
) : BaseViewModel() {

    /**
     * The UI can read this but only this class writes it, and every update goes through copy so
     * untouched fields carry over.
     */
    var uiState by mutableStateOf(PregnancyProfileUiState())
        private set
    val user = MutableLiveData<User>()
    val route = SingleLiveEvent<PregnancyRoute>()

    private val subscriptionStatus: LiveData<BillingManager.SubscriptionStatus> = billingManager.subscriptionStatus

    // Current date in the system default time zone.
    private val today: LocalDate
        get() = Clock.System.now().toLocalDateTime(
            TimeZone.currentSystemDefault()
        ).date

    /**
     * today is refreshed before getPregnancyContents runs, so content is requested for the current
     * date rather than the date the state was created.
     */
    override fun onViewAttached() {
        // isPremium is false while no subscription status has been emitted yet.
        uiState = uiState.copy(
            isPremium = subscriptionStatus.value?.let { BillingStatusUtils.isPremium(it) } ?: false,
            today = today
        )
        loadUser()
        getPregnancyContents()
    }

    private fun getPregnancyContents() {
        fetchPregnancyContents.execute(this) {
            // The date comes from uiState rather than from a second clock read.
            params = FetchPregnancyContentsUseCase.Params(uiState.today)
            // Only the baby description is used, and loadUser also writes babyZodiacDescription,
            // so whichever callback runs later decides the text shown.
            onResponse = {
                uiState = uiState.copy(
                    babyZodiacDescription = it.baby?.description ?: "",
                )
            }
        }
    }

    fun onBabyAndParentClick() {
        // Premium users get the bottom sheet; everyone else goes to the paywall with its default
        // title.
        if (uiState.isPremium) {
            uiState = uiState.copy(showBottomSheet = true)
        } else {
            route.value = PregnancyRoute.RouteToPaywall()
        }
    }

    fun onChangeDueDateClick() {
        // With no saved due date, the update screen starts from today, converted to a
        // java.util.Date.
        val dueDate = uiState.dueDate ?: DateUtils.toDate(uiState.today)
        route.value = PregnancyRoute.RouteToUpdateDueDate(dueDate)
    }

    fun onHideBottomSheet() {
        uiState = uiState.copy(showBottomSheet = false)
    }

    fun onSettingsClick() {
        route.value = PregnancyRoute.RouteToSettingsPregnancy
    }

    private fun loadUser() {
        getUserMeDetails.execute(this) {
            // Response is ignored here.
            onResponse = { }
        }
        // Each emitted user rebuilds every user-derived field: a missing value becomes an empty
        // string, and a null due date stays null and leaves prettyDueDate empty.
        userMeUpdates.execute(this) {
            onResponse = { user ->
                val dueDate = user.pregnancyDueDate
                val parentZodiacUrl = user.birthZodiac?.note ?: ""
                val userName = user.firstName ?: ""
                val parentZodiac = user.birthZodiac?.title ?: ""
                val dueDatePretty = dueDate
                    ?.let { DateUtils.format(it, DateFormat.MONTH_DAY_SPACE_SEPARATED) }
                    ?: ""
                val babyZodiac = user.babyBirthZodiac?.title ?: ""
                val babyZodiacUrl = user.babyBirthZodiac?.imageUrl ?: ""
                val babyZodiacDescription = user.babyBirthZodiac?.babyDescription ?: ""
                val babyParentCompatibilityDescription = user.babyBirthZodiacCompatibility?.description ?: ""

                uiState = uiState.copy(
                    dueDate = dueDate,
                    prettyDueDate = dueDatePretty,
                    babyZodiac = babyZodiac,
                    parentZodiac = parentZodiac,
                    babyZodiacUrl = babyZodiacUrl,
                    parentZodiacUrl = parentZodiacUrl,
                    userName = userName,
                    babyZodiacDescription = babyZodiacDescription,
                    babyParentCompatibilityDescription = babyParentCompatibilityDescription,
                )
            }
        }
    }
}
