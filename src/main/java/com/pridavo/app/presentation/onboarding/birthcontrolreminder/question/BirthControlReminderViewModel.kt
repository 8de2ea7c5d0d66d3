/*
 * Backs the onboarding question about a birth control reminder and turns the answer into one
 * navigation event. A "yes" saves the reminder as enabled and routes to time selection. A "no"
 * saves it as disabled and then checks whether the system allows this app's notifications. If
 * notifications are allowed, onboarding is marked complete, completion is tracked and the Paywall
 * route is emitted. Otherwise the Notifications route is emitted. Each step runs inside a tagged
 * execute block.
 */
package com.pridavo.app.presentation.onboarding.birthcontrolreminder.question

import app.analytics.AnalyticsTracker
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.birthcontrolreminder.usecase.SetBirthControlReminder
import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.util.AppContextHolder
import com.pridavo.app.util.SingleLiveEvent
import androidx.core.app.NotificationManagerCompat
import usecase.UpdateOnboardingStateUseCase

class BirthControlReminderViewModel(
  private val updateBirthControlReminderConfig: SetBirthControlReminder,
  private val isNotificationsEnabled: AppContextHolder,
  private val updateOnboardingState: UpdateOnboardingStateUseCase,
  private val analyticsRepository: AnalyticsTracker
) : BaseViewModel() {
  /**
   * Single-shot navigation event observed by the screen; every path below ends by setting at most
   * one route here.
   */
  val navigationRoute = SingleLiveEvent<BirthControlReminderNavigationRoute>()

  fun onYesClicked() {
    execute(tag = UseCaseTag.UpdateBirthControlReminderConfig) {
      // Saving happens before the route is set inside the same execute block, so navigation to
      // time selection follows the save call.
      updateBirthControlReminderConfig.setReminder(true, null)
      navigationRoute.setValue(BirthControlReminderNavigationRoute.BirthControlReminderTimeSelection)
    }
  }

  fun onNoClicked() {
    execute(tag = UseCaseTag.UpdateBirthControlReminderConfig) {
      updateBirthControlReminderConfig.setReminder(false, null)

      // Skip the notifications prompt when notifications are already enabled.
      if (NotificationManagerCompat.from(isNotificationsEnabled.context).areNotificationsEnabled()) {
        setOnboardingCompleted()
      } else {
        navigationRoute.setValue(BirthControlReminderNavigationRoute.Notifications)
      }
    }
  }

  private fun setOnboardingCompleted() {
    // On success, a second execute block tracks completion before emitting Paywall. The empty
    // onError means a failed update emits no route, and the user stays on this screen.
    updateOnboardingState(this) {
      params = UpdateOnboardingStateUseCase.UpdateOnboardingStateParams()
      onResponse = {
        execute(tag = UseCaseTag.SetOnboardingCompleted) {
          analyticsRepository.trackOnboardingComplete()
          navigationRoute.setValue(BirthControlReminderNavigationRoute.Paywall)
        }
      }
      onError = {}
    }
  }
}
