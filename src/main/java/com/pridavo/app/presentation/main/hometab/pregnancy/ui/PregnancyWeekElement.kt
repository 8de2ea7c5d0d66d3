/*
 * Draws a tappable card that shows an image loaded from a URL with a caption under it, and a lock
 * badge for non-premium users. Unlike the screening card, it does not fill the width, so its size
 * comes from the caller's modifier or from its content. The click callback fires whatever the
 * premium state is.
 */
package com.pridavo.app.presentation.main.hometab.pregnancy.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.pridavo.app.R
import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.util.Dimens

@Composable
fun PregnancyWeekElement(
    imageUrl: String,
    text: String,
    onWeekElementClick: () -> Unit,
    modifier: Modifier = Modifier,
    isPremium : Boolean = false,
) {
    // The caller's modifier comes before the background and click handling, so any size or padding
    // it sets also bounds the clickable area.
    Box(

        modifier = modifier
            .background(color = colorResource(R.color.bg_border), shape = RoundedCornerShape(Dimens.borderWidth))
            .clickable {
                // Runs whether or not the user is premium.
                onWeekElementClick()
            },

        ) {
        // Lock badge shown to non-premium users
        if (!isPremium) {
            // The same orange SrcIn-tinted lock badge as the screening card, pinned to the top end
            // corner.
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

        Column(
            modifier = Modifier.padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.spacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Coil loads imageUrl in the background and shows the placeholder drawable until the
            // image arrives. The fixed size keeps the layout from shifting when loading finishes,
            // and the null description marks the image as decorative for accessibility.
            AsyncImage(
                model = imageUrl,
                placeholder = painterResource(R.drawable.ic_default_image_placeholder),
                contentDescription = null,
                modifier = Modifier.size(Dimens.imageSize)
            )
            // The top padding separates the caption from the image, using the same spacing value
            // as the column's vertical padding.
            BodyText(
                text = text,
                fontSize = Dimens.textSizeRegular,
                weight = Weight.Regular,
                fontName = FontName.Cosmica,
                modifier = Modifier.padding(top = Dimens.spacing),
            )
        }
    }
}
