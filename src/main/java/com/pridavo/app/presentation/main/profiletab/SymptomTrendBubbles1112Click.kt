/*
 * Click action for one symptom bubble that forwards the selected trend item's phase and that
 * bubble's id to onSymptomBubbleClick.
 */
package com.pridavo.app.presentation.main.profiletab

import cycle.SymptomBubble
import cycle.SymptomTrendItem

import com.pridavo.app.presentation.main.profiletab.model.CyclePhase

@Suppress("ClassName")
internal class SymptomTrendBubbles1112Click(
  private val onSymptomBubbleClick: (CyclePhase, Int) -> Unit,
  private val selectedTrendItem: SymptomTrendItem,
  private val symptomBubble: SymptomBubble,
) : Function0<Unit> {
  public override fun invoke() {
    // Both values are read from the captured objects at click time.
    onSymptomBubbleClick(selectedTrendItem.phase, symptomBubble.id)
  }
}
