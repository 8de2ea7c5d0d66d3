/*
 * Adds the profile tab's past-cycles section and a divider to a lazy list, so both functions must
 * be called inside a lazy list's content block, and their call order sets where the items appear.
 * The past-cycles section holds one header item, then one item per entry in pastCycleItems. Each
 * entry shows an optional year label, a clickable row with dates and length, and a horizontal
 * strip of day icons. The caller owns showAllTime and all callbacks; the switch only reports the
 * new value back through onPastCyclesSwitchClick.
 */
package com.pridavo.app.presentation.main.profiletab

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pridavo.app.R
import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.util.Dimens
import cycle.PastCycleListItem

// Header with title and all-time switch, followed by one entry per past cycle.
internal fun LazyListScope.pastCycles(
    modifier: Modifier,
    showAllTime: Boolean,
    onPastCyclesSwitchClick: (Boolean) -> Unit,
    pastCycleItems: List<PastCycleListItem>,
    onPastCycleClick: (Int) -> Unit
) {
    // The header is an ordinary list item, so it scrolls away with the cycles rather than staying
    // pinned; with an empty pastCycleItems it is the only item added.
    item {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            pastCyclesTitle(
                R.string.past_cycles,
                Modifier.padding(Dimens.spacingLarge)
            )
            pastCyclesSwitch(
                showAllTime = showAllTime,
                onPastCyclesSwitchClick = onPastCyclesSwitchClick,
                modifier =
                    Modifier
                        .padding(top = Dimens.spacingLarge)
            )
        }
    }
    // Items are built by position, so the index passed to onPastCycleClick is the entry's position
    // in pastCycleItems, and the caller must resolve it against that same list.
    items(count = pastCycleItems.size) { index ->
        Column(
            modifier = modifier.fillMaxWidth()
        ) {
            val pastCycleItem = pastCycleItems[index]
            // A null year adds no label; a non-null year is shown in bold above that entry's row.
            pastCycleItem.year?.let {
                BodyText(
                    it.toString(),
                    Dimens.textSizeBody,
                    Weight.Bold,
                    FontName.Ellograph,
                    Modifier.padding(top = Dimens.spacingSmall)
                )
            }
            // Padding comes before clickable in the chain, so the vertical spacing lies outside
            // the tap area and only the content band reacts to clicks.
            Row(
                modifier = Modifier
                    .padding(vertical = Dimens.spacingMedium)
                    .fillMaxWidth()
                    .clickable { onPastCycleClick(index) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1 gives the text column all width left after the icon, keeping the
                // forward arrow at the row's end.
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    // The title is a format string chosen per entry, filled with the start date
                    // and then the end date as its two arguments.
                    BodyText(
                        stringResource(
                            pastCycleItem.cycleDatesTitleRes,
                            pastCycleItem.cycleStartDate,
                            pastCycleItem.cycleEndDate
                        ),
                        Dimens.textSizeTitle,
                        Weight.Bold,
                        FontName.Cosmica,
                        Modifier
                    )
                    BodyText(
                        pastCycleItem.cycleLengthInfo,
                        Dimens.textSizeBody,
                        Weight.Regular,
                        FontName.Cosmica,
                        Modifier.padding(top = Dimens.spacingMedium)
                    )
                }
                Icon(
                    painterResource(R.drawable.ic_forward),
                    "",
                    tint = colorResource(R.color.plus_pink_a)
                )
            }
            // A horizontal lazy row nested in a vertical list scrolls sideways independently and
            // composes only the day icons in view.
            LazyRow(Modifier.padding(bottom = Dimens.spacingMedium)) {
                items(pastCycleItem.moons) { moon ->
                    Box(
                        modifier = Modifier.then(
                            if (moon.isDayInFuture)
                                Modifier.background(color = colorResource(R.color.future_a)) else Modifier
                        )
                    ) {
                        // Padding is applied before size, so each box measures the icon size plus
                        // the small spacing on every side.
                        Icon(
                            modifier = Modifier.padding(Dimens.spacingXSmall).size(Dimens.spacingMedium),
                            painter = painterResource(moon.moonImageRes),
                            contentDescription = "",
                            tint = moon.color
                        )
                        // Box stacks its children, so this marker is drawn over the day icon at
                        // the top-start corner, tinted with the same colour as the day.
                        if (moon.isOvulationDay)
                            Icon(
                                modifier = Modifier.size(Dimens.spacingSmall),
                                painter = painterResource(R.drawable.calendar_green),
                                contentDescription = "",
                                tint = moon.color
                            )
                        // A day that is both today and ovulation day shows both markers in the
                        // same corner, with this one drawn on top.
                        if (moon.isToday)
                            Icon(
                                modifier = Modifier.size(Dimens.spacingSmall),
                                painter = painterResource(R.drawable.calendar_pink),
                                contentDescription = "",
                                tint = colorResource(R.color.plus_pink_a)
                            )
                    }
                }
            }
        }
    }
}

internal fun LazyListScope.profileDivider(
    modifier: Modifier
) {
    item {
        // The caller's modifier is extended with vertical padding, so any padding it already
        // carries is added to that spacing.
        HorizontalDivider(
            modifier = modifier.padding(vertical = Dimens.spacingSmall),
            thickness = Dimens.dividerThickness,
            color = colorResource(R.color.gray_b),
        )
    }
}
