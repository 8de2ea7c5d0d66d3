/*
 * Screen state wrapping the birth team, which stays null until arguments arrive.
 */
package com.pridavo.app.presentation.pregnancy.birthteam

import app.pregnancy.data.BirthTeam

data class BirthTeamUiState(
    val birthTeam: BirthTeam? = null,
)
