/*
 * Supplies the row content of a card button: one line of body text showing the captured
 * buttonText, skipped when the flag test below passes and the composer is skipping.
 */
package com.pridavo.app.presentation.main.profiletab

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.util.Dimens

@Suppress("ClassName")
internal class CardButtonLambda1(
  private val buttonText: String,
) : Function3<RowScope, Composer?, Int, Unit> {
  public override fun invoke(
    p1: RowScope,
    p2: Composer?,
    p3: Int,
  ) {
    // Among bits 0, 4 and 6 only bit 4 may be set, so p3 = 0b00010000 masks to 0b00010000 and can
    // skip while p3 = 0b00000001 masks to 1 and draws; p2 must be non-null here.
    if ((p3 and 0b01010001) == 0b00010000 && p2!!.skipping) {
      p2.skipToGroupEnd()
    } else {
      BodyText(modifier = Modifier.padding(horizontal = Dimens.horizontalPadding),
          text = buttonText,
          colorRes = Dimens.buttonTextColor,
          fontName = FontName.Cosmica,
          fontWeight = Weight.Regular,
          composer = p2)
    }
   }
}
