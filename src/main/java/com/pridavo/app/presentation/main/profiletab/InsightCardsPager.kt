/*
 * Composes one pager page: it opens a column node, takes the CardItem at index page from cards and
 * picks a card composable by its subtype. CycleLength and PeriodItem both go to infoCard,
 * NatalMoonItem to natalMoonCard, SymptomItem to symptomCard and WitchTypeItem to witchTypeCard.
 * Only the natal-moon and symptom cards get a click action; it is stored in the composition and
 * rebuilt when onCardClick or page is flagged as changed. Unlike the list items, invoke has no
 * changed/composer.r() check, so the page body is composed on every call.
 */
package com.pridavo.app.presentation.main.profiletab

import androidx.compose.foundation.layout.G_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.h_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.K0_2
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.p_2
import androidx.compose.ui.node.ComposeUiNode
import com.google.firebase.messaging.m_2
import cycle.CardItem

internal class InsightCardsPager(
    private val onCardClick: (Int) -> Unit,
    private val cards: List<CardItem>
) : (PagerScope, Int, Composer, Int) -> Unit {
    override fun invoke(pager: PagerScope, page: Int, composer: Composer, changed: Int) {
        val horizontalAlignment = androidx.compose.ui.b_2.a_2.l
        composer.e(-483455358)
        val base = Modifier
        val measurePolicy = i_2.a(androidx.compose.foundation.layout.b_2.c, horizontalAlignment, composer)
        composer.e(-1323940314)
        val compositeKeyHash = composer.B()
        val localMap = composer.x()
        val constructor = ComposeUiNode.Companion.b
        val materializer = p_2.a(base)
        if (composer.s() !is androidx.compose.runtime.c_2) {
            androidx.compose.runtime.d_2.a()
        }
        composer.q()
        if (composer.l()) {
            composer.t(constructor)
        } else {
            composer.y()
        }
        K0_2.a(composer, measurePolicy, ComposeUiNode.Companion.e)
        K0_2.a(composer, localMap, ComposeUiNode.Companion.d)
        val setCompositeKeyHash = ComposeUiNode.Companion.f
        if (composer.l() || composer.f() != compositeKeyHash) {
            G_2.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        h_2.a(0, materializer, SkippableUpdater(composer), composer, 2058660585)
        // page must lie within cards.indices. The page count is not taken from cards here, so an
        // out-of-range page throws at this lookup.
        val item = this.cards[page]
        if (item is CardItem.CycleLength) {
            composer.e(-1890039835)
            infoCard(item.iconRes, item.description, null, composer, 0, 4)
            composer.E()
        } else {
            // The stored slot value is compared by identity with Composer.Companion.a to detect
            // that no click action has been stored yet.
            val empty = Composer.Companion.a
            if (item is CardItem.NatalMoonItem) {
                composer.e(-1890033605)
                val resourceId = item.resourceId
                val description = item.description
                // Page part of invalid traced: with changed 0x20, (0x20 and 0x30) == 32 gives
                // true. With 0x30, the xor gives 0 and the mask gives 48, so false. With 0, 48 >
                // 32, so composer.h(page) decides.
                composer.e(-1890025293)
                // Reuse the remembered click action unless the callback or page changed
                val invalid = composer.G(onCardClick) or
                    (((changed and 0x70) xor 0x30) > 32 && composer.h(page) || (changed and 0x30) == 32)
                var onClick = composer.f()
                // A fresh action is created and stored through composer.A when invalid is true or
                // when nothing has been stored yet; otherwise the earlier instance is reused.
                if (invalid || onClick === empty) {
                    onClick = InsightCardClickAction(page, onCardClick)
                    composer.A(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                val clickAction = onClick as () -> Unit
                composer.E()
                natalMoonCard(resourceId, description, item.buttonText, clickAction, null, composer, 0, 16)
                composer.E()
            } else if (item is CardItem.PeriodItem) {
                composer.e(-1890022011)
                infoCard(item.iconRes, item.description, null, composer, 0, 4)
                composer.E()
            } else if (item is CardItem.SymptomItem) {
                composer.e(-1890015916)
                val imageUrl = item.imageUrl
                val description = item.description
                composer.e(-1890008973)
                // `or` does not short-circuit, so composer.G(onCardClick) is evaluated on every
                // pass even when the page part is already true.
                val invalid = composer.G(onCardClick) or
                    (((changed and 0x70) xor 0x30) > 32 && composer.h(page) || (changed and 0x30) == 32)
                var onClick = composer.f()
                if (invalid || onClick === empty) {
                    // InsightSymptomClickAction acts the same as InsightCardClickAction: it calls
                    // onCardClick with the stored page.
                    onClick = InsightSymptomClickAction(page, onCardClick)
                    composer.A(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                val clickAction = onClick as () -> Unit
                composer.E()
                symptomCard(imageUrl, description, item.buttonText, clickAction, null, composer, 0, 16)
                composer.E()
            } else if (item is CardItem.WitchTypeItem) {
                composer.e(-1890006239)
                val value = item.value
                val description = item.description
                val iconRes = item.iconRes
                // Witch type cards take no click callback, and 512 is passed where the other cards
                // pass 0.
                witchTypeCard(value, description, item.colors, iconRes, null, composer, 512, 16)
                composer.E()
            } else {
                // Any other CardItem subtype opens and closes an empty group, leaving the column
                // with no card.
                composer.e(1539680964)
                composer.E()
            }
        }
        m_2.a(composer)
    }
}
