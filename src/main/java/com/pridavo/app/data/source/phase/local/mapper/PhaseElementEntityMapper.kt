/*
 * Converts phase elements between stored rows and the domain form. Reading drops the stored phase
 * id, so writing needs it supplied again.
 */
package com.pridavo.app.data.source.phase.local.mapper

import com.pridavo.app.domain.repository.phase.model.PhaseElement
import com.pridavo.app.util.Transformer
import phase.PhaseElementEntity

class PhaseElementEntityMapper : Transformer<PhaseElementEntity, PhaseElement> {

    /**
     * Keeps only id, title and description, because the domain element carries no phase id.
     */
    override fun transform(vararg extra: Any, source: PhaseElementEntity): PhaseElement =
        PhaseElement(
            elementId = source.id,
            title = source.title,
            description = source.description
        )

    // The owning phase id is expected as the first extra argument.
    override fun convert(vararg extra: Any, source: PhaseElement): PhaseElementEntity = source.reverseMap(phaseId = extra.firstOrNull() as Int)

    /**
     * Copies the element fields unchanged and stamps the given phase id on the row.
     */
    private fun PhaseElement.reverseMap(phaseId: Int): PhaseElementEntity = PhaseElementEntity(
        id = elementId,
        phaseId = phaseId,
        title = title,
        description = description
    )
}
