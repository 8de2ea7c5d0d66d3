/*
 * Copies each field of a MoonPhase2, one to one, into the domain MoonPhase. transform delegates to
 * the static toMoonPhase, so Java callers share the same mapping. The reverse conversion goes to
 * Mapper.Transforms.notImplemented with the extra arguments.
 */
package moon2

import com.pridavo.app.domain.repository.moon.model.MoonPhase
import com.pridavo.app.util.Transformer as Mapper
import moonphase.MoonPhase2
class MoonPhaseMapper : Mapper<MoonPhase2, MoonPhase?> {
    override fun transform(vararg extra: Any, source: MoonPhase2): MoonPhase? {
        return toMoonPhase(source, *extra)
    }

    override fun convert(
        vararg extra: Any,
        source: MoonPhase?
    ): MoonPhase2 {
        return Mapper.Transforms.notImplemented(*extra)
    }

    companion object {
        /**
         * A null phase yields null. The extra arguments are accepted but not read. JvmStatic
         * exposes this mapping as a static method to Java callers.
         */
        @JvmStatic
        fun toMoonPhase(phase: MoonPhase2?, vararg extra: Any): MoonPhase? {
            return phase?.let { moonPhase ->
                MoonPhase(
                    moonPhase.id,
                    moonPhase.title,
                    moonPhase.shortTitle,
                    moonPhase.info,
                    moonPhase.type,
                    moonPhase.dayPeriod,
                    moonPhase.imageUrl
                )
            }
        }
    }
}
