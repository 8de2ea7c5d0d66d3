/*
 * Copies a screening or test response into the domain model field by field.
 */
package app.pregnancy.mapping

import app.pregnancy.data.PregnancyScreeningAndTestResponse
import com.pridavo.app.domain.repository.pregnancy.model.PregnancyScreeningAndTest
import com.pridavo.app.util.Transformer

class PregnancyScreeningAndTestMapper :
    Transformer<PregnancyScreeningAndTestResponse, PregnancyScreeningAndTest> {

    /**
     * startWeek fills week and endWeek fills sortOrder, while every other field keeps its name.
     */
    override fun transform(
        vararg extra: Any,
        source: PregnancyScreeningAndTestResponse,
    ) = PregnancyScreeningAndTest(
        id = source.id,
        name = source.name,
        description = source.description,
        partnerDescription = source.partnerDescription,
        week = source.startWeek,
        sortOrder = source.endWeek,
    )
}
