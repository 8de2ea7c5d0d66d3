/*
 * Lays out a scrolling adaptive grid with three full-width header rows: a large bold title, a
 * regular paragraph and a bold note. Below them comes one clickable tile for each entry in
 * uiState.velvoVelItems, showing a remotely loaded image and a title. Tapping a tile passes only
 * that item's type to onVelvoVelClick. The screen holds no state of its own and reads all its data
 * from uiState.
 */
package com.pridavo.app.presentation.settings.velvovel

import androidx.compose.foundation.background
import androidx.compose.ui.res.stringResource as stringResourcePreviewSupport
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.pridavo.app.R
import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.domain.repository.velvovel.model.VelvoVelType
import com.pridavo.app.util.Dimens

/**
 * The caller's modifier reaches only the grid, which adds its own padding to it; the tiles build
 * their modifiers from scratch.
 */
@Composable
fun VelvoVelScreen(
    uiState: VelvoVelUiState,
    onVelvoVelClick: (VelvoVelType) -> Unit,
    modifier: Modifier = Modifier
) {
    // The column count is how many 128dp columns fit in the width left after padding, and the
    // columns share that width equally. For example, 300dp gives 2 columns of 150dp each.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(minSize = 128.dp),
        modifier = modifier.padding(
            horizontal = Dimens.horizontalPadding, vertical = Dimens.spacing
        ),
        horizontalArrangement = Arrangement.Center
    ) {
        // Each header row spans every column, so it fills a whole row above the
        // tiles.
        item(span = { GridItemSpan(maxLineSpan) }) {
            // Uses the private helper below, so the title is set larger than the rows under it.
            TobTitle(
                text = stringResourcePreviewSupport(id = R.string.activity_data_consent_privacy_title)
            )
        }
        item(span = { GridItemSpan(maxLineSpan) }) {
            // The gap below this paragraph is Dimens.horizontalPadding, reused here as vertical
            // spacing.
            BodyText(
                text = stringResourcePreviewSupport(id = R.string.activity_data_consent_body),
                fontSize = 16.sp,
                fontName = FontName.Cosmica,
                weight = Weight.Regular,
                color = colorResource(id = R.color.black),
                modifier = Modifier
                    .padding(bottom = Dimens.horizontalPadding)
            )
        }
        item(span = { GridItemSpan(maxLineSpan) }) {
            // The gap below this note is Dimens.itemHeight, the same value that sets each tile's
            // height.
            BodyText(
                text = stringResourcePreviewSupport(id = R.string.activity_data_consent_tooltip_init1),
                fontSize = 16.sp,
                fontName = FontName.Cosmica,
                weight = Weight.Bold,
                color = colorResource(id = R.color.black),
                modifier = Modifier
                    .padding(bottom = Dimens.itemHeight)
            )
        }
        // Tiles are emitted by position with no key. An empty list leaves only the three headers.
        // Each tile's 8dp padding comes before its background and click handler, so the gap around
        // a tile is neither beige nor clickable.
        items(uiState.velvoVelItems.size) { index ->
            val velvoVelItem = uiState.velvoVelItems[index]

            // Each item starts from a fresh modifier
            Column(
                modifier = Modifier
                    .padding(8.dp)
                    .background(
                        colorResource(id = R.color.beige),
                        RoundedCornerShape(Dimens.spacing)
                    )
                    .fillMaxWidth()
                    .height(Dimens.itemHeight)
                    .clickable { onVelvoVelClick(velvoVelItem.type) },
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // Coil loads imageUrl into a 100dp square, cropping it to fill. With no content
                // description, accessibility services skip the image and rely on the title below.
                AsyncImage(
                    model = velvoVelItem.imageUrl,
                    contentDescription = null,
                    modifier = Modifier.size(100.dp),
                    contentScale = ContentScale.Crop
                )
                // The title is centred and capped at two lines, and its colour comes from Dimens
                // rather than a colour resource.
                BodyText(
                    text = velvoVelItem.title,
                    fontSize = 16.sp,
                    modifier = Modifier.padding(horizontal = 8.dp),
                    textAlign = TextAlign.Center,
                    weight = Weight.Regular,
                    fontName = FontName.Cosmica,
                    maxLines = 2,
                    color = Dimens.textColor
                )
            }
        }
    }
}

/**
 * The title above the usage purposes.
 */
@Composable
private fun TobTitle(text: String) {
    // No colour or modifier is passed, so the title takes whatever BodyText uses by default.
    BodyText(
        text = text,
        fontSize = 24.sp,
        weight = Weight.Bold,
        fontName = FontName.Displace2,
    )
}
