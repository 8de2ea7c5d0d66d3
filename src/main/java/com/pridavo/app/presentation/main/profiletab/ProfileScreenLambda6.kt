/*
 * Singleton CyclePhase callback that ignores its argument, for places requiring such a handler.
 */
package com.pridavo.app.presentation.main.profiletab

import com.pridavo.app.presentation.main.profiletab.model.CyclePhase

@Suppress("ClassName")
internal object ProfileScreenLambda6 : Function1<CyclePhase, Unit> {
  public override fun invoke(p1: CyclePhase) {
    // No op
  }
}
