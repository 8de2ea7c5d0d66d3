/*
 * Drives the due-date screen: arguments seed the ui state, picker changes replace its date, and
 * the continue tap acts on that date according to the flow type. Results leave this class only
 * through the three events, which the view observes in order to navigate.
 */
package com.pridavo.app.presentation.settings.pregnancy.duedate

import app.analytics.AnalyticsTracker
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.pridavo.app.analytics.OnBoardingScreen
import com.pridavo.app.domain.repository.user_me.usecase.UpdateDueDate
import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.presentation.settings.FlowType
import com.pridavo.app.util.DateUtils
import com.pridavo.app.util.SingleLiveEvent
import java.util.Date
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.minus

class UpdateDueDateViewModel(
    private val analyticsRepository: AnalyticsTracker,
    private val updateDueDate: UpdateDueDate
) : BaseViewModel() {
  val navigateBack = SingleLiveEvent<Unit>()
  val navigateToExploreCreatorMode = SingleLiveEvent<Pair<Date, Date>>()
  val navigateToHome = SingleLiveEvent<Unit>()

  /**
   * This is Compose state, so each copy assigned here recomposes the screen, and only this class
   * may replace it.
   */
  var uiState by mutableStateOf(UpdateDueDateUiState())
    private set

  fun onArgumentsReceived(
      currentDate: Date,
      flowType: FlowType,
      updateDueDateAfterReactivation: Boolean = false
  ) {
    uiState =
        uiState.copy(
            currentDate = currentDate,
            flowType = flowType,
            updateDueDateAfterReactivation = updateDueDateAfterReactivation)
  }

  /**
   * Only records analytics tagged with the PARTNER onboarding screen; no navigation event is
   * emitted.
   */
  fun onBackTapped() {
    analyticsRepository.trackOnboardingBack(OnBoardingScreen.PARTNER)
  }

  fun onContinueClick() {
    when (uiState.flowType) {
      FlowType.SETTINGS -> {
        // Saves the picked date through the use case. Navigation is set only inside onResponse, so
        // nothing is emitted until the call responds.
        updateDueDate.execute(this) {
          params = UpdateDueDate.Params(uiState.currentDate)
          onResponse = {
            if (uiState.updateDueDateAfterReactivation) {
              navigateToHome.value = Unit
            } else {
              navigateBack.value = Unit
            }
          }
        }
      }

      // Onboarding persists nothing and only hands the derived range forward. Forty weeks is 280
      // days, so the first element lies 280 days before uiState.currentDate.
      FlowType.ON_BOARDING -> {
        // Start date is the due date minus 40 weeks
        navigateToExploreCreatorMode.value =
            Pair(
                DateUtils.toDate(
                    DateUtils.toLocalDate(uiState.currentDate)
                        .minus(40, DateTimeUnit.WEEK)),
                uiState.currentDate)
      }

      else -> Unit
    }
  }

  fun onDateChanged(year: Int, monthOfYear: Int, dayOfMonth: Int) {
    uiState =
        uiState.copy(
            currentDate = DateUtils.createDate(year, monthOfYear, dayOfMonth)
        )
  }


}
