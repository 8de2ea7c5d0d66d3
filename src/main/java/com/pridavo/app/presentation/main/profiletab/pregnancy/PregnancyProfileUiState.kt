/*
 * Holds the immutable state of the pregnancy profile screen: the due date and its formatted text,
 * baby and parent zodiac titles, images and descriptions, the premium flag and the current date.
 */
package com.pridavo.app.presentation.main.profiletab.pregnancy

import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import java.util.Date

/**
 * today defaults to the device-zone date at the moment the state is created.
 */
data class PregnancyProfileUiState(
    val showBottomSheet: Boolean = false,
    val dueDate: Date? = null,
    val prettyDueDate: String = "",
    val babyZodiac: String = "",
    val parentZodiac: String = "",
    val babyZodiacUrl: String = "",
    val parentZodiacUrl: String = "",
    val userName: String = "",
    val babyZodiacDescription: String = "",
    val babyParentCompatibilityDescription: String = "",
    val isPremium: Boolean = false,
    val today: LocalDate = Clock.System.now().toLocalDateTime(
        TimeZone.currentSystemDefault()
    ).date,
)
