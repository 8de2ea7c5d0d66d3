package com.pridavo.app.presentation.main.hometab.pregnancy

import androidx.compose.foundation.layout.F_2
import androidx.compose.foundation.layout.H_2
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier

import app.compose.resources.StringResources

import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.util.Dimens

// Each lambda skips its content when the composer reports nothing changed
object PregnancyHomeTabKt {

    /**
     * The spacer is skipped only when i masked with 81 equals 16 and the composer is skipping. Any
     * other combination emits it again.
     */
    @JvmField
    val sectionSpacer = ComposableLambdaImpl(-112144873, false) { it: LazyItemScope, composer: Composer, i: Int ->
        if ((i and 81) != 16 || !composer.skipping) {
            H_2.a(composer, F_2.c(Modifier, Dimens.sectionSpacing))
        } else {
            // skipToGroupEnd keeps the composer's position in step when this group emits nothing.
            composer.skipToGroupEnd()
        }
        Unit
    }

    @JvmField
    val contentSpacer = ComposableLambdaImpl(-701422656, false) { it: LazyItemScope, composer: Composer, i: Int ->
        if ((i and 81) != 16 || !composer.skipping) {
            H_2.a(composer, F_2.c(Modifier, Dimens.contentSpacing))
        } else {
            composer.skipToGroupEnd()
        }
        Unit
    }

    /**
     * itemSpacer and secondItemSpacer have identical bodies. Each keeps its own key so the two
     * stay separate groups.
     */
    @JvmField
    val itemSpacer = ComposableLambdaImpl(2076291588, false) { it: LazyItemScope, composer: Composer, i: Int ->
        if ((i and 81) != 16 || !composer.skipping) {
            H_2.a(composer, F_2.k(Modifier, Dimens.itemSpacing))
        } else {
            composer.skipToGroupEnd()
        }
        Unit
    }

    @JvmField
    val secondItemSpacer = ComposableLambdaImpl(1212037869, false) { it: LazyItemScope, composer: Composer, i: Int ->
        if ((i and 81) != 16 || !composer.skipping) {
            H_2.a(composer, F_2.k(Modifier, Dimens.itemSpacing))
        } else {
            composer.skipToGroupEnd()
        }
        Unit
    }

    @JvmField
    val textButtonLabel = ComposableLambdaImpl(787828953, false) { it: RowScope, composer: Composer, i: Int ->
        if ((i and 81) != 16 || !composer.skipping) {
            // The text is resolved through the composer on each composition that does not skip.
            val text = StringResources.getString(2131952170, composer)
            val modifier = PaddingKt.f(Modifier, Dimens.textButtonPadding, 0.0f, 2)
            val fontSize = Dimens.bodyTextSize
            val fontName = FontName.Cosmica
            val weight = Weight.Regular
            BodyText(text, fontSize, weight, fontName, modifier, 0L, null, null, 0, false, 0, 0, null, 0L, null, composer, 28080, 0, 32736)
        } else {
            composer.skipToGroupEnd()
        }
        Unit
    }

}
