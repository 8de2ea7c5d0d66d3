/*
 * Composes the insights section of a lazy list: a column holding a section title, a pager over
 * cards and a row of page-indicator dots. The pager and the dot row read the same pagerState, so
 * the number of dots follows pagerState.l() and the highlighted dot follows pagerState.i();
 * neither uses cards.size. Every page is composed by an InsightCardsPager holding the same
 * onCardClick and cards, which reports taps back as page indexes. The row node is built inside the
 * column node, reusing the constructor and setter values read for the column, and the trailing run
 * of E and F calls ends both.
 */
package com.pridavo.app.presentation.main.profiletab

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.C_2
import androidx.compose.foundation.layout.F_2
import androidx.compose.foundation.layout.G_2
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.h_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.K0_2
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.U_2
import androidx.compose.ui.layout.p_2
import androidx.compose.ui.node.ComposeUiNode
import com.pridavo.app.util.Dimens
import cycle.CardItem
import app.compose.resources.ColorResources
import shapes.RoundedShapes

@ExperimentalFoundationApi
internal class InsightCardsPagerItem(
    private val modifier: Modifier,
    private val pagerState: PagerState,
    private val cards: List<CardItem>,
    private val onCardClick: (Int) -> Unit
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // When (changed and 81) equals 16 and composer.r() returns true, the whole section is
        // skipped and composer.v() is called instead.
        if ((changed and 81) != 16 || !composer.r()) {
            val horizontalAlignment = androidx.compose.ui.b_2.a_2.l
            // Column: section title, pager and page indicator row
            composer.e(-483455358)
            val columnPolicy = i_2.a(androidx.compose.foundation.layout.b_2.c, horizontalAlignment, composer)
            composer.e(-1323940314)
            val columnKeyHash = composer.B()
            val columnLocalMap = composer.x()
            val constructor = ComposeUiNode.Companion.b
            // Only the column takes the caller's modifier; the title, pager, row and dots each
            // build their own modifier from the bare Modifier.
            val columnMaterializer = p_2.a(modifier)
            if (composer.s() !is androidx.compose.runtime.c_2) {
                androidx.compose.runtime.d_2.a()
            }
            composer.q()
            if (composer.l()) {
                composer.t(constructor)
            } else {
                composer.y()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.e
            K0_2.a(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.Companion.d
            K0_2.a(composer, columnLocalMap, setLocalMap)
            val setCompositeKeyHash = ComposeUiNode.Companion.f
            if (composer.l() || composer.f() != columnKeyHash) {
                G_2.a(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
            }
            h_2.a(0, columnMaterializer, SkippableUpdater(composer), composer, 2058660585)
            val base = Modifier
            val padding = Dimens.sectionPadding
            // Dimens.sectionPadding, read once into padding, is used for the title and the row
            // modifier, and read again as the last argument for each dot.
            sectionTitle(2131951775, PaddingKt.d(base, padding), composer, 54, 0)
            val fillWidth = F_2.a
            // The pager height comes from Dimens.pagerHeight, and it uses the same
            // horizontalAlignment value as the column, while the pager and the row share
            // verticalAlignment.
            val pagerModifier = F_2.c(fillWidth, Dimens.pagerHeight).i(HorizontalAlignElement(horizontalAlignment))
            val verticalAlignment = androidx.compose.ui.b_2.a_2.h
            // Each composition of this item builds a new InsightCardsPager from the current
            // onCardClick and cards and passes it under the fixed key 172065133.
            PagerKt.a(
                pagerState, pagerModifier, null, null, 0, 0.0f, verticalAlignment, null, false, false, null, null,
                androidx.compose.runtime.internal.a_2.b(composer, 172065133, InsightCardsPager(onCardClick, cards)),
                composer, 1572864, 384, 4028
            )
            val rowModifier = PaddingKt.g(F_2.m(base).i(fillWidth), 0.0f, 0.0f, 0.0f, padding, 7)
            val arrangement = androidx.compose.foundation.layout.b_2.e
            composer.e(693286680)
            val rowPolicy = C_2.a(arrangement, verticalAlignment, composer)
            composer.e(-1323940314)
            val rowKeyHash = composer.B()
            val rowLocalMap = composer.x()
            val rowMaterializer = p_2.a(rowModifier)
            if (composer.s() !is androidx.compose.runtime.c_2) {
                androidx.compose.runtime.d_2.a()
            }
            composer.q()
            if (composer.l()) {
                composer.t(constructor)
            } else {
                composer.y()
            }
            K0_2.a(composer, rowPolicy, setMeasurePolicy)
            K0_2.a(composer, rowLocalMap, setLocalMap)
            if (composer.l() || composer.f() != rowKeyHash) {
                G_2.a(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
            }
            h_2.a(0, rowMaterializer, SkippableUpdater(composer), composer, 2058660585)
            composer.e(-804076026)
            // One indicator dot per page, highlighted for the current page
            val pageCount = pagerState.l()
            // With a page count of 0 the loop never runs and the row is empty. With 3 pages and
            // current page 1, index 1 gets the first color resource and indexes 0 and 2 get the
            // second.
            for (index in 0 until pageCount) {
                val dotColor: Long
                if (pagerState.i() == index) {
                    composer.e(1540133967)
                    dotColor = ColorResources.colorResource(2131034924, composer)
                    composer.E()
                } else {
                    composer.e(1540224332)
                    dotColor = ColorResources.colorResource(2131034927, composer)
                    composer.E()
                }
                // Each dot is a content-less BoxKt.a whose modifier nests, from the inside out,
                // Dimens.dotPadding, RoundedShapes.circleShape, dotColor and
                // Dimens.sectionPadding, so reordering these changes the result.
                BoxKt.a(
                    F_2.i(
                        androidx.compose.foundation.b_2.b(
                            androidx.compose.ui.draw.f_2.a(PaddingKt.d(base, Dimens.dotPadding), RoundedShapes.circleShape),
                            dotColor,
                            U_2.a
                        ),
                        Dimens.sectionPadding
                    ),
                    composer,
                    0
                )
            }
            // This run of seven E and two F calls follows the opening calls above: five e calls,
            // two q calls and two h_2.a calls across the column, the row and the dot loop. The two
            // F calls match the two q calls, so an edit to the opening sequence needs a matching
            // edit here.
            composer.E()
            composer.E()
            composer.F()
            composer.E()
            composer.E()
            composer.E()
            composer.F()
            composer.E()
            composer.E()
        } else {
            composer.v()
        }
    }
}
