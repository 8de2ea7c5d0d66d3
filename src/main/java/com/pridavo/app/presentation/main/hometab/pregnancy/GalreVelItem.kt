/*
 * Renders one lazy-list item for the galaxy_brain section: a layout node built from the given
 * modifier holds the localized title, the galaxyDescription text, the galaxySources body text and
 * an AndroidViewBinding. The binding comes from GalreVelLinkContent.INSTANCE and is driven by a
 * remembered GalreVelSourcesUpdate that holds the view-sources string and onShareClick. All shown
 * values are fixed at construction, so showing different text or a different callback needs a new
 * instance.
 */
package com.pridavo.app.presentation.main.hometab.pregnancy

import androidx.compose.foundation.layout.F_2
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
import androidx.compose.ui.viewinterop.AndroidViewBinding

import com.google.firebase.messaging.m_2
import com.pridavo.app.R
import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.presentation.main.hometab.pregnancy.ui.sectionDescription
import com.pridavo.app.presentation.main.hometab.pregnancy.ui.sectionTitle
import com.pridavo.app.util.Dimens

import app.compose.resources.ColorResources
import app.compose.resources.StringResources

import db.InflaterBindingFactory

import kotlin.jvm.internal.Lambda

/**
 * A three-argument Lambda whose invoke receives the LazyItemScope, the Composer and the changed
 * flags; the constructor values are read only inside invoke.
 */
internal class GalreVelItem(
    private val modifier: Modifier,
    private val galaxyDescription: String,
    private val galaxySources: String,
    private val onShareClick: () -> Unit,
) : Lambda<Unit>(3), InflaterBindingFactory {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // When the masked changed flags equal 0x10 and the composer is skipping, the earlier
        // output is kept and none of the body below runs.
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = this.modifier
            val horizontalAlignment = androidx.compose.ui.b_2.a_2.l
            val galaxyDescription = this.galaxyDescription
            val galaxySources = this.galaxySources
            val onShareClick = this.onShareClick
            // Column layout node holding the section content
            composer.startReplaceableGroup(-483455358)
            val measurePolicy = i_2.a(androidx.compose.foundation.layout.b_2.c, horizontalAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val materializer = p_2.a(modifier)
            // Node building continues only for an Applier; otherwise d_2.a() is called and a
            // NullPointerException is thrown.
            if (composer.applier !is Applier<*>) {
                androidx.compose.runtime.d_2.a()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A new node is created only while the composer is inserting; on later passes the node
            // already in place is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            K0_2.a(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            K0_2.a(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key-hash step runs on first insertion or when the remembered value differs from
            // the current compoundKeyHash.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                G_2.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            h_2.a(0, materializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            sectionTitle(StringResources.stringResource(R.string.galaxy_brain, composer), null, composer, 0, 2)
            sectionDescription(galaxyDescription, null, composer, 0, 2)
            val fontColor = Dimens.colorSecondary
            val weight = Weight.Regular
            val fontName = FontName.Cosmica
            val subtleColor = Dimens.colorSubtle
            // The link color is read from resources through the composer, while the text and
            // subtle colors come from Dimens.
            val fontColorLink = ColorResources.colorResource(R.color.colorStreak, composer)
            val spacing = Dimens.spacingMedium
            BodyText(
                galaxySources,
                fontColor,
                weight,
                fontName,
                Modifier.padding(top = spacing),
                fontColorLink,
                null,
                TextAlign.Center,
                0,
                false,
                0,
                0,
                null,
                subtleColor,
                null,
                composer,
                28080,
                3072,
                24384,
            )
            val sourceLinkText = StringResources.stringResource(R.string.galaxy_brain_view_sources, composer)
            val bindingFactory = GalreVelLinkContent.INSTANCE
            val bindingModifier = F_2.a.padding(top = spacing)
            composer.startReplaceableGroup(-371516613)
            // Both changed checks always run, because Boolean or does not short-circuit; if the
            // link text or onShareClick differs from the last pass, a fresh GalreVelSourcesUpdate
            // replaces the remembered one.
            val invalid = composer.changed(sourceLinkText) or composer.changed(onShareClick)
            var update = composer.rememberedValue()
            // Composer.Empty marks the first pass, when nothing is remembered yet; otherwise the
            // same update object is handed to AndroidViewBinding, keeping its update block stable
            // across recompositions.
            if (invalid || update === Composer.Empty) {
                update = GalreVelSourcesUpdate(sourceLinkText, onShareClick)
                composer.updateRememberedValue(update)
            }
            @Suppress("UNCHECKED_CAST")
            val updateBlock = update as Function1<Any?, Unit>
            composer.endReplaceableGroup()
            // The view binding is emitted last, after the sources text, inside the same layout
            // node.
            AndroidViewBinding(bindingFactory, bindingModifier, updateBlock, composer, 48, 0)
            m_2.a(composer)
        }
    }
}
