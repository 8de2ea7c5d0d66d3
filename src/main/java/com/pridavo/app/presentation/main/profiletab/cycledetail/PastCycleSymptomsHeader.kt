/*
 * Adds one bold header item with the past entries title to a lazy list.
 */
package com.pridavo.app.presentation.main.profiletab.cycledetail

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pridavo.app.R
import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.util.Dimens

fun LazyListScope.symptomsHeader(
    modifier: Modifier,
) {
    item {
        BodyText(
            text = stringResource(R.string.past_cycle_past_entries),
            fontSize = Dimens.bodyTextSize,
            weight = Weight.Bold,
            fontName = FontName.Cosmica,
            modifier = modifier.padding(Dimens.headerPadding)
        )
    }
}
