/*
 * Renders the label inside a text-button row. It shows the localized send-feedback string as 16sp
 * regular Cosmica text, tinted with Dimens.textButtonColor.
 */
package com.pridavo.app.presentation.settings.pregnancy.explorecreatormode

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pridavo.app.R
import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.util.Dimens

internal val TextButtonLambda: @Composable RowScope.() -> Unit = {
    val textButtonResource = stringResource(R.string.action_common_send_feedback)
    BodyText(
        text = textButtonResource,
        fontSize = 16.sp,
        color = Dimens.textButtonColor,
        weight = Weight.Regular,
        fontName = FontName.Cosmica,
        modifier = Modifier.padding(horizontal = Dimens.textButtonPadding, vertical = Dimens.textButtonPadding),
    )
}
