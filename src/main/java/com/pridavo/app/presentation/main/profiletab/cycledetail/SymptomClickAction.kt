/*
 * Binds a symptom and its index to a click callback as a no-argument function.
 */
package com.pridavo.app.presentation.main.profiletab.cycledetail

import cycle.PastCycle2

class SymptomClickAction(private val onSymptomClick: (PastCycle2, Int) -> Unit, private val symptom: PastCycle2, private val index: Int) : () -> Unit {
    override fun invoke() {
        onSymptomClick(symptom, index)
    }
}
