/*
 * Returns lazy-list item content that shows one centered hint text in the primary color. The
 * string is resolved when the returned lambda is composed.
 */
package com.pridavo.app.presentation.main.profiletab.cycledetail

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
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

/**
 * The caller's modifier comes first and this item's padding is added after it. Because hintPadding
 * is used both horizontally and vertically, the padding is equal on all four sides, inside
 * whatever the caller set.
 */
fun NoSymptomsHintItem(
    modifier: Modifier = Modifier
): @Composable LazyItemScope.() -> Unit = {
    BodyText(
        text = stringResource(R.string.past_cycle_detail_no_symptoms_hint),
        fontSize = Dimens.titleFontSize,
        weight = Weight.Regular,
        fontName = FontName.Cosmica,
        color = colorResource(R.color.primary),
        modifier = modifier.padding(horizontal = Dimens.hintPadding, vertical = Dimens.hintPadding),
        textAlign = TextAlign.Center,
        lineHeight = Dimens.hintLineHeight
    )
}
