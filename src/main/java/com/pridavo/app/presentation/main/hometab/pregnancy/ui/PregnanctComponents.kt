/*
 * Shared Compose building blocks for the pregnancy home tab: a fixed-column grid built without
 * lazy layout, centered section title and description text, and LazyListScope extensions that
 * append items to a caller's lazy list. The birth-type extension adds one item with an optional
 * remote image, a title and a description. The questions extension adds a header item, then one
 * collapsible row per Common entry. Each row keeps its own expanded flag in remember. Sizes and
 * fonts come from Dimens, FontName and Weight throughout.
 */
package com.pridavo.app.presentation.main.hometab.pregnancy.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.pridavo.app.R
import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import app.pregnancy.data.Common
import com.pridavo.app.util.Dimens
import coil.compose.AsyncImage
import java.util.Locale

/**
 * Lays out itemsCount cells in rows of columnsCount using plain Row and Column, so the grid can
 * sit inside a scrolling parent. columnsCount must be positive because it is used as a divisor.
 * Example: 7 items in 3 columns gives 7/3 = 2 full rows plus 1 for the remainder, so 3 rows; the
 * last row shows content(6) and two empty boxes.
 */
@Composable
fun nonLazyGrid(
    columnsCount: Int,
    itemsCount: Int,
    modifier: Modifier = Modifier,
    content: @Composable() (Int) -> Unit
) {
    Column(
        modifier = modifier
    ) {
        var index = 0

        // Number of rows, rounded up so a partial last row is still shown
        for ( row in 0 until (itemsCount / columnsCount) + if ((itemsCount.mod(columnsCount)) > 0) 1 else 0 ) {
            Row( modifier = Modifier ) {
                for( column in 0 until columnsCount ) {
                    // Row-major index: with 3 columns, row 2 and column 0 give 6.
                    index = row * columnsCount + column
                    // Equal weight in every box keeps the columns the same width, even in a partly
                    // filled last row.
                    Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                        // Trailing slots in the last row stay as empty boxes rather than calling
                        // content out of range.
                        if( index < itemsCount ) {
                            content(index)
                        }
                    }
                }
            }
        }
    }
}


/**
 * Centered paragraph text with top spacing; lineHeight textLarge spaces out multi-line
 * descriptions.
 */
@Composable
fun sectionDescription(
    value: String,
    modifier: Modifier = Modifier
) {
    BodyText(
        text = value,
        fontSize = Dimens.textMedium,
        weight = Weight.Regular,
        fontName = FontName.Cosmica,
        modifier = modifier.padding(
            top = Dimens.spacingLarge
        ),
        textAlign = TextAlign.Center,
        lineHeight = Dimens.textLarge
    )
}



/**
 * Locale.ROOT keeps the uppercasing the same whatever the device locale is.
 */
@Composable
fun sectionTitle(
    value: String,
    modifier: Modifier = Modifier
) {
    BodyText(
        text = value.uppercase(Locale.ROOT),
        fontSize = Dimens.textSmall,
        weight = Weight.Bold,
        fontName = FontName.Ellograph,
        modifier = modifier.padding(
            top = Dimens.spacingMedium
        ),
        textAlign = TextAlign.Center
    )
}


/**
 * Adds exactly one lazy item; the modifier goes to the outer column only, while the two texts use
 * their own top padding.
 */
fun LazyListScope.birthTypeDetailInfo(
    title: String,
    description: String,
    imageUrl: String? = null,
    modifier: Modifier = Modifier
) {
    item {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image is composed only when a URL is given, and Coil's AsyncImage loads it
            // asynchronously.
            if( imageUrl != null ) {
                AsyncImage(
                    model = imageUrl,
                    contentDescription = ""
                )
            }

            BodyText(
                text = title,
                fontSize = Dimens.textXLarge,
                weight = Weight.Regular,
                fontName = FontName.Displace2,
                modifier = Modifier.padding( top = Dimens.spacingXLarge ),
                textAlign = TextAlign.Center
            )

            BodyText(
                text = description,
                fontSize = Dimens.textMedium,
                weight = Weight.Regular,
                fontName = FontName.Cosmica,
                modifier = Modifier.padding( top = Dimens.spacingMedium ),
                textAlign = TextAlign.Center,
                lineHeight = Dimens.textLarge
            )
        }
    }
}


/**
 * Emits a header item followed by one item per entry in commons; an empty list yields only the
 * header.
 */
fun LazyListScope.commonQuestions(
    commons: List<Common>,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied to the header title only, not to the question rows.
    item {
        sectionTitle(
            value = stringResource(R.string.common_question_nepali),
            modifier = modifier.padding(bottom = Dimens.spacingXLarge)
        )
    }

    items(count = commons.size) {
        val common = commons[it]
        // Each item's flag starts true, so every answer is collapsed at first.
        var valueHidden by remember {
            mutableStateOf(true)
        }

        Column(

        ) {
            // fillParentMaxWidth sizes the row to the lazy list's width, and the clickable makes
            // the whole row a tap target that toggles the answer.
            Row(
                modifier = Modifier
                    .fillParentMaxWidth()
                    .padding(vertical = Dimens.spacingMedium)
                    .clickable {
                        valueHidden = !valueHidden
                    }
            ) {
                BodyText(
                    text = common.key,
                    fontSize = Dimens.textSmall,
                    weight = Weight.Bold,
                    fontName = FontName.Cosmica,
                    modifier = Modifier
                        .weight(1.0f)
                        .fillMaxHeight()
                        .padding(
                        end = Dimens.spacingXSmall
                    ),
                    lineHeight = Dimens.textMedium
                )

                Image(
                    painter = painterResource(R.drawable.BottomNavigation_Arrowdown),
                    contentDescription = ""
                )
            }


            // Shows the answer with an enter/exit animation whenever valueHidden flips.
            AnimatedVisibility(!valueHidden) {
                BodyText(
                    text = common.value,
                    fontSize = Dimens.textSmall,
                    weight = Weight.Regular,
                    fontName = FontName.Cosmica,
                    modifier = Modifier.padding(
                        horizontal = Dimens.spacingSmall
                    ),
                    lineHeight = Dimens.textMedium
                )
            }

            // A divider follows every entry, the last one included.
            Divider(
                modifier = Modifier.padding(
                    vertical = Dimens.spacingSmall
                ),
                thickness = Dimens.dividerThickness,
                color = colorResource(R.color.Overlays_Overlay_stroke)
            )
        }
    }
}
