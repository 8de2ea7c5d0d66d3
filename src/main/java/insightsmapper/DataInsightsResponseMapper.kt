package insightsmapper

import com.pridavo.app.domain.repository.datainsights.model.DataInsightCard
import com.pridavo.app.util.Transformer

/**
 * The insights API answers in the app's own shape; the list is passed on as it is.
 */
class DataInsightsResponseMapper : Transformer<List<DataInsightCard>, List<DataInsightCard>> {

    override fun transform(vararg extra: Any, source: List<DataInsightCard>): List<DataInsightCard> = source
}
