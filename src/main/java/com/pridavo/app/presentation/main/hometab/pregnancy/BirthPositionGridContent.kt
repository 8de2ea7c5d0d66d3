/*
 * Turns birth positions into a per-index cell composable that shows the position's title and image
 * and hands that position to the click callback when tapped.
 */
package com.pridavo.app.presentation.main.hometab.pregnancy

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pridavo.app.domain.repository.pregnancy.model.BirthPosition
import com.pridavo.app.presentation.main.hometab.pregnancy.ui.GridElement
import com.pridavo.app.util.Dimens

/**
 * Each index must be below the list size and each imageUrl non-null, or the cell throws;
 * BirthPositionsContent removes positions without an image before calling this.
 */
@Composable
internal fun BirthPositionGridContent(
    birthPositions: List<BirthPosition>,
    onBirthPositionClick: (BirthPosition) -> Unit
): @Composable (Int) -> Unit = {
    GridElement(
        text = birthPositions[it].title,
        imageUrl = birthPositions[it].imageUrl!!,
        modifier = Modifier
            .padding(top = Dimens.gridSpacing)
            .padding(horizontal = Dimens.gridSpacing)
            .clickable {
                onBirthPositionClick(birthPositions[it])
            }
    )
}
