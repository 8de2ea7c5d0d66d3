/*
 * Singleton callback taking a CyclePhase and an Int, the same shape as onSymptomBubbleClick, that
 * does nothing.
 */
package com.pridavo.app.presentation.main.profiletab

import com.pridavo.app.presentation.main.profiletab.model.CyclePhase

@Suppress("ClassName")
internal object ProfileScreenLambda7 : Function2<CyclePhase, Int, Unit> {
  public override fun invoke(p1: CyclePhase, p2: Int) {
    // No op
  }
}
