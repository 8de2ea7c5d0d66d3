/*
 * Returns lazy-list item content that shows a symptom's name in uppercase as a bold, full-width
 * heading.
 */
package com.pridavo.app.presentation.main.profiletab.cycledetail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.util.Dimens
import cycle.PastCycle2

/**
 * uppercase() uses the invariant locale, so the casing does not follow the device language. The
 * caller's modifier is applied before the top padding and the full width.
 */
fun SymptomHeaderItem(
    symptom: PastCycle2,
    modifier: Modifier = Modifier
): @Composable LazyItemScope.() -> Unit = {
    BodyText(
        text = symptom.name.uppercase(),
        fontSize = Dimens.bodyFontSize,
        weight = Weight.Bold,
        fontName = FontName.Ellograph,
        modifier = modifier.padding(top = Dimens.symptomTitlePadding)
            .fillMaxWidth()
    )
}
