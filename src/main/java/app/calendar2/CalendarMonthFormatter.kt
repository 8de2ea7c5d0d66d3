/*
 * Builds display strings for calendar months and maps a day index to a resource id. Both functions
 * are JvmStatic, so Java callers can use them without going through the object instance.
 */
package app.calendar2

import com.pridavo.app.presentation.widget.calendarview.model.CalendarMonth
import java.util.Locale

object CalendarMonthFormatter {

    @JvmStatic
    fun getMonthTitle(month: CalendarMonth): String {
        // Lowercases the enum name and then capitalises its first character with the default
        // locale, so JANUARY becomes January.
        val rawTitle = month.yearMonth.month.name.lowercase().replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }
        // Joins the capitalised month name and the month's year with a single space.
        return "$rawTitle ${month.year}"
    }

    // Resource ids by index; out-of-range indexes fall back to the entry at index 15.
    @JvmStatic
    fun getDayResourceId(index: Int): Int {
        // The list holds 28 ids for indexes 0 through 27 and is rebuilt on every call.
        return listOf(
            2131167145,
            2131167146,
            2131167157,
            2131167166,
            2131167167,
            2131167168,
            2131167169,
            2131167170,
            2131167171,
            2131167172,
            2131167147,
            2131167148,
            2131167149,
            2131167150,
            2131167151,
            2131167152,
            2131167153,
            2131167154,
            2131167155,
            2131167156,
            2131167158,
            2131167159,
            2131167160,
            2131167161,
            2131167162,
            2131167163,
            2131167164,
            2131167165
        ).let {
            // Only the upper bound is checked, so callers must pass a non-negative index.
            if (index < it.size) {
                it[index]
            } else {
                2131167152
            }
        }
    }
}
