package color

import app.ranges.ClosedRange

/**
 * Defines a range of colors.
 *
 * `range` is a range of doubles whose values must be inside the range 0..1.
 *
 * Colors on the range are hex colors; the first two are interpolated
 * across the range.
 *
 * @property range The range
 * @property colors Hex colors e.g #FFFFFF
 */
data class ColorManipulatorColor(
    val range: ClosedRange<Double>,
    val colors: List<String>
)
