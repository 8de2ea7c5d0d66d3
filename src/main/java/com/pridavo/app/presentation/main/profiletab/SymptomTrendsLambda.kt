/*
 * Compose content for a lazy list item showing symptom trends: a column with a section title, a
 * phase switch built from the trend items and, if the selected phase has an item, its symptom
 * bubbles. The class keeps its inputs as fields and is invoked as a three-argument function taking
 * the item scope, composer and change bits; both click callbacks are handed through unchanged.
 */
package com.pridavo.app.presentation.main.profiletab

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import cycle.SymptomTrendItem

import com.pridavo.app.R
import com.pridavo.app.presentation.main.profiletab.model.CyclePhase
import com.pridavo.app.util.Dimens

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal class SymptomTrendsLambda(
    private val modifier: Modifier,
    private val symptomTrendItems: List<SymptomTrendItem>,
    private val selectedPhase: CyclePhase,
    private val onSymptomTrendSwitchClick: Function1<CyclePhase, Unit>,
    private val onSymptomBubbleClick: Function2<CyclePhase, Int, Unit>,
) : Lambda<Unit>(3),
    Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Only skip when no input changed and the composer allows skipping
        if ((changed and 0x51) != 16 || !composer.skipping) {
            Column(
                modifier = modifier,
                horizontalAlignment = androidx.compose.ui.b_2.a_2.l,
            ) {
                sectionTitle(
                    titleRes = R.string.profile_symptom_trends_title,
                    modifier = Modifier.padding(Dimens.sectionTitlePadding),
                )
                // The switch gets one phase per trend item in list order, duplicates kept.
                symptomTrendsContainer(
                    phases = symptomTrendItems.map { it.cyclePhase },
                    selectedPhase = selectedPhase,
                    onPhaseSelected = onSymptomTrendSwitchClick,
                    modifier = Modifier.padding(vertical = Dimens.symptomTrendsVerticalPadding),
                )
                // find returns the first item for the selected phase; with an empty list or no
                // match, for example Period selected but only other phases present, no bubbles are
                // drawn.
                val item = symptomTrendItems.find { it.cyclePhase == selectedPhase }
                if (item != null) {
                    symptomTrendsBubbles(item, onSymptomBubbleClick)
                }
            }
        } else {
            // With no changed input, the output this group produced last time is kept rather than
            // recomposed.
            composer.skipToGroupEnd()
        }
    }
}
