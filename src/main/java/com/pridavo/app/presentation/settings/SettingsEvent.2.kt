package com.pridavo.app.presentation.settings

sealed interface SettingsEvent {
    data object Back : SettingsEvent
    data object Subscribe : SettingsEvent
    data object ManageSubscription : SettingsEvent
    data object VelvoVel : SettingsEvent
    data object CycleLength : SettingsEvent
    data object PeriodLength : SettingsEvent
    data object Ovulation : SettingsEvent
    data object BirthControlMethod : SettingsEvent
    data class ChanceOfPregnancy(val checked: Boolean) : SettingsEvent
    data object PushNotifications : SettingsEvent
    data object Instagram : SettingsEvent
    data object Tiktok : SettingsEvent
    data object Partners : SettingsEvent
    data object Name : SettingsEvent
    data object BirthDay : SettingsEvent
    data object TermsOfUse : SettingsEvent
    data object PrivacyPolicy : SettingsEvent
    data object ManageInformation : SettingsEvent
    data object ContactSupport : SettingsEvent
    data object DeleteAccount : SettingsEvent
    data object DeleteAccountConfirmed : SettingsEvent
    data object Logout : SettingsEvent
    data object LogoutConfirmed : SettingsEvent
}
