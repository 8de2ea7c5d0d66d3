/*
 * Maps a stored phase with its element rows to and from the domain Phase. The phase row itself is
 * handled by PhaseEntityMapper and each element by PhaseElementEntityMapper.
 */
package com.pridavo.app.data.source.phase.local.mapper

import com.pridavo.app.domain.repository.phase.model.Phase
import com.pridavo.app.util.Transformer
import phase.PhaseRelationEntity

class PhaseDetailEntityMapper(
    private val phaseEntityMapper: PhaseEntityMapper,
    private val phaseElementEntityMapper: PhaseElementEntityMapper
): Transformer<PhaseRelationEntity, Phase> {

    /**
     * Builds the Phase field by field from the stored row. The positional null leaves the seventh
     * constructor parameter empty, so reading never fills it.
     */
    override fun transform(vararg extra: Any, source: PhaseRelationEntity): Phase = Phase(
        phaseId = source.phase.id,
        type = source.phase.type,
        title = source.phase.title,
        description = source.phase.description,
        color = source.phase.color,
        image = source.phase.image,
        null,
        elements = phaseElementEntityMapper.mapNotNull(source.elements)
    )
    /**
     * Passes the phase id along so every converted element row points back to this phase.
     */
    override fun convert(vararg extra: Any, source: Phase): PhaseRelationEntity = PhaseRelationEntity(
        phase = phaseEntityMapper.convert(source = source),
        elements = phaseElementEntityMapper.convertNotNull(source.elements, source.phaseId)
    )
}
