/*
 * Renders one lazy-list item showing a trimester-specific heading above a centered affirmation
 * text. The constructor captures the outer modifier, the trimester and the text, and invoke reads
 * them each time the list composes the item. The caller supplies the affirmation text already
 * resolved, while the heading comes from a string resource at composition time.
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
import com.pridavo.app.domain.repository.pregnancy.model.Trimester
import com.pridavo.app.presentation.main.hometab.pregnancy.ui.sectionTitle
import com.pridavo.app.util.Dimens

class PregnancyAffirmationItem(
    private val modifier: Modifier,
    private val trimester: Trimester,
    private val description: String,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The heading is the title_today_affirmation resource, with trimester.numeric passed
            // as its format argument, so the shown number follows the captured trimester.
            sectionTitle(
                value = stringResource(
                    R.string.title_today_affirmation,
                    trimester.numeric,
                ),
            )

            // The caller's modifier applies only to the outer Column; this text gets its own
            // padding, which spaces it below the heading by affirmationTopPadding.
            BodyText(
                text = description,
                fontSize = Dimens.bodyTextSize,
                weight = Weight.Regular,
                fontName = FontName.Displace2,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(top = Dimens.affirmationTopPadding),
            )
        }
    }
}
