package app.drawing

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class StrokeStyleTest {

    @Test
    fun equalStrokesHashAlikeAndPrintTheirCapAndJoin() {
        val stroke = StrokeStyle(width = 2f, miter = 4f, cap = 1, join = 2)

        assertEquals(StrokeStyle(2f, 4f, 1, 2), stroke)
        assertEquals(StrokeStyle(2f, 4f, 1, 2).hashCode(), stroke.hashCode())
        assertNotEquals(StrokeStyle(2f, 4f, 1, 0), stroke)
        assertEquals("Stroke(width=2.0, miter=4.0, cap=Round, join=Bevel, pathEffect=null)", stroke.toString())
    }
}
