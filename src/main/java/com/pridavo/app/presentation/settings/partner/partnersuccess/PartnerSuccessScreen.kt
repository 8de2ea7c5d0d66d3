/*
 * Draws the partner success question as a centered bold title of up to two lines, followed by two
 * full-width rounded buttons. PartnerSuccessScreen holds no state and passes its Yes and No
 * lambdas to PartnerSuccessButton. PartnerSuccessButton wraps each one in a TextButton with a
 * fixed container color and a regular-weight label. Text and colors are looked up from resource
 * ids, so wording changes are made in resources.
 */
package com.pridavo.app.presentation.settings.partner.partnersuccess

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.util.Dimens

@Composable
fun PartnerSuccessButton(
    textRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    TextButton(
        onClick = onClick,
        modifier = (
            modifier
                .padding(top = Dimens.contentPadding)
                .padding(horizontal = Dimens.buttonHorizontalPadding)
                .fillMaxWidth()
        ).fillMaxWidth().padding(horizontal = Dimens.buttonCornerRadius),
        shape = RoundedCornerShape(Dimens.buttonCornerRadius),
        colors = ButtonDefaults.textButtonColors(containerColor = colorResource(2131035084)),
    ) {
        // This padding sits inside the button and adds to its height and width.
        BodyText(
            text = stringResource(textRes),
            fontSize = 16.sp,
            color = Dimens.buttonTextColor,
            weight = Weight.Regular,
            fontName = FontName.Cosmica,
            modifier = Modifier.padding(
                horizontal = Dimens.contentPadding,
                vertical = Dimens.textVerticalPadding
            )
        )
    }
}

@Composable
fun PartnerSuccessScreen(
    onYesClick: () -> Unit,
    onNoClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    // Without a size from the caller, the column wraps its content, so Center arrangement only
    // takes effect when the caller supplies extra height.
    Column(
        modifier = modifier
            .padding(Dimens.contentPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        BodyText(
            text = stringResource(2131952084),
            fontSize = 16.sp,
            color = Dimens.titleTextColor,
            weight = Weight.Bold,
            fontName = FontName.Displace2,
            modifier = Modifier.padding(
                vertical = Dimens.titleVerticalPadding,
            ),
            textAlign = TextAlign.Center,
            maxLines = 2
        )

        // Yes is declared first, so it renders above No.
        PartnerSuccessButton(
            textRes = 2131952306,
            onClick = onYesClick,
        )

        PartnerSuccessButton(
            textRes = 2131952043,
            onClick = onNoClick,
        )
    }
}
