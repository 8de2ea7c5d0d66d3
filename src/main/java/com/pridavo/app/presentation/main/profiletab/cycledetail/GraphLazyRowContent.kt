/*
 * Adds the whole cycle graph to a lazy list as exactly one item. As a LazyListScope extension it
 * can only be called from inside a lazy list's content block, as GraphItemContent does.
 */
package com.pridavo.app.presentation.main.profiletab.cycledetail

import androidx.compose.foundation.lazy.LazyListScope
import cycle.MoonItem
import cycledetail.CycleDetailGraph

internal fun LazyListScope.GraphLazyRowContent(
    cycleDetailGraph: CycleDetailGraph,
    preOvulationImageUrls: List<String>,
    postOvulationImageUrls: List<String>,
    moons: List<MoonItem>,
) {
    item {
        GraphRowContent(
            cycleDetailGraph = cycleDetailGraph,
            preOvulationImageUrls = preOvulationImageUrls,
            postOvulationImageUrls = postOvulationImageUrls,
            moons = moons,
        )
    }
}
