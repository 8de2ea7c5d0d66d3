/*
 * Lists every destination or action the settings screen can request; the fragment's observer maps
 * each value to one navigation or launch step.
 */
package com.pridavo.app.presentation.settings

enum class SettingsNavigationRoute {
    Back,
    UserName,
    BirthDate,
    CycleLength,
    PeriodLength,
    OvulationDay,
    BirthControlMethod,
    NotificationSettings,
    VelvoVel,
    Partners,
    ContactSupport,
    ManageSubscription,
    Instagram,
    Tiktok,
    Invite,
    PrivacyPolicy,
    TermsOfUse,
    SignIn,
    Paywall,
}
