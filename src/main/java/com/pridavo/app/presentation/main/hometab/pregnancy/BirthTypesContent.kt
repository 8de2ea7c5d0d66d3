/*
 * Shows birth types as a three-column grid of tappable cells, passing taps back through
 * onBirthTypeClick.
 */
package com.pridavo.app.presentation.main.hometab.pregnancy

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pridavo.app.domain.repository.pregnancy.model.BirthType
import com.pridavo.app.presentation.main.hometab.pregnancy.ui.nonLazyGrid
import com.pridavo.app.util.Dimens

@Composable
internal fun BirthTypesContent(
    birthTypes: List<BirthType>,
    onBirthTypeClick: (BirthType) -> Unit
) {
    // Only types with an image are shown in the grid
    birthTypes.filter { it.imageUrl != null }.let {
        // The filtered list sets itemsCount and also backs BirthTypeGridContent, so each index the
        // grid passes in names a type whose imageUrl is non-null, as the cell's !! requires.
        nonLazyGrid(
            columnsCount = 3,
            itemsCount = it.size,
            modifier = Modifier.padding(horizontal = Dimens.gridSpacing),
            content = BirthTypeGridContent(it, onBirthTypeClick)
        )
    }
}
