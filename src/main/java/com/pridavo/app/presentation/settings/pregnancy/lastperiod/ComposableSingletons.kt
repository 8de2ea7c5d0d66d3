/*
 * Supplies the fixed text blocks for the last-period pregnancy step as reusable composable
 * lambdas. Each one renders a single localized string through BodyText with a preset size, weight,
 * font and padding. Three are LazyItemScope lambdas that serve as LazyColumn item content, and two
 * are RowScope lambdas that fit a Button's content slot. Because they are object properties, each
 * lambda is created once and shared by every caller.
 */
package com.pridavo.app.presentation.settings.pregnancy.lastperiod

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.util.Dimens

import java.util.Locale

public object PregnancyLastPeriodTexts {
    /**
     * Uppercasing with Locale.ROOT keeps the result independent of the device locale; for example,
     * Turkish dotted-i rules do not apply.
     */
    public val upperBodyTextLambda: @Composable LazyItemScope.() -> Unit = {
        BodyText(
            stringResource(2131952201).uppercase(Locale.ROOT),
            Dimens.textSizeSmall,
            Weight.Regular,
            FontName.Ellograph,
            modifier = Modifier.padding(top = Dimens.paddingScreen),
            textAlign = TextAlign.Center
        )
    }

    /**
     * The padding is chained: top spacing comes first, then a further horizontal inset from
     * paddingTitle, which narrows the width the title wraps within.
     */
    public val boldTextLambda: @Composable LazyItemScope.() -> Unit = {
        BodyText(
            stringResource(2131952176),
            Dimens.textSizeTitle,
            Weight.Bold,
            FontName.Displace2,
            modifier = Modifier.padding(top = Dimens.paddingScreen).padding(horizontal = Dimens.paddingTitle),
            textAlign = TextAlign.Center
        )
    }

    /**
     * This is the only block that sets lineHeight, which spaces its wrapped body lines.
     */
    public val cosmicaTextLambda: @Composable LazyItemScope.() -> Unit = {
        BodyText(
            stringResource(2131952174),
            Dimens.textSizeBody,
            Weight.Regular,
            FontName.Cosmica,
            modifier = Modifier.padding(horizontal = Dimens.paddingScreen),
            textAlign = TextAlign.Center,
            lineHeight = Dimens.lineHeightBody
        )
    }

    /**
     * Its own horizontal and vertical padding sits inside the button, so the button grows with
     * Dimens.paddingButton and paddingSmall.
     */
    public val paddedButtonTextLambda: @Composable RowScope.() -> Unit = {
        BodyText(
            stringResource(2131952153),
            Dimens.textSizeBody,
            Weight.Regular,
            FontName.Cosmica,
            modifier = Modifier.padding(horizontal = Dimens.paddingButton, vertical = Dimens.paddingSmall)
        )
    }

    /**
     * It passes an explicit color resource and, unlike the others, sets no padding.
     */
    public val coloredButtonTextLambda: @Composable RowScope.() -> Unit = {
        BodyText(
            stringResource(2131952175),
            Dimens.textSizeSmall,
            Weight.Regular,
            FontName.Cosmica,
            color = colorResource(2131034995)
        )
    }
}
