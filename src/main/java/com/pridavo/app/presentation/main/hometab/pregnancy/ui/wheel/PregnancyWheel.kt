package com.pridavo.app.presentation.main.hometab.pregnancy.ui.wheel

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.times
import androidx.compose.ui.unit.toSize
import kotlin.math.roundToInt

import color.ColorManipulator
import color.ColorManipulatorColor

import com.pridavo.app.domain.repository.pregnancy.model.Trimester
import com.pridavo.app.util.Dimens

import kotlinx.datetime.LocalDate as CalendarDate

import app.ranges.DoubleClosedRange as ColorInterpolator

import palette.TrimesterPalette

import kotlin.math.cos
import kotlin.math.sin

/**
 * Drawable resource IDs of the moon images, used in turn for the moons on the wheel.
 */
val moonImageIds: List<Int> = listOf(
    2131167151,
    2131167154,
    2131167158,
    2131167161,
    2131167145,
    2131167168,
    2131167172,
    2131167148
)

/**
 * A composable that positions moon content on the wheel.
 *
 * @param height The height of the moon container.
 * @param modifier The modifier to apply to this layout.
 * @param center The center position for the moon.
 * @param content The composable content to display in the moon.
 */
@Composable
fun MoonMarker(
    height: Dp,
    modifier: Modifier = Modifier,
    center: Offset = Offset.Zero,
    content: @Composable () -> Unit = {}
) {
    Box(
        modifier = modifier.height(height).wrapContentWidth()
            // Moves the marker to the rounded center point
            .offset { IntOffset(center.x.roundToInt(), center.y.roundToInt()) },
    ) {
        content()
    }
}

/**
 * Renders all moons on the wheel.
 *
 * @param moonContent The content specifying moon positions and dimensions.
 */
@Composable
fun Moons(moonContent: MoonContent) {
    // Each angle in degrees becomes a point on a circle of the wheel radius around center. For
    // example, 0 degrees gives (center x + radius, center y), and 90 degrees gives a point one
    // radius below center, since y grows downward on screen.
    val moonPositions = moonContent.moonPositions()
        .map { position ->
            val radius = moonContent.calculations.radius
            val center = Offset.Zero
            val radians = Math.toRadians(position.toDouble())

            val x = (cos(radians) * radius + center.x).toFloat()
            val y = (sin(radians) * radius + center.y).toFloat()
            Offset(x, y)
        }

    // Moons are drawn in angle order, so the index also picks each moon's image, colour, opacity,
    // rotation and offset.
    moonPositions.forEachIndexed { index, position ->
        MoonMarker(
            height = moonContent.wheelDimens.moonWidth,
            center = position
        ) {
            // Images repeat every eight moons, so index 10 uses image 2.
            val imageResource = moonImageIds[index % moonImageIds.size]
            // Moons up to the selected index are fully opaque and later ones fade to 0.3. Each
            // moon is rotated by its own angle plus moonRotationAngle. It is then shifted up in a
            // stepped pattern of 0, 1, 2, 3, 4, 3, 2, 1 times moonOffset, so image slot 4 sits
            // highest.
            Image(
                painter = painterResource(imageResource),
                contentDescription = null,
                contentScale = ContentScale.FillHeight,
                // One colour per moon: a gradient for each trimester over 2/8, 3/8 and 3/8 of the moons
                colorFilter = ColorFilter.tint(
                    Color(
                        android.graphics.Color.parseColor(
                            ColorManipulator.interpolateHexColors(moonContent.calculations.moonCount * 2 / 8, listOf(ColorManipulatorColor(
                                ColorInterpolator(), TrimesterPalette.colors(Trimester.First))))
                                .plus(ColorManipulator.interpolateHexColors(moonContent.calculations.moonCount * 3 / 8, listOf(ColorManipulatorColor(
                                    ColorInterpolator(), TrimesterPalette.colors(Trimester.Second)))))
                                .plus(ColorManipulator.interpolateHexColors(moonContent.calculations.moonCount * 3 / 8, listOf(ColorManipulatorColor(
                                    ColorInterpolator(), TrimesterPalette.colors(Trimester.Third)))))[index]
                        )
                    )
                ),
                alpha = if (index <= moonContent.calculations.selectedIndex) 1f else 0.3f,
                modifier = (
                    (
                        Modifier.wrapContentSize()
                            .padding(all = Dimens.moonPadding)).rotate(
                        moonContent.moonPositions()[index] + moonContent.wheelDimens.moonRotationAngle
                    )).offset(
                    -Dimens.moonOffset,
                    (index % moonImageIds.size).let { i -> if (i > 4) moonImageIds.size - i else i } * -Dimens.moonOffset
                )
            )
        }
    }
}

/**
 * A circular wheel for displaying content on a circular list.
 *
 * @param startDate The starting date.
 * @param endDate The ending date.
 * @param today The current date.
 * @param selectedDate The currently selected date.
 * @param dateFormatter The date format to use.
 * @param modifier The modifier to apply to this layout.
 */
@Composable
fun PregnancyWheel(
    startDate: CalendarDate,
    endDate: CalendarDate,
    today: CalendarDate,
    selectedDate: CalendarDate,
    dateFormatter: (CalendarDate) -> String,
    modifier: Modifier = Modifier
) {
    // This holds the measured size of the inner box. Each new value rebuilds the layout and, with
    // it, the moon radius.
    var wheelSize by remember { mutableStateOf(Size.Zero) }

    // A change to any of these keys builds a new WheelLayout, and that includes a different
    // dateFormatter instance.
    val layoutInfo: WheelLayout = remember(startDate, endDate, today, selectedDate, wheelSize, dateFormatter) {
        WheelLayout(
            startDate,
            endDate,
            today,
            selectedDate,
            dateFormatter,
            WheelDimens(),
            wheelSize
        )
    }

    Box(
        modifier = modifier.aspectRatio(1f)
    ) {
        // Padding by moonRadius leaves room for moons that reach past the circle. The size
        // reported here is written back into wheelSize.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.fillMaxSize().padding(layoutInfo.moonRadius).onGloballyPositioned { layoutCoordinates ->
                wheelSize = layoutCoordinates.size.toSize()
            }
        ) {
            Moons(layoutInfo.pickerState)
        }

    }
}
