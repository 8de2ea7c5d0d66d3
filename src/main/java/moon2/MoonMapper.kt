/*
 * Maps a Moon2 record to the domain Moon by pairing its date with a matching phase from a
 * caller-supplied list; the reverse direction goes to Mapper.Transforms.notImplemented.
 */
package moon2

import com.pridavo.app.domain.repository.moon.model.Moon
import com.pridavo.app.domain.repository.moon.model.MoonPhase
import com.pridavo.app.util.Transformer as Mapper
import moondata.Moon2

class MoonMapper : Mapper<Moon2, Moon> {
    override fun transform(vararg extra: Any, source: Moon2): Moon {
        @Suppress("UNCHECKED_CAST")
        val phases = extra.first() as List<MoonPhase>
        val date = source.date
        // The first extra argument must be the phase list; with phases 1, 2 and 3 and a source
        // phase id of 2, phase 2 is chosen. If no id matches, first throws NoSuchElementException.
        val firstOrNull = phases.first { it.id == source.phase.id }
        return Moon(date, firstOrNull)
    }

    override fun convert(
        vararg extra: Any,
        source: Moon
    ): Moon2 {
        return Mapper.Transforms.notImplemented(*extra)
    }
}
