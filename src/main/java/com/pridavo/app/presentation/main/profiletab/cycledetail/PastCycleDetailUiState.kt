/*
 * Holds what the past cycle detail screen shows; every field has a default, so an empty state
 * exists before any cycle data is loaded.
 */
package com.pridavo.app.presentation.main.profiletab.cycledetail

import app.bbt.BbtState
import cycledetail.CycleDetailGraph
import cycle.CycleDetailSymptoms
import cycle.MoonItem
import com.pridavo.app.presentation.widget.modal.ModalState

data class PastCycleDetailUiState(
    val cycleStartDate: String = "",
    val cycleEndDate: String = "",
    val cycleLengthInfo: String= "",

    val moons: List<MoonItem> = mutableListOf(),
    val periodLength: String? = null,
    val ovulationDay: String? = null,

    val cycleDetailSymptomsInfo: CycleDetailSymptoms? = null,

    val cycleDetailGraph: CycleDetailGraph? = null,

    val preOvulationImageUrls: List<String> = emptyList(),
    val postOvulationImageUrls: List<String> = emptyList(),

    val bbtUiState: BbtState = BbtState.Loading,

    val modalState: ModalState = ModalState.None,
)
