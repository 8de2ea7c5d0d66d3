/*
 * Three composable lambdas with a lazy-grid item receiver supply fixed grid items: a bold centered
 * text from the provide_description resource, a regular centered text from provide_features, and a
 * blank spacer. Each is a val in an object, so each lambda is created once and the same instance
 * is reused on every composition. They share no state and take their sizes only from Dimens.
 */
package com.pridavo.app.presentation.settings.velvovel

import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.pridavo.app.R
import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.util.Dimens
import androidx.compose.ui.res.stringResource

internal object ComposableSingletons {

    object VelvoVelScreenItems {
        /**
         * Uses the Displace2 font at textSizeBold, and its top padding adds Dimens.paddingTop
         * above the text inside the cell.
         */
        val boldTextItem: @Composable LazyGridItemScope.() -> Unit = {
            val text =
                stringResource(R.string.provide_description)
            BodyText(
                text = text,
                fontSize = Dimens.textSizeBold,
                weight = Weight.Bold,
                fontName = FontName.Displace2,
                modifier = Modifier
                    .padding(
                        top = Dimens.paddingTop,
                    ),
                textAlign = TextAlign.Center,
            )
        }

        /**
         * Same layout as boldTextItem, differing only in string, the Cosmica font, textSizeRegular
         * and Regular weight.
         */
        val regularTextItem: @Composable LazyGridItemScope.() -> Unit = {
            val text =
                stringResource(R.string.provide_features)
            BodyText(
                text = text,
                fontSize = Dimens.textSizeRegular,
                weight = Weight.Regular,
                fontName = FontName.Cosmica,
                modifier = Modifier
                    .padding(
                        top = Dimens.paddingTop,
                    ),
                textAlign = TextAlign.Center,
            )
        }

        /**
         * Draws nothing and only reserves Dimens.spacerHeight of vertical space in its cell.
         */
        val spacerItem: @Composable LazyGridItemScope.() -> Unit = {
            Spacer(
                Modifier.height(
                    Dimens.spacerHeight,
                ),
            )
        }
    }
}
