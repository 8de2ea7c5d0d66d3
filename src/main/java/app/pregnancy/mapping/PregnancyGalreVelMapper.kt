/*
 * Maps the response to a PregnancyGalreVel, or to null when the response carries nothing.
 */
package app.pregnancy.mapping

import app.pregnancy.data.PregnancyGalreVelResponse
import com.pridavo.app.domain.repository.pregnancy.model.PregnancyGalreVel
import com.pridavo.app.util.Transformer

class PregnancyGalreVelMapper : Transformer<PregnancyGalreVelResponse, PregnancyGalreVel?> {

    override fun transform(vararg extra: Any, source: PregnancyGalreVelResponse) =
        with(source) {
            // Null is returned only if id, description, source and week are all null. If any one
            // of them is present, the model is built, with week stored as rank.
            if (
                id == null
                && description == null
                && this.source == null
                && week == null
            ) {
                null
            } else {
                PregnancyGalreVel(
                    id = id!!,
                    description = description,
                    source = this.source,
                    rank = week
                )
            }
        }
}
