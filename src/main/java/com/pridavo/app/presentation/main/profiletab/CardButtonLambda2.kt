/*
 * Captures one CardButton call's flags, modifier, text and click handler so Compose can rerun that
 * call when recomposing the button.
 */
package com.pridavo.app.presentation.main.profiletab

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

@Suppress("ClassName")
internal class CardButtonLambda2(
  private val `$changed`: Int,
  private val `$default`: Int,
  private val modifier: Modifier,
  private val buttonText: String,
  private val onClick: () -> Unit,
) : Function2<Composer?, Int, Unit> {
  public override fun invoke(p1: Composer?, p2: Int) {
    // CardButton takes the flags and composer before its other arguments.
    CardButton(updateChangedFlags(`$changed` or 0b0001), `$default`, p1, modifier, buttonText, onClick)
  }
}
