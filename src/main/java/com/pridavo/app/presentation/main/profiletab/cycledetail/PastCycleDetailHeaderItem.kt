/*
 * Returns lazy-list item content for a two-line header stacked in a full-width column. The first
 * line is a bold date range built from a formatted string resource, and the second is a centered
 * line of cycle length text.
 */
package com.pridavo.app.presentation.main.profiletab.cycledetail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.pridavo.app.R
import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.util.Dimens

/**
 * All three arguments are display strings. The start and end dates fill the resource's format
 * arguments in that order.
 */
fun PastCycleDetailHeaderItem(
    cycleStartDate: String,
    cycleEndDate: String,
    cycleLengthInfo: String
): @Composable LazyItemScope.() -> Unit = {
    Column(modifier = Modifier.fillMaxWidth()) {
        BodyText(
            text = stringResource(
                R.string.past_cycle_detail_date_range,
                cycleStartDate,
                cycleEndDate
            ),
            fontSize = Dimens.titleFontSize,
            weight = Weight.Bold,
            fontName = FontName.Cosmica,
            modifier = Modifier.padding(top = Dimens.sectionPadding)
        )
        // The line above has only top padding and this line has vertical padding, so the gap
        // between the two lines is one sectionPadding.
        BodyText(
            text = cycleLengthInfo,
            fontSize = Dimens.bodyFontSize,
            weight = Weight.Regular,
            fontName = FontName.Cosmica,
            modifier = Modifier.padding(vertical = Dimens.sectionPadding),
            textAlign = TextAlign.Center,
            lineHeight = Dimens.bodyLineHeight
        )
    }
}
