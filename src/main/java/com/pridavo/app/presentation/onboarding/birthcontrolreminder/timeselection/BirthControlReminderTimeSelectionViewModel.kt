/*
 * Drives the reminder time step of onboarding. On submit it saves an enabled reminder at the
 * chosen time. It then either routes to the notifications step or marks onboarding complete and
 * routes to the paywall. Routes go out through navigationRoute, and each block of work runs inside
 * an execute call tagged for its use case.
 */
package com.pridavo.app.presentation.onboarding.birthcontrolreminder.timeselection

import app.analytics.AnalyticsTracker
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.birthcontrolreminder.usecase.SetBirthControlReminder
import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.util.AppContextHolder
import com.pridavo.app.util.SingleLiveEvent
import java.util.Date
import androidx.core.app.NotificationManagerCompat
import usecase.UpdateOnboardingStateUseCase

class BirthControlReminderTimeSelectionViewModel(
    private val updateBirthControlReminderConfig: SetBirthControlReminder,
    private val isNotificationsEnabled: AppContextHolder,
    private val updateOnboardingState: UpdateOnboardingStateUseCase,
    private val analyticsRepository: AnalyticsTracker
) : BaseViewModel() {

    val navigationRoute = SingleLiveEvent<BirthControlReminderTimeSelectionNavRoute>()

    /**
     * The reminder is saved before the notification check, so it is stored on both branches,
     * whichever route follows.
     */
    fun onSubmitClicked(date: Date) { execute(UseCaseTag.UpdateBirthControlReminderConfig) {
        updateBirthControlReminderConfig.setReminder(true, date)

        // The notifications step is skipped when notifications are already enabled
        if (NotificationManagerCompat.from(isNotificationsEnabled.context).areNotificationsEnabled()) {
            setOnboardingCompleted()
        } else {
            navigationRoute.setValue(BirthControlReminderTimeSelectionNavRoute.Notifications)
        }
    } }

    /**
     * The Paywall route is sent only after the onboarding update responds. Because onError is
     * empty, a failed update sends no route.
     */
    private fun setOnboardingCompleted() {
        updateOnboardingState.execute(this) {
            params = UpdateOnboardingStateUseCase.UpdateOnboardingStateParams()
            onError = {}
            onResponse = {
                execute(UseCaseTag.SetOnboardingCompleted) {
                    analyticsRepository.trackOnboardingComplete()
                    navigationRoute.setValue(BirthControlReminderTimeSelectionNavRoute.Paywall)
                }
            }
        }
    }
}
