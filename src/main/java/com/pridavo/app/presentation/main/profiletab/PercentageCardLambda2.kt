/*
 * Captures one PercentageCard call's value, description, gradient colors, secondaryColorRes and
 * modifier so Compose can rerun it when recomposing that card.
 */
package com.pridavo.app.presentation.main.profiletab

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Suppress("ClassName")
internal class PercentageCardLambda2(
  private val value: Int,
  private val description: String,
  private val primaryColorGradient: List<Color>,
  private val secondaryColorRes: Int,
  private val modifier: Modifier,
  private val `$changed`: Int,
  private val `$default`: Int,
) : Function2<Composer?, Int, Unit> {
  public override fun invoke(p1: Composer?, p2: Int) {
    // The stored flags get their lowest bit set through updateChangedFlags, and the incoming p2 is
    // ignored.
    PercentageCard(value, description, primaryColorGradient, secondaryColorRes, modifier, p1,
        updateChangedFlags(`$changed` or 0b0001), `$default`)
  }
}
