/*
 * Renders a scrollable hormone detail list: a header row with a close button and an uppercased
 * title, then each hormone's full-width image, coloured title and padded description, with
 * dividers only between entries. The list and close callback come from the caller, and pressing
 * the button only invokes onCloseClick, so dismissing the sheet is the caller's job. Each entry's
 * colorHex is unwrapped with !! and parsed during composition, so a null or malformed value throws
 * when that entry is composed.
 */
package com.pridavo.app.presentation.main.hometab.pregnancy.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import coil.compose.AsyncImage
import com.pridavo.app.R
import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.domain.repository.pregnancy.model.PregnancyHormonesConfig
import com.pridavo.app.util.Dimens

/**
 * The modifier goes only to the LazyColumn; the bottom sectionSpacing padding sits after the last
 * entry's description.
 */
@Composable
fun PregnancyHormoneDetail(
    hormones: List<PregnancyHormonesConfig>,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .padding(bottom = Dimens.sectionSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item {
            // fillParentMaxWidth makes the header span the list's width. That way the button pins
            // to the right edge while the title stays centred in the row, whatever the button's
            // width.
            Box(modifier = Modifier.fillParentMaxWidth()) {
                // The white rectangle sits behind the button, and the contentColor set here
                // becomes the default tint for the Icon inside.
                IconButton(
                    onClick = onCloseClick,
                    modifier = Modifier
                        .background(Color.White, RectangleShape)
                        .align(Alignment.CenterEnd),
                    colors = IconButtonDefaults.iconButtonColors(
                        contentColor = colorResource(R.color.ellipse_close_button)
                    )
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ellipse_close_button),
                        contentDescription = null
                    )
                }
                // Kotlin's uppercase() uses locale-independent rules, so the title's casing does
                // not change with the device language.
                BodyText(
                    text = stringResource(R.string.hormone).uppercase(),
                    fontSize = Dimens.bodyTextSize,
                    weight = Weight.Regular,
                    fontName = FontName.Ellograph,
                    modifier = Modifier.align(Alignment.Center)
                )
            }

        }
        item {
            // Each entry also starts with its own spacer, so the first image sits two itemSpacing
            // gaps below the header.
            Spacer(modifier = Modifier.height(Dimens.itemSpacing))
        }
        // Items are indexed so the body can compare i with the last index. No key is given, so
        // entries are identified by position, and an empty list shows only the header and spacer.
        items(hormones.size) { i ->
            val item = hormones[i]
            Spacer(modifier = Modifier.height(Dimens.itemSpacing))

            // FillWidth scales the image to the full width, with height following its aspect
            // ratio, and hormone_placeholder shows until it loads.
            AsyncImage(
                model = item.imageUrl,
                contentDescription = null,
                modifier = Modifier.fillParentMaxWidth(),
                placeholder = painterResource(R.drawable.hormone_placeholder),
                contentScale = ContentScale.FillWidth
            )

            // The title below passes item.colorHex to android.graphics.Color.parseColor, so it must
            // be a form that accepts, such as #RRGGBB or #AARRGGBB. Any other string throws.
            Spacer(modifier = Modifier.height(Dimens.itemSpacing))

            // Hormone Title
            BodyText(
                text = item.title,
                fontSize = Dimens.titleTextSize,
                weight = Weight.Regular,
                fontName = FontName.Displace2,
                color = Color(android.graphics.Color.parseColor(item.colorHex!!)),
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(Dimens.itemSpacing))

            BodyText(
                text = item.description,
                fontSize = Dimens.bodyTextSize,
                weight = Weight.Regular,
                fontName = FontName.Cosmica,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(horizontal = Dimens.textHorizontalPadding),
                lineHeight = Dimens.bodyLineHeight
            )

            // With 3 hormones, i = 0 and i = 1 draw a divider and i = 2 does not, so no divider
            // follows the last entry.
            if (i < hormones.size - 1) {
                // The vertical padding puts sectionSpacing both above and below the line,
                // separating one entry's description from the next entry's image.
                HorizontalDivider(
                    modifier = Modifier.padding(vertical = Dimens.sectionSpacing),
                    color = colorResource(R.color.hormone_dark_blue),
                    thickness = Dimens.dividerThickness
                )
            }
        }
    }
}
