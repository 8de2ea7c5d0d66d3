/*
 * Shows birth positions as a three-column grid of tappable cells, passing taps back through
 * onBirthPositionClick.
 */
package com.pridavo.app.presentation.main.hometab.pregnancy

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pridavo.app.domain.repository.pregnancy.model.BirthPosition
import com.pridavo.app.presentation.main.hometab.pregnancy.ui.nonLazyGrid
import com.pridavo.app.util.Dimens

@Composable
internal fun BirthPositionsContent(
    birthPositions: List<BirthPosition>,
    onBirthPositionClick: (BirthPosition) -> Unit
) {
    // Only positions with an image are shown in the grid
    birthPositions.filter { it.imageUrl != null }.let {
        // The filtered list sets itemsCount and also backs BirthPositionGridContent, so each index
        // the grid passes in names a position whose imageUrl is non-null, which the cell's !!
        // requires.
        nonLazyGrid(
            columnsCount = 3,
            itemsCount = it.size,
            modifier = Modifier.padding(horizontal = Dimens.gridSpacing),
            content = BirthPositionGridContent(it, onBirthPositionClick)
        )
    }
}
