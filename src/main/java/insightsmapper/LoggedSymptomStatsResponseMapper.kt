package insightsmapper

import com.pridavo.app.domain.repository.datainsights.model.LoggedSymptomStats
import com.pridavo.app.util.Transformer

/**
 * The insights API answers in the app's own shape; the list is passed on as it is.
 */
class LoggedSymptomStatsResponseMapper : Transformer<List<LoggedSymptomStats>, List<LoggedSymptomStats>> {

    override fun transform(vararg extra: Any, source: List<LoggedSymptomStats>): List<LoggedSymptomStats> = source
}
