/*
 * View model holding the birth-team screen state as Compose snapshot state. onArgumentsReceived
 * replaces the whole state object, so composables reading uiState recompose with the new team.
 */
package com.pridavo.app.presentation.pregnancy.birthteam

import app.analytics.AnalyticsTracker
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.pregnancy.data.BirthTeam
import com.pridavo.app.presentation.base.BaseViewModel

class BirthTeamViewModel(private val analyticsRepository: AnalyticsTracker) : BaseViewModel() {

    var uiState: BirthTeamUiState by mutableStateOf(BirthTeamUiState())
        /**
         * Only the view model can replace the state, and the screen just reads it.
         */
        private set

    fun onArgumentsReceived(birthTeam: BirthTeam?) {
        // A null argument yields the default empty state.
        uiState = BirthTeamUiState(
            birthTeam = birthTeam
        )
    }
}
