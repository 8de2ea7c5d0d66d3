/*
 * Supplies fixed composable content for grid items: a centered bold title, a centered regular
 * message about further care, and a spacer. Each is held as a single shared lambda, so callers
 * reuse the same instance instead of building a new one on each composition.
 */
package com.pridavo.app.presentation.settings.pregnancy.endpregnancy.endreason

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.pridavo.app.R
import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.util.Dimens

object ComposableSingletons {
    /**
     * JvmField exposes each lambda to Java callers as a plain static field with no getter.
     */
    @JvmField
    val lambda1: @Composable LazyGridItemScope.() -> Unit = {
        BodyText(
            text = stringResource(R.string.pregnant_reason_further_care_title),
            fontSize = Dimens.titleTextSize,
            weight = Weight.Bold,
            fontName = FontName.Displace2,
            modifier = Modifier.padding(top = Dimens.textTopPadding),
            textAlign = TextAlign.Center,
        )
    }

    /**
     * Uses the same top padding and centering as lambda1, but with body size, regular weight and
     * the Cosmica font, so it reads as text under the title.
     */
    @JvmField
    val lambda2: @Composable LazyGridItemScope.() -> Unit = {
        BodyText(
            text = stringResource(R.string.pregnant_reason_further_care_message),
            fontSize = Dimens.bodyTextSize,
            weight = Weight.Regular,
            fontName = FontName.Cosmica,
            modifier = Modifier.padding(top = Dimens.textTopPadding),
            textAlign = TextAlign.Center,
        )
    }

    @JvmField
    val lambda3: @Composable LazyGridItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(Dimens.spacerHeight))
    }
}
