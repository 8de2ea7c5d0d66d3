/*
 * Puts the cycle graph inside a horizontally scrolling LazyRow, so a graph wider than the screen
 * can be scrolled; the row's only content is the single item from GraphLazyRowContent.
 */
package com.pridavo.app.presentation.main.profiletab.cycledetail

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import cycle.MoonItem
import cycledetail.CycleDetailGraph

@Composable
internal fun GraphItemContent(
    cycleDetailGraph: CycleDetailGraph,
    preOvulationImageUrls: List<String>,
    postOvulationImageUrls: List<String>,
    moons: List<MoonItem>,
) {
    LazyRow {
        GraphLazyRowContent(
            cycleDetailGraph = cycleDetailGraph,
            preOvulationImageUrls = preOvulationImageUrls,
            postOvulationImageUrls = postOvulationImageUrls,
            moons = moons,
        )
    }
}
