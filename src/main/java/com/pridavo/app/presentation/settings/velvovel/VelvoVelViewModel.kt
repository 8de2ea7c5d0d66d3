/*
 * Backs the screen where the user picks a usage goal, which is used both in onboarding and in
 * settings. onViewAttached loads the user's current goal and the list of selectable goals into
 * uiState. onVelvoVelClick then branches on the stored previous goal and on the new choice: it may
 * save the goal directly, ask to end a pregnancy, check recent pregnancy data, or enable the
 * fertility check first. The result reaches the view through the route and pop-up events, and
 * onArgumentsReceived must set the flow type before a save finishes, because the flow type decides
 * where a saved goal navigates.
 */
package com.pridavo.app.presentation.settings.velvovel

import app.analytics.AnalyticsTracker
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.pridavo.app.analytics.OnBoardingScreen
import com.pridavo.app.domain.repository.velvovel.model.VelvoVelType
import com.pridavo.app.domain.repository.user_me.usecase.UpdateFertilityCheck
import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.presentation.settings.FlowType
import com.pridavo.app.util.SingleLiveEvent
import com.pridavo.app.util.orZero
import com.pridavo.app.util.toDate
import com.pridavo.app.util.toLocalDate
import app.velvovel.VelvoVelItem
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import periodusecase.SavePeriodUseCase
import pregnancy.usecase.ReactivatePregnancyUseCase
import usagepurposeusecase.GetVelvoVelUseCase
import usecase.GetUserUseCase
import usecase.UpdateVelvoVelUseCase

class VelvoVelViewModel(
    private val getUsagePurposes: GetVelvoVelUseCase,
    private val getUser: GetUserUseCase,
    private val updateVelvoVel: UpdateVelvoVelUseCase,
    private val getPeriods: SavePeriodUseCase,
    private val reactivatePregnancy: ReactivatePregnancyUseCase,
    private val analyticsRepository: AnalyticsTracker,
    private val updateFertilityCheck: UpdateFertilityCheck,
) : BaseViewModel() {
    /**
     * Runs the reactivation use case and calls onSuccess only from its response, so every
     * pregnancy-alert handler that uses it navigates only after the reactivation answers.
     */
    private fun reactivatePregnancy(
        pregnancyId: Int,
        onSuccess: () -> Unit,
    ) {
        // Inside this function, the name refers to the injected use case property, not to this
        // function, so the call is not recursive.
        reactivatePregnancy.invoke(this) {
            params = ReactivatePregnancyUseCase.Params(
                pregnancyId = pregnancyId,
            )
            onResponse = {
                onSuccess()
            }
        }
    }

    private fun updateVelvoVel(selectedVelvoVelType: VelvoVelType) {
        updateVelvoVel.invoke(this) {
            params = UpdateVelvoVelUseCase.UpdateVelvoVelParams(
                velvoVel = selectedVelvoVelType,
            )
            // Any goal save ends here: the chosen type is tracked first, and then navigation
            // depends on the flow type. Other flow types only track.
            onResponse = { user ->

                analyticsRepository.trackGoalEntered(
                    modeKey = selectedVelvoVelType.name
                )

                when (uiState.flowType) {
                    FlowType.SETTINGS -> {
                        route.setValue(VelvoVelRoute.RouteToBack)
                    }
                    FlowType.ON_BOARDING -> {
                        // The type returned by the server takes precedence, and the locally
                        // selected type is used only when the response has none.
                        if ((user.velvoVel?.type ?: selectedVelvoVelType) == VelvoVelType.PARTNER_CYCLE) {
                            route.setValue(VelvoVelRoute.RouteToEnterPartnerCode)
                        } else {
                            route.setValue(VelvoVelRoute.RouteToBirthdate)
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    // region Data

    var uiState by mutableStateOf(VelvoVelUiState())
        /**
         * The state is replaced only through copy calls in this class, and each call changes just
         * the field it owns.
         */
        private set

    // endregion

    // region Communications

    val route = SingleLiveEvent<VelvoVelRoute>()
    val showEndPregnancyPopUp = SingleLiveEvent<Unit>()
    val showPregnancyAlert = SingleLiveEvent<PregnancyAlert>()

    // endregion

    // region Initialization

    override fun onViewAttached() {
        // This request and the one below run independently, and each copies the current state, so
        // neither response overwrites the other's field. Without a stored goal, the previous type
        // falls back to NORMAL.
        getUser.invoke(this) {
            onResponse = { user ->
                uiState = uiState.copy(previousVelvoVelType = user?.velvoVel?.type ?: VelvoVelType.NORMAL)
            }
        }
        getUsagePurposes.invoke(this) {
            onResponse = { items ->
                val velvoVelItems = items.filter {
                    // UNKNOWN goals are dropped, so they are never offered as choices.
                    it.type != VelvoVelType.UNKNOWN
                }.map {
                    VelvoVelItem(
                        title = it.title,
                        imageUrl = it.url,
                        type = it.type,
                    )
                }
                uiState = uiState.copy(velvoVelItems = velvoVelItems)
            }
        }
    }

    /**
     * This sets the flow type that updateVelvoVel reads when its response arrives.
     */
    fun onArgumentsReceived(flowType: FlowType) {
        uiState = uiState.copy(flowType = flowType)
    }

    // endregion

    // region Events

    fun onBackTapped() {
        // This only records analytics, and navigation back is left to the caller.
        analyticsRepository.trackOnboardingBack(OnBoardingScreen.GOAL)
    }

    fun onEndPregnancyClick() {
        // The proposed date is 40 weeks after today's local date, and it is sent with the goal the
        // user has just selected.
        route.setValue(
            VelvoVelRoute.RouteToEndPregnancy(
                date = Clock.System.now()
                    .toLocalDateTime(TimeZone.currentSystemDefault())
                    .date
                    .plus(40, DateTimeUnit.WEEK)
                    .toDate(),
                velvoVelType = uiState.selectedVelvoVelType,
            )
        )
    }

    fun onPregnancyAlertNoClick(
        pregnancyId: Int,
    ) {
        // After reactivation this handler goes home, the same as the handler for the alert that
        // has a due date.
        reactivatePregnancy(pregnancyId = pregnancyId) {
            route.setValue(VelvoVelRoute.RouteToHome)
        }
    }

    fun onPregnancyAlertYesClick() {
        route.setValue(VelvoVelRoute.RouteToPregnancyIntro)
    }

    fun onPregnancyAlertWithDueDateNoClick(
        pregnancyId: Int,
    ) {
        reactivatePregnancy(pregnancyId = pregnancyId) {
            route.setValue(VelvoVelRoute.RouteToHome)
        }
    }

    fun onPregnancyAlertWithDueDateYesClick(
        pregnancyId: Int,
    ) {
        // This is the only alert answer that routes to due-date editing, and it routes there only
        // after the reactivation responds.
        reactivatePregnancy(pregnancyId = pregnancyId) {
            route.setValue(VelvoVelRoute.RouteToUpdateDueDate)
        }
    }

    fun onVelvoVelClick(velvoVelType: VelvoVelType) {
        // Stored before branching because onEndPregnancyClick passes it on as
        // previousVelvoVelType.
        uiState = uiState.copy(selectedVelvoVelType = velvoVelType)
        // A user whose stored goal is PREGNANT can only keep that goal directly. Any other choice
        // first raises the end-pregnancy pop-up.
        when (uiState.previousVelvoVelType) {
            VelvoVelType.PREGNANT -> {
                if (velvoVelType == VelvoVelType.PREGNANT) {
                    updateVelvoVel(velvoVelType)
                } else {
                    showEndPregnancyPopUp.setValue(Unit)
                }
            }
            else -> {
                when (velvoVelType) {
                    VelvoVelType.PREGNANT -> {
                        val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
                        // Today's local date is the reference point both for the request range and
                        // for the day count below. Only the first pregnancy in the response is
                        // examined.
                        getPeriods.invoke(this) {
                            params = SavePeriodUseCase.Params(
                                from = today.plus(1, DateTimeUnit.DAY),
                                to = today,
                            )
                            onResponse = {
                                val pregnancyDetail = it.pregnancies.firstOrNull()?.detail
                                if (pregnancyDetail != null) {
                                    // Calling endDate.daysUntil(today) counts the days from the
                                    // end date to today, so a past end date gives a positive
                                    // number and a future one gives a negative number. For
                                    // example, an end date 40 days ago gives 40, and 25 days ago
                                    // gives 25.
                                    val daysUntilEnd = pregnancyDetail.endDate?.toLocalDate()?.daysUntil(today)
                                    // With 40 days the user goes to the pregnancy intro. With 25
                                    // days the alert that has a due date is shown. A count of 20
                                    // or less, a negative count, or no end date at all falls
                                    // through to the plain alert.
                                    if (daysUntilEnd.orZero() > 31) {
                                        route.setValue(VelvoVelRoute.RouteToPregnancyIntro)
                                    } else if (daysUntilEnd.orZero() > 20) {
                                        // A missing pregnancy id is sent on as 0.
                                        showPregnancyAlert.setValue(
                                            PregnancyAlert.StartPregnancyAlertWithDueDate(
                                                _pregnancyId = pregnancyDetail.id ?: 0,
                                                dueDate = pregnancyDetail.modifiedDate,
                                            )
                                        )
                                    } else {
                                        showPregnancyAlert.setValue(
                                            PregnancyAlert.StartPregnancyAlert(
                                                _pregnancyId = pregnancyDetail.id ?: 0,
                                            )
                                        )
                                    }
                                } else {
                                    route.setValue(VelvoVelRoute.RouteToPregnancyIntro)
                                }
                            }
                        }
                    }
                    VelvoVelType.ENCOURAGE_PREGNANCY -> {
                        getUser.invoke(this) {
                            onResponse = { user ->
                                if (user?.fertilityCheck != true) {
                                    // The qualified receiver is needed because inside getUser's
                                    // builder lambda, plain this refers to that builder and not to
                                    // this ViewModel.
                                    updateFertilityCheck.invoke(this@VelvoVelViewModel) {
                                        params = UpdateFertilityCheck.Params(fertilityCheck = true)
                                        onResponse = {
                                            updateVelvoVel(velvoVelType)
                                        }
                                    }
                                } else {
                                    // When the fertility check is already true, the extra update
                                    // call is skipped. Otherwise the goal is saved only after that
                                    // update responds.
                                    updateVelvoVel(velvoVelType)
                                }
                            }
                        }
                    }
                    else -> {
                        // Every remaining goal is saved immediately, with no extra checks.
                        updateVelvoVel(velvoVelType)
                    }
                }
            }
        }
    }

    // endregion

}
