/*
 * Checks interpolateHexColors over one default DoubleClosedRange and over two half ranges.
 */
package color

import app.ranges.ClosedRange
import app.ranges.DoubleClosedRange
import org.junit.Assert.assertEquals
import org.junit.Test

class ColorManipulatorTest {

    /**
     * Both bounds are inclusive, so 0.5 lies in both halves.
     */
    private class Range(override val start: Double, override val endInclusive: Double) : ClosedRange<Double> {
        override fun lessThanOrEqual(a: Double, b: Double): Boolean = a <= b
        override fun isEmpty(): Boolean = start > endInclusive
        override fun contains(value: Double): Boolean = value >= start && value <= endInclusive
    }

    @Test
    fun interpolatesEvenlyWithinTheRangeEachStepFallsIn() {
        val oneRange = ColorManipulator.interpolateHexColors(
            3, listOf(ColorManipulatorColor(DoubleClosedRange(), listOf("#000000", "#FFFFFF")))
        )
        // The steps fall at fifths: 0x33 is 51, which is 255 divided by 5. Neither end colour
        // appears, and the hex comes out lowercase.
        assertEquals(listOf("#333333", "#666666", "#999999", "#cccccc"), oneRange)

        val twoRanges = ColorManipulator.interpolateHexColors(
            3, listOf(
                ColorManipulatorColor(Range(0.0, 0.5), listOf("#000000", "#FFFFFF")),
                ColorManipulatorColor(Range(0.5, 1.0), listOf("#FFFFFF", "#000000"))
            )
        )
        // Position 0.2 is 0.4 of the way through [0, 0.5], giving 102 (0x66). Position 0.6 is 0.2
        // of the way through [0.5, 1] from white to black, giving 204 (0xcc).
        assertEquals(listOf("#666666", "#cccccc", "#cccccc", "#666666"), twoRanges)
    }
}
