package com.pridavo.app.presentation.main.profiletab.cycledetail

import cycle.PastCycle2 as Symptom

/**
 * Binds a symptom and its index so the callback works as a plain () -> Unit.
 */
class SymptomClickAction(private val onSymptomClick: (Symptom, Int) -> Unit, private val symptom: Symptom, private val index: Int) : () -> Unit {
    override fun invoke() {
        onSymptomClick(symptom, index)
    }
}
