package com.pridavo.app.presentation.settings

data class SettingsUiState(
    val userId: Int = 0,
    val isSubscribed: Boolean = false,
    val velvoVel: VelvoVel? = null,
    val cycleLength: String = "",
    val periodLength: String = "",
    val ovulation: String = "",
    val birthControlMethod: String = "",
    val isChanceOfPregnancy: Boolean = false,
    val pauseTrackingForPregnancy: String = "",
    val name: String = "",
    val birthday: String = "",
    val email: String = "",
    val appVersion: String = "",
    val isPregnant: Boolean = false,
    val dueDate: String = "",
    val pregnancyRange: Pair<Int, Array<Int>>? = null,
) {
    override fun toString(): String =
        "SettingsUiState(userId=$userId, isSubscribed=$isSubscribed, velvoVel=$velvoVel, " +
            "cycleLength=$cycleLength, periodLength=$periodLength, ovulation=$ovulation, " +
            "birthControlMethod=$birthControlMethod, isChanceOfPregnancy=$isChanceOfPregnancy, " +
            "pauseTrackingForPregnancy=$pauseTrackingForPregnancy, name=$name, birthday=$birthday, " +
            "email=$email, appVersion=$appVersion, isPregnant=$isPregnant$dueDate$pregnancyRange)"

    data class VelvoVel(
        val title: String = "",
        val imageUrl: String = ""
    ) {
        override fun toString(): String = "VelvoVel(title=$title, imageUrl=$imageUrl"
    }
}
