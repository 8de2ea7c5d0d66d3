/*
 * Orders Zodiac signs by the day key of their end dates, ascending; equal keys compare as 0.
 */
package app.zodiac

import com.pridavo.app.domain.repository.zodiac.model.Zodiac
import com.pridavo.app.util.toDayKey
import java.util.Comparator

class ZodiacComparator : Comparator<Zodiac> {
    override fun compare(a: Zodiac, b: Zodiac): Int {
        val leftDay = a.endDate.toDayKey()
        val rightDay = b.endDate.toDayKey()
        return compareValues(leftDay, rightDay)
    }
}
