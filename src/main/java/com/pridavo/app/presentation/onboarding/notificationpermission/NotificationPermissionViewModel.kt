/*
 * Finishes onboarding for the notification step and records when the permission prompt was first
 * reached. On construction it either stores the current time as the first prompt time or, when one
 * exists, stores the months since it as computed by DateUtils.monthsSince. setOnboardingCompleted
 * runs the onboarding-state use case, then on success logs analytics and posts onboardingComplete,
 * which the fragment observes.
 */
package com.pridavo.app.presentation.onboarding.notificationpermission

import app.analytics.AnalyticsTracker
import com.pridavo.app.analytics.OnBoardingScreen
import com.pridavo.app.data.cache.PreferenceKey
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.util.DateUtils
import com.pridavo.app.util.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import app.data.prefs.PromptTimestampStore
import usecase.UpdateOnboardingStateUseCase
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class NotificationPermissionViewModel @Inject constructor(
    private val updateOnboardingState: UpdateOnboardingStateUseCase,
    localStorage: PromptTimestampStore,
    private val analyticsRepository: AnalyticsTracker
) : BaseViewModel() {
    init {
        // Stores the first prompt time, or on later visits the months elapsed since it
        val firstNotificationsPromptDate = localStorage.getFirstPromptTimestamp() ?: 0L
        val preferences = localStorage.sharedPref
        // A missing timestamp falls back to 0, so both missing and zero count as a first visit and
        // get the current time.
        if (firstNotificationsPromptDate == 0L) {
            preferences.edit().putLong(
                PreferenceKey.FIRST_NOTIFICATIONS_PROMPT_TIMESTAMP.toString(), Calendar.getInstance().timeInMillis
            ).apply()
        } else {
            val firstPromptCalendar = Calendar.getInstance().apply { time = Date(firstNotificationsPromptDate) }
            preferences.edit().putLong(
                PreferenceKey.MONTHS_SINCE_FIRST_NOTIFICATIONS_PROMPT_DATE.toString(),
                DateUtils.monthsSince(firstPromptCalendar)
            ).apply()
        }
    }

    val onboardingComplete = SingleLiveEvent<Boolean>()

    fun onBackTapped() {
        analyticsRepository.trackOnboardingBack(OnBoardingScreen.NOTIFICATION)
    }

    /**
     * permissionGiven is null on the skip path and below API 33, so the notification analytics
     * event is sent only when a real permission result arrived.
     */
    fun setOnboardingCompleted(permissionGiven: Boolean? = null) {
        updateOnboardingState.execute(this, {
            params = UpdateOnboardingStateUseCase.UpdateOnboardingStateParams()
            onResponse = {
                this@NotificationPermissionViewModel.execute(UseCaseTag.SetOnboardingCompleted, block = {
                    if (permissionGiven != null) {
                        analyticsRepository.trackOnboardingNotification(permissionGiven)
                    }
                    analyticsRepository.trackOnboardingComplete()
                    onboardingComplete.value = true
                })
            }
            // Failures are ignored, so the completion event is not posted and no navigation
            // happens from here.
            onError = {}
        })
    }
}
