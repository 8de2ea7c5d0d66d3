/*
 * Composes one lazy-list item for the witch cycle type: a section title, a bold heading made by
 * formatting witchTitle into a string resource, the witchDescription text and a rounded button
 * that calls onMoreClick. The single flag showMoreWitchDescription sets both the description's
 * line limit and, through CycleTypeWitchDescriptionButton, the button label, so the two always
 * agree. Nothing here changes that flag; tapping the button only invokes onMoreClick, and the
 * expanded look changes only when the item is rebuilt with a different flag.
 */
package com.pridavo.app.presentation.main.profiletab

import androidx.compose.foundation.layout.F_2
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.i_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.g_2
import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.util.Dimens
import app.compose.resources.ColorResources
import app.compose.resources.StringResources
import shapes.RoundedShapes

internal class CycleTypeWitchItem(
    private val witchTitle: String,
    private val showMoreWitchDescription: Boolean,
    private val witchDescription: String,
    private val onMoreClick: () -> Unit
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 81) != 16 || !composer.r()) {
            sectionTitle(2131951783, null, composer, 6, 2)
            // witchTitle is the sole format argument passed to the string resource.
            val title = StringResources.formatStringResource(2131952299, arrayOf<Any>(witchTitle), composer)
            val titleTextSize = Dimens.titleTextSize
            val base = Modifier
            BodyText(
                title, titleTextSize, Weight.Bold, FontName.Displace2,
                PaddingKt.g(base, 0.0f, Dimens.sectionPadding, 0.0f, 0.0f, 13),
                0L, null, null, 0, false, 0, 0, null, 0L, null, composer, 28080, 0, 32736
            )
            val descriptionModifier = PaddingKt.f(base, 0.0f, Dimens.textPadding, 1)
            // Expanded: no line limit; collapsed: three lines with ellipsis
            val overflow = if (showMoreWitchDescription) 1 else 2
            val maxLines = if (showMoreWitchDescription) Int.MAX_VALUE else 3
            // titleTextSize is passed again here in the fourteenth position, so changing
            // Dimens.titleTextSize affects this description call as well as the heading.
            BodyText(
                witchDescription, Dimens.bodyTextSize, Weight.Regular, FontName.Cosmica, descriptionModifier,
                0L, null, g_2(3), overflow, false, 0, maxLines, null, titleTextSize,
                null, composer, 28080, 3072, 22112
            )
            val radius = Dimens.cornerRadius
            val shape = RoundedShapes.rounded(radius)
            val contentPadding = androidx.compose.material3.f_2.a
            val colors = androidx.compose.material3.f_2.d(ColorResources.colorResource(2131035084, composer), composer)
            // Dimens.cornerRadius, read once into radius, feeds both the rounded shape and this
            // button modifier.
            val buttonModifier = PaddingKt.f(F_2.n(base, null, 3), radius, 0.0f, 2)
            // The button content is a new CycleTypeWitchDescriptionButton carrying the same flag
            // as the description, stored under the fixed key -1946177425.
            i_2.b(
                onMoreClick, buttonModifier, false, shape, colors, null, null, null,
                androidx.compose.runtime.internal.a_2.b(
                    composer, -1946177425,
                    CycleTypeWitchDescriptionButton(showMoreWitchDescription)
                ),
                composer, 805306416, 484
            )
        } else {
            composer.v()
        }
    }
}
