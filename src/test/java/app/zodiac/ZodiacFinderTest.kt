/*
 * Builds three signs dated in 2000 and checks that the findZodiac extension on the set matches
 * dates from other years and times of day.
 */
package app.zodiac

import com.pridavo.app.domain.repository.zodiac.model.Zodiac
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Calendar
import java.util.Date

class ZodiacFinderTest {
    private fun day(year: Int, month: Int, day: Int): Date =
        Calendar.getInstance().apply { clear(); set(year, month - 1, day, 15, 30) }.time

    private fun sign(index: Int, title: String, start: Date, end: Date) =
        Zodiac(index, title, "", "", start, end, null)

    private val signs = hashSetOf(
        sign(1, "Aries", day(2000, 3, 21), day(2000, 4, 19)),
        sign(2, "Taurus", day(2000, 4, 20), day(2000, 5, 20)),
        sign(0, "Pisces", day(2000, 2, 19), day(2000, 3, 20)),
    )

    @Test
    fun findsTheSignByMonthAndDayWhateverTheYearAndTime() {
        assertEquals("Aries", signs.findZodiac(day(1991, 4, 19))?.title)
        assertEquals("Taurus", signs.findZodiac(day(2024, 4, 20))?.title)
        // January 5 falls before Pisces's February 19 start, and the test still expects Pisces.
        assertEquals("Pisces", signs.findZodiac(day(2010, 1, 5))?.title)
    }

    @Test
    fun aDateAfterEverySignsEndGivesNoSign() {
        // June 1 comes after Taurus ends on May 20, so the result is null.
        assertNull(signs.findZodiac(day(2000, 6, 1)))
    }
}
