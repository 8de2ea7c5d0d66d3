/*
 * Lays out one grid cell: a square tile with a rounded background, the image from imageUrl loaded
 * asynchronously and centred inside it, then a fixed gap and a bold, centred caption. The whole
 * cell stretches to the width the caller allows and grows to fit its content.
 */
package com.pridavo.app.presentation.main.hometab.pregnancy.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import coil.compose.AsyncImage
import com.pridavo.app.R
import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.util.Dimens

/**
 * The caller's modifier is applied only to the outer Column. The tile, spacer and caption each
 * start from a fresh Modifier, so caller sizing or padding never reaches them directly.
 */
@Composable
fun GridElement(text: String, imageUrl: String,modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Square tile holding the image
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .aspectRatio(1f)
                .background(colorResource(R.color.grid_border), RoundedCornerShape(Dimens.cornerRadius))
                .padding(Dimens.itemSpacing),
            contentAlignment = Alignment.Center
        )
        {
            // The image gets no size modifier, so its size comes from the loaded content within
            // the tile's padded area. The padding lets the grid_border background show around it
            // like a frame. default_cover is shown until loading finishes, and the null
            // description keeps screen readers from announcing the image.
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                placeholder = painterResource(R.drawable.default_cover)
            )
        }

        // The caption text can wrap to several lines, spaced by gridLineHeight, so cells in one
        // row may end up with different heights.
        Spacer(modifier = Modifier.height(Dimens.gridTextSpacing))

        // The caption fills the cell width, so TextAlign.Center centres each wrapped line across
        // the whole cell rather than within the text's own width.
        BodyText(
            text = text,
            fontSize = Dimens.bodyTextSize,
            weight = Weight.Bold,
            fontName = FontName.Cosmica,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(),
            lineHeight = Dimens.gridLineHeight
        )
    }
}
