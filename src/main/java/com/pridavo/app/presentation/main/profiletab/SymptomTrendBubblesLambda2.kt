/*
 * Captures the SymptomTrendBubbles arguments, the selected trend item and the bubble click
 * callback, so Compose can rerun that call when recomposing the bubbles.
 */
package com.pridavo.app.presentation.main.profiletab

import cycle.SymptomTrendItem

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.pridavo.app.presentation.main.profiletab.model.CyclePhase

@Suppress("ClassName")
internal class SymptomTrendBubblesLambda2(
  private val selectedTrendItem: SymptomTrendItem,
  private val onSymptomBubbleClick: (CyclePhase, Int) -> Unit,
  private val `$changed`: Int,
) : Function2<Composer?, Int, Unit> {
  public override fun invoke(p1: Composer?, p2: Int) {
    // No $default is passed, and only the lowest flag bit is set before updateChangedFlags.
    SymptomTrendBubbles(selectedTrendItem, onSymptomBubbleClick, p1, updateChangedFlags(`$changed` or 0b0001))
  }
}
