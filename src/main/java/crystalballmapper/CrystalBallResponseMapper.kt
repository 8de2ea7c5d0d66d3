/*
 * map copies a response into the domain model field by field, replacing null texts and a null
 * symptom list with empty ones; convert only forwards to map.
 */
package crystalballmapper

import app.crystalball.model.CrystalBallResponse
import com.pridavo.app.domain.repository.crystalball.model.CrystalBall
import com.pridavo.app.domain.repository.crystalball.model.CrystalBallSymptom

/**
 * Maps the crystal ball response; missing texts become empty.
 */
class CrystalBallResponseMapper {

    /**
     * buttonText is copied without a default, unlike the other texts.
     */
    fun map(from: CrystalBallResponse): CrystalBall =
        CrystalBall(
            title = from.title.orEmpty(),
            text = from.text.orEmpty(),
            buttonText = from.buttonText,
            symptoms = from.symptoms.orEmpty().map {
                // Symptom ids are copied as they are; only the text fields get defaults.
                CrystalBallSymptom(
                    id = it.id,
                    title = it.title.orEmpty(),
                    type = it.type.orEmpty(),
                    description = it.description.orEmpty(),
                    image = it.image.orEmpty()
                )
            }
        )

    fun convert(from: CrystalBallResponse): CrystalBall = map(from)
}
