/*
 * Renders one lazy-list item that stacks three centered texts: a fixed heading, a fixed
 * explanatory line and a caller-supplied description. Only the outer modifier and the description
 * vary between instances. The other two texts are resolved from string resources during
 * composition, so they follow the device locale rather than any constructor value.
 */
package com.pridavo.app.presentation.main.hometab.pregnancy

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.pridavo.app.R
import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.presentation.main.hometab.pregnancy.ui.sectionDescription
import com.pridavo.app.presentation.main.hometab.pregnancy.ui.sectionTitle
import com.pridavo.app.util.Dimens

class PregnancyBabyItem(
    private val modifier: Modifier,
    private val description: String,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            sectionTitle(
                value = stringResource(
                    R.string.title_your_baby,
                ),
            )

            // This line always shows the title_your_baby_description resource, not the description
            // parameter. The parameter is rendered separately below through sectionDescription.
            BodyText(
                text = stringResource(
                    R.string.title_your_baby_description,
                ),
                fontSize = Dimens.bodyTextSize,
                weight = Weight.Regular,
                fontName = FontName.Displace2,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(top = Dimens.textTopPadding),
            )

            // The description goes last, so its placement and styling come from sectionDescription
            // rather than from the BodyText settings used above.
            sectionDescription(
                value = description,
            )
        }
    }
}
