/*
 * Builds a domain Phase from a response that may be null, passing elements through
 * PhaseElementMapper and colorHex through IntegerParser.
 */
package app.phasemap

import com.pridavo.app.domain.repository.phase.model.Phase
import com.pridavo.app.util.Transformer
import parsing.IntegerParser
import phase2.PhaseResponse

class PhaseMapper(
    val phaseElementResponseMapper: PhaseElementMapper,
) : Transformer<PhaseResponse?, Phase> {

    override fun transform(vararg extra: Any, source: PhaseResponse?): Phase {
        // With a null source the result has phaseId 0, an empty type, null optional fields and an
        // empty element list. A missing element list also becomes empty through orEmpty.
        return Phase(
            phaseId = source?.id ?: 0,
            type = source?.type ?: "",
            title = source?.title,
            color = source?.colorHex?.let { IntegerParser.parse(it) },
            description = source?.description,
            partnerDescription = source?.partnerDescription,
            image = source?.image?.url,
            elements = source?.elements
                ?.let { phaseElementResponseMapper.mapNotNull(it) }
                .orEmpty(),
        )
    }

    fun toPhase(source: PhaseResponse?): Phase = transform(source = source)
}
