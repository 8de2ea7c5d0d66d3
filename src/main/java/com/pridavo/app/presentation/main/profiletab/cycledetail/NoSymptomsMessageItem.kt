/*
 * Returns lazy-list item content that shows one bold title string with sectionPadding on every
 * side.
 */
package com.pridavo.app.presentation.main.profiletab.cycledetail

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pridavo.app.R
import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.util.Dimens

/**
 * Any modifier from the caller is kept and sectionPadding is added after it, so size or alignment
 * set by the caller applies outside the padding.
 */
fun NoSymptomsMessageItem(
    modifier: Modifier = Modifier
): @Composable LazyItemScope.() -> Unit = {
    BodyText(
        text = stringResource(R.string.past_cycle_detail_no_symptoms_title),
        fontSize = Dimens.titleFontSize,
        weight = Weight.Bold,
        fontName = FontName.Cosmica,
        modifier = modifier.padding(Dimens.sectionPadding)
    )
}
