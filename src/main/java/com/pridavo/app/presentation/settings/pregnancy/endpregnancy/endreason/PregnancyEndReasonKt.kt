/*
 * Shows the pregnancy end reasons as tappable cards in a two-column lazy grid and passes the
 * tapped reason to the caller's callback. The screen holds no state of its own: the cards come
 * from the given PregnancyEndReasonUiState, so their order and number follow that list.
 */
package com.pridavo.app.presentation.settings.pregnancy.endpregnancy.endreason

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.pridavo.app.R
import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.util.Dimens
import pregnancy.EndReasonItem

@Composable
fun PregnancyEndReasonScreen(
    uiState: PregnancyEndReasonUiState,
    onEndReasonClick: (EndReasonItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyVerticalGrid(
        modifier = modifier.padding(horizontal = Dimens.screenHorizontalPadding, vertical = Dimens.defaultPadding),
        columns = GridCells.Fixed(2),
        horizontalArrangement = Arrangement.Center,
    ) {
        // Three items that span both columns and have empty content draw nothing, and they make
        // the reason cards start at grid index three.
        item(span = { GridItemSpan(2) }, content = {})
        item(span = { GridItemSpan(2) }, content = {})
        item(span = { GridItemSpan(2) }, content = {})

        // Cards are looked up by index. With two fixed columns the four default reasons fill two
        // rows, and an odd count leaves the last row half empty.
        items(uiState.endReasonItems.size) { index ->
            val item = uiState.endReasonItems[index]

            // Modifier order matters here: the outer padding sits outside the white rounded
            // background and leaves gaps between cards, the click area covers the whole card, and
            // the last padding only insets the text.
            Column(
                modifier = Modifier
                    .padding(Dimens.itemPadding)
                    .background(
                        color = colorResource(id = R.color.white),
                        shape = RoundedCornerShape(Dimens.defaultPadding),
                    )
                    .fillMaxWidth()
                    .height(Dimens.cardHeight)
                    .clickable { onEndReasonClick(item) }
                    .padding(Dimens.defaultPadding),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                BodyText(
                    text = stringResource(item.titleRes),
                    fontSize = Dimens.bodyTextSize,
                    weight = Weight.Medium,
                    fontName = FontName.Cosmica,
                    textAlign = TextAlign.Center,
                    lineHeight = Dimens.bodyLineHeight,
                )
            }
        }
    }
}
