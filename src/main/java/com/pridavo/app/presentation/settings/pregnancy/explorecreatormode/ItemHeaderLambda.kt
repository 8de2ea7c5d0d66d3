/*
 * Renders a lazy-list header item. It shows the localized more-features string in upper case as
 * centered 16sp regular text in the Ellograph font. The color and top padding come from Dimens.
 */
package com.pridavo.app.presentation.settings.pregnancy.explorecreatormode

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.sp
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

internal val ItemHeaderLambda: @Composable LazyItemScope.() -> Unit = {
    val itemHeaderResource =
        stringResource(R.string.screen_option_explore_creator_mode_more_features)
            .uppercase()
    BodyText(
        text = itemHeaderResource,
        fontSize = 16.sp,
        color = Dimens.sectionHeaderColor,
        weight = Weight.Regular,
        fontName = FontName.Ellograph,
        modifier = Modifier.padding(top = Dimens.sectionHeaderTopPadding),
        textAlign = TextAlign.Center,
    )
}
