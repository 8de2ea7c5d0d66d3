/*
 * Converts a birth position response into the domain BirthPosition by copying each field one to
 * one and reducing the optional image to its URL.
 */
package app.pregnancy.mapping

import app.pregnancy.data.BirthPositionsResponse as BirthPositionResponse
import com.pridavo.app.domain.repository.pregnancy.model.BirthPosition
import com.pridavo.app.util.Transformer

class BirthPositionMapper : Transformer<BirthPositionResponse, BirthPosition> {

    /**
     * When the image is missing, imageUrl is null and the conversion still completes.
     */
    override fun transform(
        vararg extra: Any,
        source: BirthPositionResponse,
    ) = BirthPosition(
        id = source.id,
        title = source.title,
        description = source.description,
        partnerDescription = source.partnerDescription,
        type = source.type,
        imageUrl = source.image?.url
    )
}
