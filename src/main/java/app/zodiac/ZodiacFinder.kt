package app.zodiac

import com.pridavo.app.domain.repository.zodiac.model.Zodiac
import com.pridavo.app.util.toDayKey
import java.util.Date

// Returns the first sign, ordered by end date, that ends on or after the given date.
fun HashSet<Zodiac>.findZodiac(
    date: Date
): Zodiac? {
    val sortedSet = sortedWith(ZodiacComparator())
    // A date after every sign's end day gives null. The set is re-sorted on every call.
    return sortedSet.find { date.toDayKey() <= it.endDate.toDayKey() }
}
