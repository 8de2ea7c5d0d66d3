/*
 * Holds the user and the allowed cycle-length range, both loaded in onViewAttached, and exposes
 * them to the picker as a pair. Each of the three setters sends either a length with mode NONE, or
 * no length with mode UNKNOWN or UNPREDICTABLE, through the update use case, and then records an
 * analytics event. A successful update posts to cycleLengthUpdated, which the screen uses to
 * navigate.
 */
package com.pridavo.app.presentation.settings.cyclelength

import androidx.lifecycle.MutableLiveData
import constants.GetAppConstantsUseCase
import com.pridavo.app.analytics.CycleLengthState
import com.pridavo.app.analytics.OnBoardingScreen
import com.pridavo.app.domain.repository.period.mode.model.PeriodModeType
import com.pridavo.app.domain.repository.user.model.User
import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.util.PairLiveData
import com.pridavo.app.util.SingleLiveEvent
import app.analytics.AnalyticsTracker
import usecase.GetUserUseCase
import usecase.UpdateCycleLengthUseCase

class CycleLengthViewModel(
    private val getUser: GetUserUseCase,
    private val getAppConstants: GetAppConstantsUseCase,
    private val updateCycleLength: UpdateCycleLengthUseCase,
    private val analyticsRepository: AnalyticsTracker,
) : BaseViewModel() {
    private val user = MutableLiveData<User?>()
    private val cycleLengthDays = MutableLiveData<List<Int>?>()

    /**
     * Observers get both values together, so a screen can wait until neither is null.
     */
    val cycleLengthMediator =
        PairLiveData(
            user,
            cycleLengthDays,
        )

    val cycleLengthUpdated = SingleLiveEvent<Boolean>()

    private var isOnboarding = true

    /**
     * Inside this function, updateCycleLength refers to the use-case property, not to this private
     * function with the same name.
     */
    private fun updateCycleLength(
        cycleLength: Int?,
        periodMode: PeriodModeType?,
    ) {
        // Only onResponse is set, so a failed update posts no event and the screen stays where it
        // is.
        updateCycleLength.execute(
            viewModel = this,
            useCaseBuilderBlock = {
                params =
                    UpdateCycleLengthUseCase.UpdateCycleLengthParams(
                        cycleLength = cycleLength,
                        periodMode = periodMode,
                    )

                onResponse =
                    {
                        cycleLengthUpdated.postValue(true)
                    }
            },
        )
    }

    override fun onViewAttached() {
        getUser.execute(
            viewModel = this,
            useCaseBuilderBlock = {
                onResponse =
                    {
                        user.postValue(it)
                    }
            },
        )

        // Both loads are independent. The pair waits for both values, so the order in which they
        // finish does not matter.
        getAppConstants.execute(
            viewModel = this,
            useCaseBuilderBlock = {
                onResponse =
                    {
                        cycleLengthDays.postValue((it.minCycleLength..it.maxCycleLength).toList())
                    }
            },
        )
    }

    fun onBackTapped() {
        analyticsRepository.trackOnboardingBack(OnBoardingScreen.CYCLE_LENGTH)
    }

    /**
     * The chosen number is stored with mode NONE, meaning an explicit length.
     */
    fun setCycleLength(cycleLength: Int) {
        updateCycleLength(cycleLength, PeriodModeType.NONE)
        analyticsRepository.trackCycleLengthEntered(cycleLength, CycleLengthState.Nothing)
    }

    /**
     * No length is stored. Analytics receives 0 because no number was picked.
     */
    fun setCycleLengthUnknown() {
        updateCycleLength(null, PeriodModeType.UNKNOWN)
        analyticsRepository.trackCycleLengthEntered(0, CycleLengthState.FORGET)
    }

    fun setCycleLengthUnpredicted() {
        //calendar 为不规则
        updateCycleLength(null, PeriodModeType.UNPREDICTABLE)
        // As with the unknown case, 0 is logged because no length was chosen.
        analyticsRepository.trackCycleLengthEntered(0, CycleLengthState.CANT_PREDICATED)
    }
    fun setOnboarding(onboarding: Boolean) {
        this.isOnboarding = onboarding
    }
}
