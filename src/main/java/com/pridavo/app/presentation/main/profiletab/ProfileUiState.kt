/*
 * Immutable snapshot of what the profile tab draws: zodiac image, title and description with an
 * expand flag, cards, bottom sheet visibility and text, past cycles with a show-all flag, and
 * symptom trends. Every field has a default, so ProfileUiState() is a valid empty state, with
 * Period as the selected trend phase.
 */
package com.pridavo.app.presentation.main.profiletab

import cycle.CardItem
import cycle.PastCycleListItem
import cycle.SymptomTrendItem

import com.pridavo.app.presentation.main.profiletab.model.CyclePhase

data class ProfileUiState(
    val zodiacImageUrl: String = "",
    val witchTitle: String = "",
    val witchDescription: String = "",
    val showMoreWitchDescription: Boolean = false,
    val cards: List<CardItem> = emptyList(),
    val showBottomSheet: Boolean = false,
    val bottomSheetTitle: String = "",
    val bottomSheetDescription: String = "",
    val pastCycleItems: List<PastCycleListItem> = emptyList(),
    val showAllPastcycles: Boolean = false,
    val symptomTrendItems: List<SymptomTrendItem> = emptyList(),
    val selectedSymptomTrendCyclePhase: CyclePhase = CyclePhase.Period,
)
