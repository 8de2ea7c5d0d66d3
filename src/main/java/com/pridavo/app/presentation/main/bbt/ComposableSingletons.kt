/*
 * Holds two fixed composable lambdas used as RowScope content for text buttons: the picker's
 * button, with text and color taken from resources, and the About BBT button. As object properties
 * they are created once, so every caller shares the same lambda instance instead of building a new
 * one on each composition.
 */
package com.pridavo.app.presentation.main.bbt

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontFamilies
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.util.Dimens
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

/**
 * Both lambdas use Dimens.buttonTextSize, so the two buttons' text has the same size.
 */
object ComposableSingletons {
    // Content of the picker's text button
    val pickerButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(2131952216),
            modifier = Modifier.padding(horizontal = Dimens.buttonTextPadding),
            color = colorResource(2131035083),
            fontSize = Dimens.buttonTextSize,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamilies.cosmicaFamily
        )
    }

    // Content of the "About BBT" text button
    val aboutBbtButtonContent: @Composable RowScope.() -> Unit = {
        BodyText(
            text = "About BBT",
            fontSize = Dimens.buttonTextSize,
            weight = Weight.Regular,
            fontName = FontName.Cosmica,
            color = colorResource(2131034995)
        )
    }
}
