/*
 * Draws a tappable card for one screening or test period, showing the trimester's picture next to
 * a title and a week range. The caller's modifier is applied first, and the card then fills the
 * available width. A tinted lock badge is drawn in the top end corner when the user is not
 * premium. Tapping calls the caller's callback whether or not the user is premium, so any premium
 * gating has to happen inside that callback.
 */
package com.pridavo.app.presentation.main.hometab.pregnancy.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pridavo.app.R
import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.domain.repository.pregnancy.model.Trimester
import com.pridavo.app.util.Dimens
import pregnancy.imageRes

@Composable
fun ScreeningAndTestElement(
    startWeek: Int,
    endWeek: Int,
    text: String,
    trimester: Trimester,
    onScreeningAndTestClick: () -> Unit,
    modifier: Modifier = Modifier,
    isPremium : Boolean = false,
) {
    // Box stacks its children in order, so the Row is drawn over the lock badge wherever they
    // overlap. The rounded shape only shapes the background fill and does not clip the content.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = colorResource(R.color.bg_border), shape = RoundedCornerShape(Dimens.borderWidth)
            )
            .clickable {
                // This runs for premium and non-premium users alike, because isPremium is only
                // used to decide whether the badge is shown.
                onScreeningAndTestClick()
            }
            ) {
        // Lock badge shown to non-premium users
        if (!isPremium) {
            // The SrcIn tint keeps the drawable's alpha but replaces its colors with the warning
            // orange. TopEnd alignment pins the badge to the card's corner, independent of the
            // Row.
            Image(
                painter = painterResource(R.drawable.img_lock_tips),
                contentDescription = "",
                colorFilter = ColorFilter.tint(
                    color = colorResource(R.color.color_orange_warning), blendMode = BlendMode.SrcIn
                ), modifier = Modifier
                    .padding(Dimens.imagePadding)
                    .align(Alignment.TopEnd)
            )
        }
        Row(
            modifier = Modifier.padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The picture is chosen by the Trimester passed in, not by the week range, so cards in
            // the same trimester share an image.
            Image(
                painter = painterResource(trimester.imageRes()),
                contentDescription = ""
            )
            Spacer(modifier = Modifier.width(Dimens.spacing))
            // Both text lines use the same size, weight and font, so they differ only in content.
            Column(
                modifier = Modifier,
                ) {
                BodyText(
                    text = text,
                    fontSize = Dimens.textSizeBold,
                    weight = Weight.Bold,
                    fontName = FontName.Cosmica,
                )
                Spacer(modifier = Modifier.height(Dimens.borderWidth))
                // The week range comes from the R.string.weeks format, with both numbers passed as
                // strings. For example, startWeek 11 and endWeek 14 fill its two arguments with
                // "11" and "14".
                BodyText(
                    text = stringResource(R.string.weeks, startWeek.toString(), endWeek.toString()),
                    fontSize = Dimens.textSizeBold,
                    weight = Weight.Bold,
                    fontName = FontName.Cosmica,
                )
            }
            Spacer(modifier = Modifier.width(Dimens.spacing))
        }
    }
}
