/*
 * Draws a pregnancy timeline graph whose day axis runs from the first day of the month of the last
 * period start to the last day of the due-date month. A faded background image sits under a
 * full-opacity copy that is clipped to the selected day, along with month dividers, month labels
 * and a due-date card. Once laid out, the composable stores its own width in remembered state, and
 * the clipped overlay reads that state to size itself. A stepped Slider holds the selected day
 * index; while dragging, it reports each new whole day as a date through onSelectedDayChange, and
 * on release it jumps back to today's index and reports that date too. Taps on the hormones icon
 * area go to onHormonesClick.
 */
package com.pridavo.app.presentation.main.hometab.pregnancy.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pridavo.app.R
import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.domain.repository.pregnancy.model.PregnancyDetail
import com.pridavo.app.util.DateConverter
import com.pridavo.app.util.DateFormat
import com.pridavo.app.util.Dimens
import com.pridavo.app.util.calendarMonth
import com.pridavo.app.util.daysAfter
import com.pridavo.app.util.formatAs
import com.pridavo.app.util.toLocalDate
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.Month
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.toLocalDateTime
import java.time.format.TextStyle
import java.util.Calendar
import java.util.Date
import java.util.Locale

@OptIn(ExperimentalMaterial3Api::class)
@Composable
/* This is a composable function that displays a graph,
* It is used to display hormone levels during pregnancy.
**/
fun PregnancyHormonesGraph(
    pregnancyDetail: PregnancyDetail,
    dueDate: Date,
    onSelectedDayChange: (LocalDate) -> Unit,
    onHormonesClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val currentDensity = LocalDensity.current
    var dateOnUi = dueDate


    // These are filled in by onGloballyPositioned after the first layout; until then the width in
    // dp is 1.dp, so the clipped overlay starts near zero width and takes its real size on the
    // next recomposition.
    var revealedGraphWidthPx by remember { mutableFloatStateOf(0f) }
    var maxHormoneGraphWidthDp by remember { mutableStateOf(1.dp) }
    var maxHormoneGraphWidth by remember { mutableFloatStateOf(0f) }

    // Index 0 of the day axis is the first day of the month in which the last period began, not
    // the period start date itself.
    val firstDateOnUi = Calendar.getInstance().apply {
        time = pregnancyDetail.lastPeriodInfo.startDate
        set(Calendar.DAY_OF_MONTH, 1)
    }.time
    val endDate = Calendar.getInstance().apply {
        // Uses the due date, then moves to the last day of that month.
        time = dateOnUi
        set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
    }.time
    val currentMonth = pregnancyDetail.lastPeriodInfo.startDate.calendarMonth()
    val currentDateOnUi = DateConverter.localDateOf(
        Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
    )
    // Today's position on the axis: a first date of March 1 and today March 11 give 10, and a
    // today before the first date gives a negative index. rememberUpdatedState lets the layout
    // callback and the slider's release handler read the value from the latest composition.
    val currentDayIndexOnUi = rememberUpdatedState(firstDateOnUi.toLocalDate().daysUntil(currentDateOnUi))
    // Length of the axis in days; the slider's range is 0 to this value, so there are this many
    // plus one selectable days.
    val totalDaysOnUi = rememberUpdatedState(firstDateOnUi.toLocalDate().daysUntil(endDate.toLocalDate()))
    // Remembered once with today's index, so a later change of today's index does not move the
    // thumb until the user releases it.
    var sliderPosition by remember { mutableFloatStateOf(currentDayIndexOnUi.value.toFloat()) }
    Column(
        modifier = modifier
            .onGloballyPositioned { coordinates ->
                maxHormoneGraphWidth = coordinates.size.width.toFloat()
                maxHormoneGraphWidthDp = with(currentDensity) { coordinates.size.width.toDp() }
                // The check keeps a zero-day range from being used as a divisor.
                revealedGraphWidthPx = if (totalDaysOnUi.value > 0) {
                    currentDayIndexOnUi.value.toFloat() * coordinates.size.width.toFloat() /
                        totalDaysOnUi.value.toFloat()
                } else {
                    0f
                }
            }
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimens.hormonesGraphHeight)
        ) {
            // Faded full-width copy of the graph; the clipped Row further down draws the same
            // drawable at full opacity on top of it.
            Image(
                painter = painterResource(
                    id = R.drawable.ic_pregnancy_hormones_graph_bg
                ),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .alpha(0.3f),
                contentScale = ContentScale.FillWidth
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // Eleven equal-weight cells, each with a divider, matching the eleven equal-weight
                // month labels in the bottom row so each divider lines up with a label.
                repeat(11) {
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .padding(top = Dimens.dividerTopPadding),
                        contentAlignment = Alignment.Center
                    ) {
                        Divider(
                            thickness = Dimens.dividerThickness,
                            color = colorResource(id = R.color.Space_at_night)
                        )
                    }
                }
            }
            // Due-date card pinned to the right end of the graph area.
            Column(
                modifier = Modifier
                    .padding(end = Dimens.infoCardPadding)
                    .background(
                        color = colorResource(id = R.color.Space_at_night),
                        shape = RoundedCornerShape(Dimens.itemSpacing)
                    )
                    .fillMaxHeight()
                    .padding(horizontal = Dimens.infoCardHorizontalPadding, vertical = Dimens.infoCardPadding)
                    .align(Alignment.CenterEnd),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                BodyText(
                    stringResource(id = R.string.current_month).uppercase(),
                    Dimens.labelTextSize,
                    Weight.Medium,
                    FontName.Cosmica,
                    Modifier
                )
                // Shows an empty label when formatAs returns null.
                BodyText(
                    dueDate.formatAs(DateFormat.MONTH_DAY_SPACE_SEPARATED) ?: "",
                    Dimens.captionTextSize,
                    Weight.Medium,
                    FontName.Cosmica,
                    Modifier
                        .padding(top = Dimens.itemSpacing)
                        .align(Alignment.CenterHorizontally)
                )
            }
            // Shows the full-opacity graph only up to the selected day
            Row(
                modifier = Modifier
                    .width(maxHormoneGraphWidthDp * (sliderPosition + 15) / (totalDaysOnUi.value + 30))
                    .fillMaxHeight()
                    .clipToBounds()
            ) {
                // The reveal width is the full width times (slider + 15) / (total + 30): with
                // total 300 and slider 150 that is 165/330, half the width, and it ranges from
                // 15/330 at day 0 to 315/330 at the last day. requiredWidth forces the image to
                // the full width inside the narrower Row, which centres the oversized child. The
                // offset of (full − revealed) / 2 moves its left edge back to the Row's left edge
                // so it lines up with the faded copy, and clipToBounds cuts off the rest.
                Image(
                    painter = painterResource(
                        id = R.drawable.ic_pregnancy_hormones_graph_bg
                    ),
                    contentDescription = "",
                    modifier = Modifier
                        .requiredWidth(maxHormoneGraphWidthDp)
                        .align(Alignment.Bottom)
                        .offset(
                            x = maxOf(
                                0.dp,
                                (maxHormoneGraphWidthDp -
                                    maxHormoneGraphWidthDp * (sliderPosition + 15) / (totalDaysOnUi.value + 30)) / 2
                            )
                        ),
                    contentScale = ContentScale.FillWidth
                )
            }
            // Hormones icon at the left edge; the transparent Box declared last covers this spot
            // and takes its taps.
            Image(
                painter = painterResource(
                    id = R.drawable.ic_pregnancy_hormones
                ),
                contentDescription = stringResource(R.string.hormones),
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = Dimens.itemSpacing)
            )
            // steps = total − 1 gives total + 1 stops over 0..total, one per whole day; with total
            // 3 the stops are 0, 1, 2 and 3, and coerceAtLeast keeps steps from going negative.
            // The empty track lambda leaves only the thumb drawn over the graph.
            Slider(
                value = sliderPosition,
                onValueChange = {
                    if (sliderPosition.toInt() != it.toInt()) {
                        // State and callback change only when the whole day changes, so dragging
                        // within one day does not fire repeated callbacks.
                        sliderPosition = it
                        // The integer day index is turned into a date with daysAfter, counted from
                        // the first date of the axis.
                        onSelectedDayChange(sliderPosition.toInt().daysAfter(firstDateOnUi.toLocalDate()))
                    }
                },
                modifier = Modifier
                    .padding(horizontal = Dimens.sliderHorizontalPadding),
                onValueChangeFinished = {
                    // Snaps back to the current day once the user releases the slider
                    sliderPosition = currentDayIndexOnUi.value.toFloat()
                    onSelectedDayChange(sliderPosition.toInt().daysAfter(firstDateOnUi.toLocalDate()))
                },
                steps = (totalDaysOnUi.value - 1).coerceAtLeast(0),
                thumb = {
                    SliderDefaults.Thumb(interactionSource = remember { MutableInteractionSource() })
                },
                track = { },
                valueRange = 0F..totalDaysOnUi.value.toFloat(),
            )
            // Declared after the Slider, so it lies above it in the Box; taps in this area reach
            // onHormonesClick instead of the slider.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .size(Dimens.hormonesButtonWidth, Dimens.hormonesButtonHeight)
                    .background(Color.Transparent)
                    .clickable(onClick = onHormonesClick)
            ) { }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimens.itemSpacing),
            horizontalArrangement = Arrangement.Absolute.Left
        ) {
            // Each label's month number is (currentMonth + it) % 12 + 1, which counts forward from
            // currentMonth, wraps past December, and stays in the 1..12 range that Month requires.
            repeat(11) {
                BodyText(
                    Month((currentMonth + it) % 12 + 1)
                        .getDisplayName(TextStyle.SHORT, Locale.getDefault())
                        .uppercase(),
                    Dimens.captionTextSize,
                    Weight.Regular,
                    FontName.Cosmica,
                    Modifier.weight(1f),
                    color = colorResource(id = R.color.pregnancy_month_label),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
