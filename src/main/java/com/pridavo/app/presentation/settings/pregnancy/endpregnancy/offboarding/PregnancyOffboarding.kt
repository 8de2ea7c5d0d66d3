/*
 * Renders the end-of-pregnancy choice screen in Compose: a centered heading above two full-width
 * buttons, one to report a miscarriage and one to keep the pregnancy. PregnancyOffboarding holds
 * no state and only forwards each button click to a lambda from its caller, so all behavior lives
 * with the caller. PartnerSuccessButton gives both choices the same look and takes a string
 * resource id for its label.
 */
package com.pridavo.app.presentation.settings.pregnancy.endpregnancy.offboarding

import androidx.annotation.StringRes
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.pridavo.app.R
import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.util.Dimens

/**
 * The paddings before and after fillMaxWidth add up, so the button's container is the available
 * width minus both horizontal paddings. The caller's modifier comes first in the chain, ahead of
 * these defaults.
 */
@Composable
fun PartnerSuccessButton(
    @StringRes textRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) = TextButton(
    onClick = onClick,
    modifier = modifier
        .padding(top = Dimens.j)
        .padding(horizontal = Dimens.n)
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(horizontal = Dimens.e),
    shape = RoundedCornerShape(Dimens.h),
    colors = ButtonDefaults.textButtonColors(
        containerColor = colorResource(id = R.color.offboarding_button_background)
    )
) {
    // The label is resolved from textRes during composition, so callers pass a resource id rather
    // than finished text.
    BodyText(
        text = stringResource(id = textRes),
        fontSize = 16.sp,
        color = Dimens.D,
        weight = Weight.Medium,
        fontName = FontName.Cosmica,
        modifier = Modifier.padding(
            horizontal = Dimens.j,
            vertical = Dimens.e
        )
    )
}

/**
 * Stateless: each click only calls the matching lambda, and nothing here records which option was
 * chosen.
 */
@Composable
fun PregnancyOffboarding(
    onEndPregnancyClick: () -> Unit,
    onContinuePregnancyClick: () -> Unit,
    modifier: Modifier = Modifier
) = Column(
    modifier = modifier.padding(Dimens.j),
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // The heading is centered and capped at two lines, so a longer translation wraps once and is
    // then cut off.
    BodyText(
        text = stringResource(R.string.end_a_pregnancy),
        fontSize = 16.sp,
        color = Dimens.F,
        weight = Weight.Bold,
        fontName = FontName.Displace2,
        modifier = Modifier.padding(
            vertical = Dimens.l
        ),
        textAlign = TextAlign.Center,
        maxLines = 2
    )

    // The buttons appear top to bottom in call order, so the miscarriage option sits above the
    // continue option.
    PartnerSuccessButton(textRes = R.string.we_had_a_miscarriage, onClick = onEndPregnancyClick)
    PartnerSuccessButton(
        textRes = R.string.i_would_like_to_continue_my_pregnancy,
        onClick = onContinuePregnancyClick
    )
}
