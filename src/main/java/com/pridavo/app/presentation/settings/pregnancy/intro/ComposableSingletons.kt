/*
 * Provides reusable Compose content lambdas for the pregnancy intro screen. Three are styled text
 * blocks and one is a Lottie animation, all built for LazyItemScope list items; the last is a
 * label for a button's RowScope slot. Each lambda is a val created once with the object, so the
 * same instance is reused, while strings are resolved from resources every time a lambda runs.
 */
package com.pridavo.app.presentation.settings.pregnancy.intro

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.pridavo.app.R
import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.util.Dimens

/**
 * Compose utilities
 *
 **/
internal object ComposableSingletons {

    /**
     * Kotlin's uppercase() uses invariant-locale rules, so the casing does not follow the device
     * locale.
     */
    val upperBodyTextLambda: @Composable LazyItemScope.() -> Unit = {
        val resource = stringResource(R.string.pregnancy_intro_body_text_upper)
        BodyText(
            text = resource.uppercase(),
            fontSize = 16.sp,
            color = Dimens.upperBodyColor,
            weight = Weight.Regular,
            fontName = FontName.Ellograph,
            modifier = Modifier.padding(top = Dimens.baseSpacing),
            textAlign = TextAlign.Center
        )
    }

    /**
     * The two padding calls stack, giving baseSpacing above and mediumSpacing on both sides, so
     * the text wraps narrower than the item.
     */
    val boldTextLambda: @Composable LazyItemScope.() -> Unit = {
        BodyText(
            text = stringResource(R.string.pregnancy_intro_bold_text),
            fontSize = 16.sp,
            color = Dimens.boldColor,
            weight = Weight.Bold,
            fontName = FontName.Displace2,
            modifier = Modifier
                .padding(top = Dimens.baseSpacing)
                .padding(horizontal = Dimens.mediumSpacing),
            textAlign = TextAlign.Center
        )
    }

    /**
     * The delegated composition is null until the raw resource loads. Padding comes before size,
     * so the animation box stays 360dp square and the padding is added outside it.
     * clipToCompositionBounds false lets drawing spill past the composition's bounds.
     */
    val lottieAnimationLambda: @Composable LazyItemScope.() -> Unit = {
        val layoutSize = Modifier.size(360.dp)
        val horizontalPadding = Modifier.padding(
            horizontal = Dimens.horizontalPadding,
            vertical = Dimens.mediumSpacing
        )
        val compositionResult by rememberLottieComposition(
            spec = LottieCompositionSpec.RawRes(R.raw.pregnancy_intro)
        )
        LottieAnimation(
            composition = compositionResult,
            modifier = horizontalPadding.then(layoutSize),
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit,
            clipToCompositionBounds = false
        )
    }

    /**
     * Only horizontal padding is set here; there is no top padding, unlike the text blocks above.
     */
    val cosmicaTextLambda: @Composable LazyItemScope.() -> Unit = {
        BodyText(
            text = stringResource(R.string.pregnancy_intro_body_text),
            fontSize = 16.sp,
            color = Dimens.cosmicaColor,
            weight = Weight.Regular,
            fontName = FontName.Cosmica,
            modifier = Modifier.padding(horizontal = Dimens.baseSpacing),
            textAlign = TextAlign.Center
        )
    }

    /**
     * The RowScope receiver fits a button's content slot, and this label sets no textAlign.
     */
    val textButtonLambda: @Composable RowScope.() -> Unit = {
        BodyText(
            text = stringResource(R.string.pregnancy_remind_button),
            fontSize = 16.sp,
            modifier = Modifier.padding(
                horizontal = Dimens.horizontalPadding,
                vertical = Dimens.verticalPadding
            ),
            color = Dimens.cosmicaColor,
            weight = Weight.Regular,
            fontName = FontName.Cosmica
        )
    }
}
