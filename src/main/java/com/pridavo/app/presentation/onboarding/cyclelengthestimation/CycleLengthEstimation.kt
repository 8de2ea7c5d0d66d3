/*
 * Draws the onboarding screen: a centred title, then one full-width text button for each option in
 * the UI state. A click reports only the option's position in cycleLengthEstimationItems, so
 * whoever handles it must index into that same list in the same order.
 */
package com.pridavo.app.presentation.onboarding.cyclelengthestimation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.pridavo.app.R
import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.util.Dimens

@Composable
fun CycleLengthEstimationScreen(
    uiState: CycleLengthEstimationUiState,
    onEstimationClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.pageMargin),
    ) {
        BodyText(
            text = stringResource(uiState.titleRes),
            fontSize = Dimens.titleSize,
            weight = Weight.Bold,
            fontName = FontName.Displace2,
            modifier = Modifier.padding(vertical = Dimens.titleSpacing),
            textAlign = TextAlign.Center,
        )

        // The list order fixes which index each button sends, so reordering the items changes
        // which option a given index means.
        uiState.cycleLengthEstimationItems.forEachIndexed { index, item ->
            TextButton(
                onClick = { onEstimationClick(index) },
                modifier = modifier
                    .padding(top = Dimens.horizontalPadding)
                    .padding(horizontal = Dimens.itemPadding)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = Dimens.horizontalPadding),
                shape = RoundedCornerShape(Dimens.horizontalPadding),
                colors = ButtonDefaults.textButtonColors(
                    contentColor = colorResource(R.color.white),
                ),
            ) {
                // The label comes from the option's own labelRes, so each option carries its own
                // display text.
                BodyText(
                    text = stringResource(item.labelRes),
                    fontSize = Dimens.itemSize,
                    weight = Weight.Regular,
                    fontName = FontName.Cosmica,
                    modifier = Modifier.padding(horizontal = Dimens.pageMargin),
                )
            }
        }
    }
}
