/*
 * Composes one lazy-list item showing a zodiac picture: a local drawable painter is drawn first,
 * and then zodiacUrl is passed to a coil call, both inside one layout node that takes the caller's
 * modifier. The node is created when composer.l() is true and reused otherwise, and then its
 * measure policy, local map and composite key hash are written in that order. When (changed and
 * 81) equals 16 and composer.r() returns true, nothing is composed and composer.v() runs instead.
 */
package com.pridavo.app.presentation.main.profiletab

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.F_2
import androidx.compose.foundation.layout.G_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.h_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.K0_2
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.p_2
import androidx.compose.ui.node.ComposeUiNode
import com.google.firebase.messaging.m_2
import resources.PainterResources

internal class CycleTypeZodiacItem(
    private val modifier: Modifier,
    private val zodiacUrl: String
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 81) != 16 || !composer.r()) {
            val contentAlignment = androidx.compose.ui.b_2.a_2.e
            // Box layout: background image with the zodiac picture on top
            composer.e(733328855)
            val measurePolicy = BoxKt.c(contentAlignment, false, composer)
            composer.e(-1323940314)
            val compositeKeyHash = composer.B()
            val localMap = composer.x()
            val constructor = ComposeUiNode.Companion.b
            val materializer = p_2.a(modifier)
            // When composer.s() is not a c_2, d_2.a() is called first; the node setup below then
            // goes ahead in either case.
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
            // The key hash is written when the node is new or when composer.f() differs from
            // compositeKeyHash, so a reused node with an unchanged hash gets no write.
            if (composer.l() || composer.f() != compositeKeyHash) {
                G_2.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            h_2.a(0, materializer, SkippableUpdater(composer), composer, 2058660585)
            val painter = PainterResources.painterResource(2131166952, composer)
            val base = Modifier
            ImageKt.a(painter, "", F_2.n(base, null, 3), null, null, 0.0f, null, composer, 440, 120)
            // Both images pass an empty content description; only this coil image uses the
            // caller-supplied zodiacUrl.
            coil.compose.h_2.b(zodiacUrl, "", F_2.k(base, 180), null, null, composer, 432, 4088)
            m_2.a(composer)
        } else {
            composer.v()
        }
    }
}
