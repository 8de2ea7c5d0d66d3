/*
 * Turns birth types into a per-index cell composable that shows the type's title and image and
 * hands that type to the click callback when tapped.
 */
package com.pridavo.app.presentation.main.hometab.pregnancy

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pridavo.app.domain.repository.pregnancy.model.BirthType
import com.pridavo.app.presentation.main.hometab.pregnancy.ui.GridElement
import com.pridavo.app.util.Dimens

/**
 * Each index must be below the list size and each imageUrl non-null, or the cell throws;
 * BirthTypesContent removes types without an image before calling this.
 */
@Composable
internal fun BirthTypeGridContent(
    birthTypes: List<BirthType>,
    onBirthTypeClick: (BirthType) -> Unit
): @Composable (Int) -> Unit = {
    GridElement(
        text = birthTypes[it].title,
        imageUrl = birthTypes[it].imageUrl!!,
        modifier = Modifier
            .padding(top = Dimens.gridSpacing)
            .padding(horizontal = Dimens.gridSpacing)
            .clickable {
                onBirthTypeClick(birthTypes[it])
            }
    )
}
