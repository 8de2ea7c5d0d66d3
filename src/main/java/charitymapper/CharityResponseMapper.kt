/*
 * Turns the charity card response into the domain model, copying fields one to one.
 */
package charitymapper

import charity.CharityResponse
import com.pridavo.app.domain.repository.charity.model.Charity

/**
 * Maps the charity card response; the image becomes its url.
 */
class CharityResponseMapper {

    /**
     * Only the image changes shape: it becomes its url, and a missing image gives null.
     */
    fun map(from: CharityResponse): Charity =
        Charity(
            cardTitle = from.cardTitle,
            id = from.id,
            title = from.title,
            description = from.description,
            image = from.image?.url,
            primaryButtonTitle = from.primaryButtonTitle,
            primaryButtonUrl = from.primaryButtonUrl,
            secondaryButtonTitle = from.secondaryButtonTitle,
            secondaryButtonUrl = from.secondaryButtonUrl
        )
}
