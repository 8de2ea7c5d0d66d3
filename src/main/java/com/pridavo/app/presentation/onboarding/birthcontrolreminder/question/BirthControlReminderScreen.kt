/*
 * Draws the reminder question as a centred column: a bold title and two rounded, full-width
 * buttons whose clicks go straight to the caller's lambdas. It holds no state. Every choice and
 * all navigation belong to the caller, and the two button labels share one private text style.
 */
package com.pridavo.app.presentation.onboarding.birthcontrolreminder.question

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.pridavo.app.R
import com.pridavo.app.design.text.BodyText
import androidx.compose.ui.unit.sp
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.util.Dimens

@Composable
fun BirthControlReminderScreen(
    onYesClicked: () -> Unit,
    onNoClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Despite its name, this value is Dimens.defaultSpacing. It is used as the column's horizontal
    // padding, as extra horizontal padding on each button, as the gap above the second button and
    // as the corner radius, and never as a height.
    val buttonHeight = Dimens.defaultSpacing
    val buttonHorizontalPadding = Dimens.buttonHorizontalPadding

    // The column padding goes on the caller's modifier. The same modifier is then reused on both
    // buttons, so anything a caller passes applies three times.
    Column(
        modifier = modifier.padding(
            horizontal = buttonHeight, vertical = Dimens.screenVerticalPadding,
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // The title's vertical padding is what keeps it apart from the yes button.
        BodyText(
            text = stringResource(R.string.would_you_like_to_get_a_weekly_reminder),
            fontSize = Dimens.titleTextSize,
            weight = Weight.Bold,
            fontName = FontName.Displace2,
            modifier = Modifier.padding(vertical = Dimens.titleVerticalPadding),
            textAlign = TextAlign.Center
        )

        // Each side loses buttonHorizontalPadding and then buttonHeight. fillMaxWidth takes the
        // width left after the first padding.
        Button(
            onClick = onYesClicked,
            modifier = modifier
                .padding(horizontal = buttonHorizontalPadding)
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = buttonHeight),
            shape = RoundedCornerShape(buttonHeight),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(R.color.material_on_background_disabled)
            )
        ) {
            ButtonLabel(
                text = stringResource(R.string.yes),
            )
        }

        // This button matches the yes button except for the top padding, which puts one
        // buttonHeight of space below it. Both buttons share the same container colour.
        Button(
            onClick = onNoClicked,
            modifier = modifier
                .padding(top = buttonHeight)
                .padding(horizontal = buttonHorizontalPadding)
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = buttonHeight),
            shape = RoundedCornerShape(buttonHeight),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(R.color.material_on_background_disabled)
            )
        ) {
            ButtonLabel(
                text = stringResource(R.string.no),
            )
        }
    }
}

/**
 * The label of the reminder question's buttons.
 */
@Composable
private fun ButtonLabel(text: String) {
    // The 16sp size is fixed here, so the labels do not follow Dimens the way the title's
    // titleTextSize does.
    BodyText(
        text = text,
        fontSize = 16.sp,
        weight = Weight.Regular,
        fontName = FontName.Cosmica,
    )
}
