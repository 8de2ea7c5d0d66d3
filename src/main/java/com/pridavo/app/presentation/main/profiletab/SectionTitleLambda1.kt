/*
 * Captures one SectionTitle call's titleRes value and modifier so Compose can rerun it when
 * recomposing the title.
 */
package com.pridavo.app.presentation.main.profiletab

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

@Suppress("ClassName")
internal class SectionTitleLambda1(
  private val titleRes: Int,
  private val modifier: Modifier,
  private val `$changed`: Int,
  private val `$default`: Int,
) : Function2<Composer?, Int, Unit> {
  public override fun invoke(p1: Composer?, p2: Int) {
    // The lowest stored flag bit is set, and p2 is ignored.
    SectionTitle(titleRes, modifier, p1, updateChangedFlags(`$changed` or 0b0001), `$default`)
  }
}
