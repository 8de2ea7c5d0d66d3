/*
 * Renders the label of the witch-description toggle button as regular-weight Cosmica body text,
 * choosing one of two string resources from showMoreWitchDescription. When (changed and 81) equals
 * 16 and composer.r() returns true, the text is skipped and composer.v() is called instead.
 */
package com.pridavo.app.presentation.main.profiletab

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.util.Dimens
import app.compose.resources.StringResources

internal class CycleTypeWitchDescriptionButton(
    private val showMoreWitchDescription: Boolean
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(textButton: RowScope, composer: Composer, changed: Int) {
        if ((changed and 81) != 16 || !composer.r()) {
            // The first resource id is used while the description is expanded and the second while
            // it is collapsed, so the label changes only when a new instance is built with the
            // other flag.
            val text = StringResources.stringResource(if (showMoreWitchDescription) 2131951861 else 2131951969, composer)
            val textModifier = PaddingKt.f(Modifier, Dimens.textPadding, 0.0f, 2)
            BodyText(
                text, Dimens.buttonTextSize, Weight.Regular, FontName.Cosmica, textModifier,
                0L, null, null, 0, false, 0, 0, null, 0L, null, composer, 28080, 0, 32736
            )
        } else {
            composer.v()
        }
    }
}
