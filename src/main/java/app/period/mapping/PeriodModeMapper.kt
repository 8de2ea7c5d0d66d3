/*
 * Converts a PeriodModeSource into a PeriodMode, copying id and title and resolving the type
 * string to a PeriodModeType constant.
 */
package app.period.mapping

import com.pridavo.app.domain.repository.period.mode.model.PeriodMode
import com.pridavo.app.domain.repository.period.mode.model.PeriodModeType
import com.pridavo.app.util.Transformer
import source.PeriodModeSource

class PeriodModeMapper :
    Transformer<PeriodModeSource, PeriodMode> {

    override fun transform(vararg extra: Any, source: PeriodModeSource): PeriodMode {
        val id = source.id
        // Match ignoring underscores and case; a missing or unknown type falls back to NONE
        val type = source.type
            ?.let {
                // Both sides drop underscores and are uppercased, so a constant named AB_C matches
                // "abc" and "A_bc". If several constants normalize to the same text, find returns
                // the first one in declaration order.
                PeriodModeType
                    .values()
                    .find { type ->
                        type.name.replace("_", "").uppercase() ==
                                it.replace("_", "").uppercase()
                    }
            }
            .run {
                this ?: PeriodModeType.NONE
            }
        val title = source.title
        return PeriodMode(id, type, title)
    }
}
