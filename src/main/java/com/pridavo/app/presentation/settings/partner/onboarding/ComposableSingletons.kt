package com.pridavo.app.presentation.settings.partner.onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pridavo.app.R
import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.util.Dimens

// Content of the text button on the partner onboarding screen
val partnerOnboardingLambda: @Composable RowScope.() -> Unit = {
    BodyText(
        stringResource(R.string.partner_on),
        Dimens.buttonTextSize,
        Weight.Regular,
        FontName.Cosmica,
        Modifier.padding(
            horizontal = Dimens.buttonPaddingHorizontal,
            vertical = Dimens.buttonPaddingVertical
        )
    )
}
