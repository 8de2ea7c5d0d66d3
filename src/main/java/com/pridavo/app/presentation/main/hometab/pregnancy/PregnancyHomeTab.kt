/*
 * Adds the pregnancy week elements to a vertical lazy list as a single item holding a horizontal
 * LazyRow, so the elements scroll sideways inside the vertical list. The row starts and ends with
 * spacer items. Each element is shown through PregnancyWeekElement, which receives the premium
 * flag, and a click reports the element together with its position.
 */
package com.pridavo.app.presentation.main.hometab.pregnancy

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import com.pridavo.app.domain.repository.pregnancy.model.WeekElement
import com.pridavo.app.presentation.main.hometab.pregnancy.ui.PregnancyWeekElement
import com.pridavo.app.util.Dimens

internal fun LazyListScope.weekConfigElements(
    modifier: Modifier,
    elements: List<WeekElement>,
    onWeekElementClick: (WeekElement, Int) -> Unit,
    isPremium: Boolean,
) {
    item {
        // fillParentMaxWidth sizes the row to the full width of the enclosing list rather than to
        // its content.
        LazyRow(
            modifier = modifier
                .padding(top = Dimens.topPadding)
                .fillParentMaxWidth(1f),
        ) {
            item {
                itemSpacer()
            }

            // The index is the element's position in the whole list, so an element whose imageUrl
            // is null emits nothing but still uses up an index.
            itemsIndexed(elements) { index, element ->
                // Elements without an image are not shown
                element.imageUrl?.let {
                    PregnancyWeekElement(
                        imageUrl = it,
                        text = element.title,
                        onWeekElementClick = {
                            onWeekElementClick(element, index)
                        },
                        modifier = Modifier.padding(horizontal = Dimens.horizontalPadding),
                        isPremium = isPremium,
                    )
                }
            }

            item {
                secondItemSpacer()
            }
        }
    }
}
