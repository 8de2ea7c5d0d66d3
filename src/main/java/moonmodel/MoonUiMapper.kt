/*
 * Turns a domain Moon into the MoonData one scroller cell shows: the same date, a drawable picked
 * by the phase's dayIndex, and a selected flag.
 */
package moonmodel

import app.calendar2.CalendarMonthFormatter
import com.pridavo.app.domain.repository.moon.model.Moon
import com.pridavo.app.util.DateUtils
import java.util.Date
import moons.MoonData

object MoonUiMapper {

    /**
     * Today's moon is the selected one.
     */
    fun toUiModel(moon: Moon): MoonData =
        MoonData(
            date = moon.date,
            moonImageRes = CalendarMonthFormatter.getDayResourceId(moon.moonPhase.dayIndex),
            isSelected = DateUtils.isSameDay(moon.date, Date()),
        )
}
