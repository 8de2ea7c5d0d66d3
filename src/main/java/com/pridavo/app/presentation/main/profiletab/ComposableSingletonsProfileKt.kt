/*
 * Two reusable composable lambdas for the profile tab. The first is a row-scoped content block
 * that renders the create-account label as bold body text. The second is a settings icon tinted
 * white on a green circle. As top-level values, each is created once and can be passed into any
 * slot of the matching type.
 */
package com.pridavo.app.presentation.main.profiletab

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pridavo.app.R
import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.util.Dimens

/**
 * The RowScope receiver lets this lambda fill a Row-scoped content slot, such as a button's,
 * without wrapping it in another composable.
 */
val TextButtonLambda: @Composable RowScope.() -> Unit = {
    BodyText(
        text = stringResource(R.string.create_account_button_text),
        Dimens.buttonTextSize,
        weight = Weight.Bold,
        fontName = FontName.Cosmica
    )
}

/**
 * The background comes after size and before padding, so the circle fills the whole icon size and
 * the glyph sits inset inside it.
 */
val SettingsIconLambda: @Composable () -> Unit = {
    Icon(
        painterResource(R.drawable.settings),
        "settings",
        Modifier
            .size(Dimens.iconSize)
            .background(
                color = colorResource(R.color.main_green),
                shape = CircleShape
            )
            .padding(all = Dimens.iconPadding),
        colorResource(R.color.white)
    )
}
