/*
 * Holds two prebuilt composable lambdas as static fields of nested singleton objects, so each
 * lambda instance is created once rather than per call site. One draws an image from a painter
 * resource. The other is the label content of a text button: a body-text string drawn with
 * padding, a label colour, regular weight and the Cosmica font. Each lambda tests its changed
 * bitmask together with the composer before it draws anything.
 */
package com.pridavo.app.presentation.main.profiletab.cycledetail

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.util.Dimens
import resources.PainterResources
import app.compose.resources.StringResources

object ComposableSingletons {
    /**
     * Groups the lambdas that belong to the past-cycle detail screen under one nested object.
     */
    object PastCycleDetailKt {
        // Skips drawing when the changed flags are unchanged and the composer is skipping.
        @JvmField
        val imageContent = ComposableLambdaImpl(
            -299963649,
            false
        ) { composer: Composer, changed: Int ->
            if (!(changed and 11 == 2 && composer.r())) {
                ImageKt.a(
                    PainterResources.painterResource(2131166831, composer),
                    "",
                    null,
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    56,
                    124
                )
            } else {
                // Reached only when the bitmask test holds and composer.r() returns true; no image
                // is emitted on this path.
                composer.v()
            }
        }

        // Label of a text button.
        @JvmField
        val textButtonContent = ComposableLambdaImpl(
            1691501047,
            false
        ) { _: RowScope, composer: Composer, changed: Int ->
            if (!(changed and 81 == 16 && composer.r())) {
                val string = StringResources.stringResource(2131951767, composer)
                val modifier = PaddingKt.f(Modifier, Dimens.labelPadding, 0.0f, 2)
                val l = Dimens.labelColor

                // Colour, weight and font are fixed here, so every button using this label looks
                // the same regardless of its caller.
                BodyText(
                    string,
                    l,
                    Weight.Regular,
                    FontName.Cosmica,
                    modifier, 0L, null, null, 0, false, 0, 0, null, 0L, null,
                    composer, 28080, 0,
                    32736
                )
            } else {
                // As with the image lambda, no text is emitted on this path.
                composer.v()
            }
        }
    }
}
