package insightsmapper

import com.pridavo.app.domain.repository.datainsights.model.SymptomTrend
import com.pridavo.app.util.Transformer

/**
 * The insights API answers in the app's own shape; the list is passed on as it is.
 */
class SymptomTrendsResponseMapper : Transformer<List<SymptomTrend>, List<SymptomTrend>> {

    override fun transform(vararg extra: Any, source: List<SymptomTrend>): List<SymptomTrend> = source
}
