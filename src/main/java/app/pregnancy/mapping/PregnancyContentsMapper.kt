/*
 * Maps the pregnancy contents response into user, baby and affirmation Content items, each
 * optional and each converted by the same helper.
 */
package app.pregnancy.mapping

import app.pregnancy.data.Content as ContentResponse
import app.pregnancy.data.PregnancyContentsResponse
import com.pridavo.app.domain.repository.pregnancy.model.Content
import com.pridavo.app.domain.repository.pregnancy.model.PregnancyContents
import com.pridavo.app.domain.repository.pregnancy.model.Trimester
import com.pridavo.app.util.Transformer

class PregnancyContentsMapper : Transformer<PregnancyContentsResponse, PregnancyContents> {

    /**
     * A missing section stays null, and the remaining sections are still converted.
     */
    override fun transform(vararg extra: Any, source: PregnancyContentsResponse) =
        PregnancyContents(
            user = source.user?.toContent(),
            baby = source.baby?.toContent(),
            affirmation = source.affirmation?.toContent(),
        )

    /**
     * Copies the fields unchanged, except that the one-based trimester number selects a Trimester
     * entry by index, so a trimester of 2 selects entries[1].
     */
    private fun ContentResponse.toContent() = Content(
        id = id,
        week = week,
        day = day,
        description = description,
        partnerDescription = partnerDescription,
        type = type,
        /**
         * This could crash in case if trimester affected as 0 from back-end
         */
        trimester = Trimester.entries[trimester - 1]
    )
}
