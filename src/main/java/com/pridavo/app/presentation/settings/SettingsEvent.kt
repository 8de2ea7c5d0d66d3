/*
 * Lists every input the settings screen sends to SettingsViewModel.onEvent. Most objects map
 * one-to-one onto a navigation route. LogOut and DeleteAccount only raise a confirmation alert,
 * and their Confirmed counterparts run the actual sign-out or deletion.
 */
package com.pridavo.app.presentation.settings

sealed class SettingsEvent {

    object Back : SettingsEvent()
    object VelvoVel : SettingsEvent()
    object UserName : SettingsEvent()
    object BirthControlMethod : SettingsEvent()
    object BirthDate : SettingsEvent()
    object CycleLength : SettingsEvent()
    object PeriodLength : SettingsEvent()
    object OvulationDay : SettingsEvent()
    object NotificationSettings : SettingsEvent()
    object ManageInformation : SettingsEvent()
    object LogOut : SettingsEvent()
    object LogOutConfirmed : SettingsEvent()
    object DeleteAccount : SettingsEvent()
    object DeleteAccountConfirmed : SettingsEvent()
    object PrivacyPolicy : SettingsEvent()
    object TermsOfUse : SettingsEvent()
    object ContactSupport : SettingsEvent()
    object ManageSubscription : SettingsEvent()
    object Subscribe : SettingsEvent()
    object Partners : SettingsEvent()

    object Instagram : SettingsEvent()

    object Tiktok : SettingsEvent()

    /**
     * Carries the toggle's new value; the view model passes it to the fertility-check update and
     * stores that call's result in chanceOfPregnancy.
     */
    class HandleFertilityChanceUpdated(val isChecked: Boolean) : SettingsEvent()
}
