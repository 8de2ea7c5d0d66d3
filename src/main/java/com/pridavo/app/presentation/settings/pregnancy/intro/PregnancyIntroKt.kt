/*
 * Builds the pregnancy intro screen as one centered, horizontally padded lazy column: four fixed
 * content items from ComposableSingletons, then a full-width continue button. The screen keeps no
 * state of its own, and tapping the button only calls onContinueClick, so the caller decides what
 * happens next.
 */
package com.pridavo.app.presentation.settings.pregnancy.intro

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

import com.pridavo.app.util.Dimens

@Composable
public fun PregnancyIntroScreen(onContinueClick: () -> Unit, modifier: Modifier = Modifier) {
    LazyColumn(
        modifier = modifier.padding(horizontal = Dimens.paddingScreen),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Items are emitted in this order, so the four shared lambdas stack top to bottom above
        // the button.
        item(content = ComposableSingletons.upperBodyTextLambda)
        item(content = ComposableSingletons.boldTextLambda)
        item(content = ComposableSingletons.lottieAnimationLambda)
        item(content = ComposableSingletons.cosmicaTextLambda)
        item {
            // One value sets the button's outer spacing on both axes and its corner radius, so
            // changing Dimens.paddingButton changes all three together.
            val padding = Dimens.paddingButton
            Button(
                onClick = onContinueClick,
                modifier = Modifier.padding(horizontal = padding, vertical = padding).fillMaxWidth(),
                shape = RoundedCornerShape(padding),
                colors = ButtonDefaults.buttonColors(containerColor = colorResource(2131035084)),
                content = ComposableSingletons.textButtonLambda
            )
        }
    }
}
