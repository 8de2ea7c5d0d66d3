/*
 * Loads the notification settings into viewState when the view attaches, and saves edited
 * settings, signalling success through notificationSettingsUpdated. The fragment observes both:
 * viewState fills its controls, and the event closes the screen. Both operations run through
 * injected use cases whose execute call takes this view model and a block that sets the callbacks.
 */
package com.pridavo.app.presentation.settings.notificationsettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pridavo.app.domain.repository.notificationsettings.LoadNotificationSettingsViewState
import com.pridavo.app.domain.repository.notificationsettings.SaveNotificationSettings
import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.util.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class NotificationSettingsViewModel @Inject constructor(
    private val loadViewState: LoadNotificationSettingsViewState,
    private val saveNotificationSettings: SaveNotificationSettings
) : BaseViewModel() {

    /**
     * This is set to true after a save response, and the fragment reacts by going back.
     */
    val notificationSettingsUpdated = SingleLiveEvent<Boolean>()

    private val _viewState = MutableLiveData<NotificationSettingsViewState>()
    val viewState: LiveData<NotificationSettingsViewState>
        get() = _viewState

    /**
     * If loading fails, viewState never emits, so the fragment's lateinit time fields stay unset.
     */
    override fun onViewAttached() {
        loadViewState.execute(this) {
            onResponse = {
                _viewState.value = it
            }
            // Load errors are ignored
            onError = { }
        }
    }

    fun updateNotificationSettings(
        cycleAlerts: Boolean,
        fullMoonAlerts: Boolean,
        generalAlerts: Boolean,
        pushNotificationTime: Date,
        isBirthControlReminderEnabled: Boolean,
        birthControlReminderTime: Date
    ) {
        saveNotificationSettings.execute(this) {
            // The screen's values map onto differently named request fields: cycleAlerts goes as
            // pushEnabled, fullMoonAlerts as emailEnabled, generalAlerts as smsEnabled, and the
            // push time as updatedAt.
            params = SaveNotificationSettings.SaveNotificationSettingsParams(
                pushEnabled = cycleAlerts,
                emailEnabled = fullMoonAlerts,
                smsEnabled = generalAlerts,
                updatedAt = pushNotificationTime,
                reminderEnabled = isBirthControlReminderEnabled,
                reminderTime = birthControlReminderTime
            )
            // The event fires only when a response arrives.
            onResponse = {
                notificationSettingsUpdated.value = true
            }
        }
    }
}
