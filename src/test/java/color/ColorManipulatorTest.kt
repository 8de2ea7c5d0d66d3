package color

import app.ranges.DoubleClosedRange
import org.junit.Assert.assertEquals
import org.junit.Test

class ColorManipulatorTest {

    @Test
    fun interpolatesEvenlyBetweenTheTwoColorsOfTheRange() {
        val colors = ColorManipulator.interpolateHexColors(
            3, listOf(ColorManipulatorColor(DoubleClosedRange(), listOf("#000000", "#FFFFFF")))
        )

        assertEquals(listOf("#333333", "#666666", "#999999", "#cccccc"), colors)
    }
}
