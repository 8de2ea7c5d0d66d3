/*
 * Renders the your_content item: a layout node built from the given modifier holds the localized
 * title, the pregnancy_description resource text as centered body text padded by spacingLarge, and
 * then the caller's description. Only the modifier and description come from the constructor; the
 * other texts are read from resources on each composition.
 */
package com.pridavo.app.presentation.main.hometab.pregnancy

import androidx.compose.foundation.layout.G_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.h_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.K0_2
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.p_2
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign

import com.pridavo.app.R
import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.presentation.main.hometab.pregnancy.ui.sectionDescription
import com.pridavo.app.presentation.main.hometab.pregnancy.ui.sectionTitle
import com.pridavo.app.util.Dimens

import app.compose.resources.StringResources

import db.InflaterBindingFactory

import kotlin.jvm.internal.Lambda

internal class UserContentItem(
    private val modifier: Modifier,
    private val description: String,
) : Lambda<Unit>(3), InflaterBindingFactory {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // With the masked flags at 0x10 and a skipping composer, the earlier item stays as it was
        // and nothing below runs.
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = this.modifier
            val horizontalAlignment = androidx.compose.ui.b_2.a_2.l
            val description = this.description
            // Column layout node holding the section content
            composer.startReplaceableGroup(-483455358)
            val measurePolicy = i_2.a(androidx.compose.foundation.layout.b_2.c, horizontalAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val materializer = p_2.a(modifier)
            // Only an Applier lets node building continue; any other applier leads to d_2.a() and
            // a thrown NullPointerException.
            if (composer.applier !is Applier<*>) {
                androidx.compose.runtime.d_2.a()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A node is created while inserting and reused on every later pass through this group.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            K0_2.a(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            K0_2.a(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The hash step runs on the first insertion or when the remembered value no longer
            // equals compoundKeyHash.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                G_2.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            h_2.a(0, materializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            sectionTitle(StringResources.stringResource(R.string.your_content, composer), null, composer, 0, 2)
            // The body text sits between title and description; 0L is passed in the two positions
            // where GalreVelItem passes its link color and its subtle color.
            BodyText(
                StringResources.stringResource(R.string.pregnancy_description, composer),
                Dimens.colorPrimary,
                Weight.Regular,
                FontName.Displace2,
                Modifier.padding(top = Dimens.spacingLarge),
                0L,
                null,
                TextAlign.Center,
                0,
                false,
                0,
                0,
                null,
                0L,
                null,
                composer,
                28080,
                0,
                32608,
            )
            sectionDescription(description, null, composer, 0, 2)
            // The end calls close, in reverse, what was opened above: one group, the node, then
            // the -1323940314 and -483455358 groups; their count must match the starts.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}
