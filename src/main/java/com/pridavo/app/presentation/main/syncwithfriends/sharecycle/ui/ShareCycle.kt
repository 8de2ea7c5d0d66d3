/*
 * Shows a centered, full-width block with a heading, the given referral code in large centered
 * type, and a rounded button below them. The composable holds no state of its own. The caller
 * supplies the code text and the click action, and a press of the button simply invokes that
 * action.
 */
package com.pridavo.app.presentation.main.syncwithfriends.sharecycle.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.pridavo.app.R
import com.pridavo.app.design.text.FontFamilies
import com.pridavo.app.util.Dimens

/**
 * referralCode is shown verbatim, so an empty string leaves an empty text line while the heading
 * and button still render. The modifier parameter is applied only to the outer Column.
 */
@Composable
fun ShareCycle(
    referralCode: String,
    modifier: Modifier = Modifier,
    onShareCycleClick: () -> Unit,
) {
    // fillMaxWidth together with CenterHorizontally centers every child across the full width that
    // the caller's modifier allows.
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.your_sn_id),
            modifier = Modifier.wrapContentSize().padding(top = Dimens.titleTopPadding),
            color = colorResource(R.color.text_primary_color),
            fontSize = Dimens.titleTextSize,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamilies.cosmicaFamily
        )
        // Padding comes before wrapContentHeight, so the top gap sits outside the text's measured
        // height. The explicit align repeats the Column's centering, and TextAlign.Center also
        // centers each line if a long code wraps.
        Text(
            text = referralCode,
            modifier = Modifier.padding(top = Dimens.sectionTopPadding)
                .wrapContentHeight()
                .align(Alignment.CenterHorizontally),
            color = colorResource(R.color.text_primary_color),
            fontSize = Dimens.referralCodeTextSize,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamilies.displace2Family,
            textAlign = TextAlign.Center
        )

        // The two padding calls stack outside the button: first the top gap, then a horizontal
        // inset of Dimens.buttonSpacing. That same value also sets the corner radius, so changing
        // it alters both.
        Button(
            onClick = onShareCycleClick,
            modifier = Modifier.wrapContentSize()
                .padding(top = Dimens.sectionTopPadding)
                .padding(horizontal = Dimens.buttonSpacing),
            shape = RoundedCornerShape(Dimens.buttonSpacing),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(R.color.background_main_color)
            )
        ) {
            // This horizontal padding adds to the button's default content padding, which widens
            // the button around its label.
            Text(
                text = stringResource(R.string.share_cycle_button),
                modifier = Modifier.padding(horizontal = Dimens.buttonTextPadding),
                color = colorResource(R.color.text_primary_color),
                fontSize = Dimens.buttonTextSize,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamilies.cosmicaFamily
            )
        }
    }
}
