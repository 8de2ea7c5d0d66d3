/*
 * Keeps the end-reason screen's state in Compose state and ends the pregnancy when a reason is
 * tapped. The end call reads the date and type from the current state, so onArgumentsReceived
 * should run before a tap; otherwise today's date and NORMAL are sent. A success posts the end
 * date to navigateToNext, and a failure posts a mapped message to error.
 */
package com.pridavo.app.presentation.settings.pregnancy.endpregnancy.endreason

import app.analytics.AnalyticsTracker
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.pridavo.app.analytics.OnBoardingScreen
import com.pridavo.app.domain.repository.user.model.User
import com.pridavo.app.domain.repository.user_me.usecase.EndPregnancy
import com.pridavo.app.domain.repository.velvovel.model.VelvoVelType
import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.util.SingleLiveEvent
import java.util.Date
import pregnancy.EndReasonItem

class PregnancyEndReasonViewModel(
    private val analyticsRepository: AnalyticsTracker,
    private val endPregnancy: EndPregnancy,
) : BaseViewModel() {

    /**
     * Reading through the MutableState lets composables that read uiState recompose when
     * setUiState swaps in a new copy.
     */
    val uiState: PregnancyEndReasonUiState
        get() = uiStateDelegate.value

    private val uiStateDelegate: MutableState<PregnancyEndReasonUiState> =
        mutableStateOf(PregnancyEndReasonUiState())
    private fun setUiState(uiState: PregnancyEndReasonUiState) {
        uiStateDelegate.value = uiState
    }

    val navigateToNext = SingleLiveEvent<Date>()

    /**
     * Set while an end call runs; only the response or error callback clears it.
     */
    private var isEnding = false

    /**
     * Copies the current state, so the reason list stays as it is and only the date and type are
     * replaced.
     */
    fun onArgumentsReceived(pregnancyEndDate: Date, velvoVelType: VelvoVelType) {
        setUiState(
            uiState = uiState.copy(
                pregnancyEndDate = pregnancyEndDate,
                velvoVelType = velvoVelType,
            )
        )
    }

    fun onBackClick() {
        analyticsRepository.trackOnboardingBack(OnBoardingScreen.PREGNANCY)
    }

    /**
     * Taps made while an end call is in flight are ignored.
     */
    fun onEndReasonClick(endReasonItem: EndReasonItem) {
        if (isEnding) return
        isEnding = true
        endPregnancy.execute(viewModel = this) {
            params = EndPregnancy.Params(
                velvoVelType = uiState.velvoVelType,
                endDate = uiState.pregnancyEndDate,
                endReason = endReasonItem.key,
            )
            // Navigation is posted before analytics, and the end date is read again from the
            // state.
            onResponse = { user ->
                navigateToNext.postValue(uiState.pregnancyEndDate)
                isEnding = false

                analyticsRepository.tapOnPregnancyStatus((user as User).isPregnant)
            }
            // A failed call allows another tap; its message shows as the default handler's does.
            onError = {
                isEnding = false
                error.postValue(errorMessageMapper.transform(source = it))
            }
        }
    }
}
