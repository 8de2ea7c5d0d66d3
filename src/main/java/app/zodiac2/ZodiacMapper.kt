/*
 * Maps a Zodiac2 data object to the domain Zodiac, either through the static toZodiac or through
 * the Transformer method, which forwards its input and extra arguments to it.
 */
package app.zodiac2

import com.pridavo.app.domain.repository.zodiac.model.Zodiac
import com.pridavo.app.util.DateFormat
import com.pridavo.app.util.Transformer
import com.pridavo.app.util.parseDate
import zodiacdata.Zodiac2

class ZodiacMapper : Transformer<Zodiac2?, Zodiac?> {

    companion object {
        fun toZodiac(zodiac2: Zodiac2?, vararg extra: Any): Zodiac? {
            return zodiac2?.let {
                // Null input gives null. Null title, description or birth text become empty
                // strings. If parseDate returns null for startDate or endDate in MONTH_DAY form,
                // the !! operator throws NullPointerException.
                Zodiac(
                    index = it.id,
                    title = it.title ?: "",
                    description = it.description ?: "",
                    birthDescription = it.birthDescription ?: "",
                    startDate = it.startDate.parseDate(DateFormat.MONTH_DAY)!!,
                    endDate = it.endDate.parseDate(DateFormat.MONTH_DAY)!!,
                    note = it.image?.url
                )
            }
        }
    }

    override fun transform(vararg extra: Any, input: Zodiac2?): Zodiac? {
        return toZodiac(input, *extra)
    }
}
