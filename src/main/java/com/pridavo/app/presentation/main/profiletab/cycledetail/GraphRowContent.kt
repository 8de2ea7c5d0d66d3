/*
 * Draws one cycle's graph as three stacked rows: artwork split at ovulation on top, one moon icon
 * per entry in the middle, and phase labels below. The top and bottom rows size their children
 * with Row weights derived from CycleDetailGraph day counts, so each segment is proportional to
 * cycleLength. The moons row follows the moons list only.
 */
package com.pridavo.app.presentation.main.profiletab.cycledetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.AsyncImage
import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.util.Dimens
import cycle.MoonItem
import cycledetail.CycleDetailGraph

@Composable
internal fun GraphRowContent(
    cycleDetailGraph: CycleDetailGraph,
    preOvulationImageUrls: List<String>,
    postOvulationImageUrls: List<String>,
    moons: List<MoonItem>,
) {
    val totalCycleLength = cycleDetailGraph.cycleLength
    // Share of the cycle before ovulation, used as a Row weight; for example 14 pre-ovulation days
    // in a 28-day cycle gives 0.5.
    val preOvulationRatio = cycleDetailGraph.preOvulationDays / totalCycleLength
    // When the pre-ovulation share is 1 or more, 1 - ratio would be zero or negative, which a Row
    // weight cannot be, so 1 is used; a share of exactly 1 then splits the row evenly.
    val postOvulationRatio = if (preOvulationRatio < 1f) 1f - preOvulationRatio else 1f
    // Max intrinsic width makes the column as wide as its widest child, giving the fillMaxWidth
    // rows one shared width to divide by weight.
    Column(modifier = Modifier.width(IntrinsicSize.Max)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Bottom,
        ) {
            // Row weights must be greater than zero, so the pre-ovulation box is left out when its
            // share is zero or less, and the post-ovulation box then takes the whole row.
            if (preOvulationRatio > 0f) {
                Box(
                    modifier = Modifier
                        .wrapContentHeight()
                        .weight(preOvulationRatio, true)
                        .align(Alignment.Bottom),
                ) {
                    // All URLs are drawn into the same Box, aligned bottom-center and stretched to
                    // its width, so they overlap and later images paint over earlier ones.
                    preOvulationImageUrls.forEach {
                        if (preOvulationImageUrls.isNotEmpty()) {
                            AsyncImage(
                                model = it,
                                contentDescription = "",
                                modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth(),
                                contentScale = ContentScale.FillBounds,
                            )
                        }
                    }
                }
            }
            // Always added: postOvulationRatio is above zero in both branches of its formula, so
            // its weight is valid.
            Box(
                modifier = Modifier
                    .wrapContentHeight()
                    .weight(postOvulationRatio, true)
                    .align(Alignment.Bottom),
            ) {
                postOvulationImageUrls.forEach {
                    if (postOvulationImageUrls.isNotEmpty()) {
                        AsyncImage(
                            model = it,
                            contentDescription = "",
                            modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth(),
                            contentScale = ContentScale.FillBounds,
                        )
                    }
                }
            }
        }
        // One Box per MoonItem, spread with equal gaps; how many there are comes from moons, not
        // from cycleLength.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            moons.forEach {
                Box(
                    modifier = if (it.isToday) {
                        Modifier.background(
                            colorResource(2131034156),
                            RectangleShape,
                        )
                    } else {
                        Modifier
                    },
                ) {
                    Icon(
                        painterResource(it.moonImageRes),
                        "",
                        modifier = Modifier.padding(Dimens.moonIconPadding).size(Dimens.iconSize),
                        tint = it.color,
                    )
                    // The ovulation marker is a second Icon in the same Box, so it is drawn over
                    // the moon icon at the Box's default top-start position, in the moon's tint.
                    if (it.isOvulationDay) {
                        Icon(
                            painterResource(2131167013),
                            "",
                            modifier = Modifier.size(Dimens.moonIconSize),
                            tint = it.color,
                        )
                    }
                }
            }
        }
        // Phase labels sit side by side with a fixed gap; weights are relative, so percentages
        // divide the row the same way fractions would.
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = Dimens.graphSpacing),
            horizontalArrangement = Arrangement.spacedBy(Dimens.moonIconPadding),
        ) {
            // With no menstrual days the phase breakdown is skipped and a single Irregular label
            // is shown instead.
            if (cycleDetailGraph.menstrualDays > 0) {
                // For example 5 period days in a 28-day cycle gives weight 500 / 28, about 17.86.
                val menstrualPercentage =
                    (cycleDetailGraph.menstrualDays * 100f) / totalCycleLength
                // Each label is added only for a positive weight, because a Row weight of zero or
                // less is rejected; a skipped phase leaves its width to the others.
                if (menstrualPercentage > 0f) {
                    BodyText(
                        text = "Period",
                        fontSize = Dimens.bodyTextSize,
                        weight = Weight.Regular,
                        fontName = FontName.Cosmica,
                        modifier = Modifier
                            .weight(menstrualPercentage, true)
                            .background(colorResource(2131034249), RoundedCornerShape(Dimens.labelCornerRadius))
                            .padding(vertical = Dimens.graphSpacing),
                        textAlign = TextAlign.Center,
                        maxLines = 2,
                        overflow = TextOverflow.Clip,
                    )
                }
                // Counts one day more than follicularDays: 8 follicular days in 28 gives 900 / 28,
                // about 32.14, and the label still requires follicularDays itself to be above
                // zero.
                val follicularPercentage =
                    ((cycleDetailGraph.follicularDays + 1) * 100f) / totalCycleLength
                if (cycleDetailGraph.follicularDays > 0 && follicularPercentage > 0f) {
                    BodyText(
                        text = "Follicular",
                        fontSize = Dimens.bodyTextSize,
                        weight = Weight.Regular,
                        fontName = FontName.Cosmica,
                        modifier = Modifier
                            .weight(follicularPercentage, true)
                            .background(colorResource(2131034249), RoundedCornerShape(Dimens.labelCornerRadius))
                            .padding(vertical = Dimens.graphSpacing),
                        textAlign = TextAlign.Center,
                        maxLines = 2,
                        overflow = TextOverflow.Clip,
                    )
                }
                val ovulatoryPercentage =
                    (cycleDetailGraph.ovulationDays * 100f) / totalCycleLength
                // Allows three lines where the other labels allow two, and Clip cuts off text past
                // the last line; one ovulation day in 28 gives weight about 3.57.
                if (ovulatoryPercentage > 0f) {
                    BodyText(
                        text = "Ovulation",
                        fontSize = Dimens.bodyTextSize,
                        weight = Weight.Regular,
                        fontName = FontName.Cosmica,
                        modifier = Modifier
                            .weight(ovulatoryPercentage, true)
                            .background(colorResource(2131034249), RoundedCornerShape(Dimens.labelCornerRadius))
                            .padding(vertical = Dimens.graphSpacing),
                        textAlign = TextAlign.Center,
                        maxLines = 3,
                        overflow = TextOverflow.Clip,
                    )
                }
                // 14 luteal days in 28 gives 1400 / 28 = 50, close to half of the summed weights
                // in these examples.
                val lutealPercentage = (cycleDetailGraph.lutealDays * 100f) / totalCycleLength
                if (lutealPercentage > 0f) {
                    BodyText(
                        text = "Luteal",
                        fontSize = Dimens.bodyTextSize,
                        weight = Weight.Regular,
                        fontName = FontName.Cosmica,
                        modifier = Modifier
                            .weight(lutealPercentage, true)
                            .background(colorResource(2131034249), RoundedCornerShape(Dimens.labelCornerRadius))
                            .padding(vertical = Dimens.graphSpacing),
                        textAlign = TextAlign.Center,
                        maxLines = 2,
                        overflow = TextOverflow.Clip,
                    )
                }
            } else {
                // Weight 1 on the only weighted child makes this label fill the row's width.
                BodyText(
                    text = "Irregular",
                    fontSize = Dimens.bodyTextSize,
                    weight = Weight.Regular,
                    fontName = FontName.Cosmica,
                    modifier = Modifier
                        .weight(1f, true)
                        .background(colorResource(2131034249), RoundedCornerShape(Dimens.labelCornerRadius))
                        .padding(vertical = Dimens.graphSpacing),
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    overflow = TextOverflow.Clip,
                )
            }
        }
    }
}
