/*
 * Holds every argument of one AsyncImageCard call so Compose can rerun it with the same values
 * when recomposing this card.
 */
package com.pridavo.app.presentation.main.profiletab

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

@Suppress("ClassName")
internal class AsyncImageCardLambda3(
  private val imageUrl: String,
  private val description: String,
  private val buttonText: String,
  private val onButtonClick: () -> Unit,
  private val modifier: Modifier,
  private val `$changed`: Int,
  private val `$default`: Int,
) : Function2<Composer?, Int, Unit> {
  public override fun invoke(p1: Composer?, p2: Int) {
    // The stored change flags get their lowest bit set before updateChangedFlags, $default passes
    // unchanged, and the incoming p2 is ignored.
    AsyncImageCard(imageUrl, description, buttonText, onButtonClick, modifier, p1,
        updateChangedFlags(`$changed` or 0b0001), `$default`)
  }
}
