/*
 * Renders one screening-or-test row of a lazy list: invoke looks up the item at the given index,
 * remembers a ScreeningAndTestClickAction for it, and passes its week, title, description, the
 * shared trimester, the premium flag and a top-padded modifier to ScreeningAndTestElement. The
 * click action is rebuilt only when the index, the callback or the item changes.
 */
package com.pridavo.app.presentation.main.hometab.pregnancy

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.pridavo.app.domain.repository.pregnancy.model.PregnancyScreeningAndTest
import com.pridavo.app.domain.repository.pregnancy.model.Trimester
import com.pridavo.app.presentation.main.hometab.pregnancy.ui.ScreeningAndTestElement
import com.pridavo.app.util.Dimens

import db.DayBindFunction

import kotlin.jvm.internal.Lambda

class ScreeningAndTestsItemContent(
    private val items: List<PregnancyScreeningAndTest>,
    private val modifier: Modifier,
    private val trimester: Trimester,
    private val onScreeningAndTestClick: (PregnancyScreeningAndTest, Int) -> Unit,
    private val isPremium: Boolean,
) : Lambda<Unit>(4), DayBindFunction {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var dirty: Int
        // Scope and index flags the caller left at zero are filled in from composer.changed; for
        // example changed = 0x80 with both unchanged gives dirty = 0x80 or 2 or 16 = 0x92, which
        // passes the skip test below.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        if ((dirty and 0x2db) == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val item = items.get(index)
            val itemDirty = (dirty and 0x70) or (dirty and 0xe)
            val pregnancyScreeningAndTest = item as PregnancyScreeningAndTest
            composer.startReplaceableGroup(852506148)
            val week = pregnancyScreeningAndTest.week
            val itemModifier = modifier.padding(top = Dimens.spacingMedium)
            val trimester = this.trimester
            composer.startReplaceableGroup(858795288)
            val inputsChanged = composer.changed(onScreeningAndTestClick) or composer.changed(pregnancyScreeningAndTest)
            // For an unchanged index the index bits are 0x10, so 0x10 xor 0x30 = 32 is not above
            // 32 and 0x10 and 0x30 is not 32; a changed index gives 0x20, which makes the second
            // test true.
            val invalid =
                ((((itemDirty and 0x70) xor 0x30) > 32 && composer.changed(index)) || (itemDirty and 0x30) == 32) or
                    inputsChanged
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = ScreeningAndTestClickAction(onScreeningAndTestClick, pregnancyScreeningAndTest, index)
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onClickAction = onClick as () -> Unit
            composer.endReplaceableGroup()
            val isPremium = this.isPremium
            ScreeningAndTestElement(
                week,
                pregnancyScreeningAndTest.title,
                pregnancyScreeningAndTest.description,
                trimester,
                onClickAction,
                itemModifier,
                isPremium,
                composer,
                0,
                0,
            )
            composer.endReplaceableGroup()
        }
    }
}
