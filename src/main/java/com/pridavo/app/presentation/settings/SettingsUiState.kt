/*
 * Immutable snapshot the settings screen renders; the view model replaces it wholesale from
 * LoadSettingsUiState or copies it to change chanceOfPregnancy. Defaults give an empty,
 * unsubscribed state until the first load responds.
 */
package com.pridavo.app.presentation.settings

data class SettingsUiState(
    val userId: Int = 0,
    val isSubscribed: Boolean = false,
    val velvoVel: VelvoVel? = null,
    val cycleLength: String = "",
    val periodLength: String = "",
    val ovulation: String = "",
    val birthControlMethod: String = "",
    val chanceOfPregnancy: Boolean = false,
    val pauseTrackingForPregnancy: String = "",
    val name: String = "",
    val birthday: String = "",
    val email: String = "",
    val appVersion: String = "",
    val isPregnant: Boolean = false,
    val dueDate: String = "",
    val pregnancyRange: String = "",
    val isPregnancyMode: Boolean = false,
    val pregnancyWeek: Pair<Int, Array<Int>>? = null,
) {
    /**
     * Title and image URL for the VelvoVel entry.
     */
    class VelvoVel(
        val title: String,
        val imageUrl: String,
    )
}
