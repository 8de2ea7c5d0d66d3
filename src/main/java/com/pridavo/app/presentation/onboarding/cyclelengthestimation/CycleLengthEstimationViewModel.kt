/*
 * Turns the user's rough memory of their last period into stored period days, then signals the
 * fragment to navigate. The ui state is held in Compose state, and the clicked index is resolved
 * against its item list. Except for ReallyForget, the option becomes a start date, a period is
 * created and loading is shown during the call. Navigation follows whether creation succeeds or
 * fails.
 */
package com.pridavo.app.presentation.onboarding.cyclelengthestimation

import androidx.compose.runtime.mutableStateOf
import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.util.DateConverter
import com.pridavo.app.util.SingleLiveEvent
import com.pridavo.app.util.minusUnits
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import period.CreatePeriodUseCase
import reminder.ForgetOption

class CycleLengthEstimationViewModel(
    private val createPeriod: CreatePeriodUseCase,
) : BaseViewModel() {

    /**
     * This is backed by Compose state so that composables reading uiState recompose. The setter is
     * private, so only this class replaces the state.
     */
    private val uiStateDelegate = mutableStateOf(CycleLengthEstimationUiState())
    var uiState: CycleLengthEstimationUiState
        get() = uiStateDelegate.value
        private set(value) { uiStateDelegate.value = value }

    val navigateToCycleLength = SingleLiveEvent<Unit>()

    fun onEstimationClick(index: Int) {
        // The index must be within the item list, or this throws.
        val selectedItem = uiState.cycleLengthEstimationItems[index]
        val now = Clock.System.now()
        val timeZone = TimeZone.currentSystemDefault()
        val dateTime = now.toLocalDateTime(timeZone)
        // The option becomes a date that many weeks before now in the device's time zone: two,
        // three or five weeks. For example, ThreeWeeksAgo gives the local date 21 days back.
        val startDate = when (selectedItem) {
            ForgetOption.TwoWeeksAgo -> DateConverter.toLocalDate(DateConverter.minusWeeks(dateTime, 2))
            ForgetOption.ThreeWeeksAgo -> DateConverter.toLocalDate(DateConverter.minusWeeks(dateTime, 3))
            ForgetOption.OverAMonth -> DateConverter.toLocalDate(DateConverter.minusWeeks(dateTime, 5))
            // Here no date is recorded and the user goes straight on.
            ForgetOption.ReallyForget -> null
        }
        if (startDate != null) {
            // The list holds the start date and four earlier dates from minusUnits(1) to
            // minusUnits(4), which gives five dates in all.
            val startingDates = listOf(
                startDate, startDate.minusUnits(1), startDate.minusUnits(2), startDate.minusUnits(3), startDate.minusUnits(4),
            )
            // Loading is set before the call and cleared in both callbacks, so it cannot stay on
            // after a response or an error.
            loading.value = true
            createPeriod(this) {
                onResponse = {
                    loading.value = false
                    navigateToCycleLength.value = Unit
                }
                // An error still navigates, so onboarding never gets stuck on this screen.
                onError = {
                    loading.value = false
                    navigateToCycleLength.value = Unit
                }
                params = CreatePeriodUseCase.AddPeriodDaysParams(startingDates, null)
            }
        } else {
            navigateToCycleLength.value = Unit
        }
    }

    /**
     * Nothing is done on attach, because the state is built when the view model is created.
     */
    override fun onViewAttached() {}
}
