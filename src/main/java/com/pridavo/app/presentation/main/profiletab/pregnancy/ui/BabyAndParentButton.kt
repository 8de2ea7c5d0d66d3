/*
 * Draws a rounded, full-width card that shows an image loaded from a URL next to a bold heading
 * and a line built from the parent and baby zodiac strings. A tap anywhere on the card calls the
 * caller's onBabyAndParentClick lambda. When isPremium is false, an icon is drawn first inside the
 * Box, so the Row that follows is painted on top of it.
 */
package com.pridavo.app.presentation.main.profiletab.pregnancy.ui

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
import coil.compose.AsyncImage
import com.pridavo.app.R
import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.util.Dimens

@Composable
fun BabyAndParentElement(
    babyZodiac:String,
    parentZodiac:String,
    imageUrl:String,
    onBabyAndParentClick:()-> Unit,
    modifier: Modifier = Modifier,
    isPremium:Boolean = false
) {
    // The color is resolved once from resources and used only as the card's background fill.
    val deliveryTypeTwoBackgroundColor = colorResource(R.color.deliveryTypeTwoBackgroundColor)
    // The caller's modifier is applied first, then width, background and click handling. The
    // clickable therefore covers the whole Box, including the padded area around the Row.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                deliveryTypeTwoBackgroundColor,
                shape = RoundedCornerShape(Dimens.cornerRadius)
            )
            .clickable(
                onClick = {
                    onBabyAndParentClick()
                }
            )
    ) {
        // Non-premium users see a tinted overlay icon on the card
        if (!isPremium){
            // The icon is centered in the Box behind the Row. A SrcIn tint paints blackWhiteColor
            // only where the drawable is opaque, so the icon keeps its shape but loses its own
            // colors.
            Image(
                modifier = Modifier
                    .padding(Dimens.smallPadding)
                    .align(Alignment.Center),
                painter = painterResource(R.drawable.ic_baby_parent),
                contentDescription = "",
                colorFilter = ColorFilter.tint(colorResource(R.color.blackWhiteColor), BlendMode.SrcIn)
            )
        }

        // The same spacing value pads all four sides of the Row.
        Row(
            modifier = Modifier
                .padding(Dimens.spacing, Dimens.spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only the width is fixed to avatarSize, so the height comes from the loaded image's
            // aspect ratio.
            AsyncImage(
                model = imageUrl,
                contentDescription = "",
                modifier = Modifier.width(Dimens.avatarSize)
            )
            Spacer(modifier = Modifier.width(Dimens.spacing))
            Column(
                modifier = Modifier
            ) {
                BodyText(
                    text = stringResource(R.string.baby_and_parent),
                    color = Dimens.textColor,
                    fontSize = Dimens.bodyTextSize,
                    weight = Weight.Bold,
                    fontName = FontName.Cosmica
                )
                // The vertical gap between the two text lines reuses the cornerRadius dimension,
                // not a spacing value.
                Spacer(modifier = Modifier.height(Dimens.cornerRadius))
                // The arguments go in as parentZodiac, then babyZodiac. The first placeholder in
                // the format string gets the parent's sign.
                BodyText(
                    text = stringResource(R.string.baby_and_parent_details_title, parentZodiac,babyZodiac),
                    color = Dimens.textColor,
                    fontSize = Dimens.bodyTextSize,
                    weight = Weight.Bold,
                    fontName = FontName.Cosmica
                )
            }
            // The trailing spacer leaves a gap after the text column at the end of the Row.
            Spacer(modifier = Modifier.width(Dimens.spacing))
        }
    }
}
