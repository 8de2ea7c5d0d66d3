/*
 * Maps a PhaseElementResponse to a PhaseElement field by field. It renames id to elementId and
 * reduces the image to its url, which is null when the image is absent.
 */
package app.phasemap

import com.pridavo.app.domain.repository.phase.model.PhaseElement
import com.pridavo.app.util.Transformer
import phase2.PhaseElementResponse

class PhaseElementMapper : Transformer<PhaseElementResponse, PhaseElement> {

    override fun transform(vararg extra: Any, source: PhaseElementResponse): PhaseElement {
        return PhaseElement(
            elementId = source.id,
            title = source.title,
            description = source.description,
            partnerDescription = source.partnerDescription,
            image = source.image?.url,
        )
    }
}
