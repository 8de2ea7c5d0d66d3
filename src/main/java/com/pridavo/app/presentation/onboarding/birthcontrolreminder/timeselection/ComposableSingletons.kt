/*
 * Holds a shared composable lambda for a button's row content that renders one body-text label
 * with a fixed size, weight, font and horizontal padding.
 */
package com.pridavo.app.presentation.onboarding.birthcontrolreminder.timeselection

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.util.Dimens
import androidx.compose.ui.res.stringResource

val textButtonLabel: @Composable RowScope.() -> Unit = {
    BodyText(
        text = stringResource(2131952042), // text
        fontSize = 16.sp,
        color = Dimens.buttonTextColor, // color
        weight = Weight.Regular, // weight
        fontName = FontName.Cosmica, // name
        modifier = Modifier.padding(horizontal = Dimens.horizontalPadding) // modifier
    )
}
