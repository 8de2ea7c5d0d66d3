package insightsmapper

import com.pridavo.app.domain.repository.datainsights.model.LoggedSymptom
import com.pridavo.app.util.Transformer

/**
 * The insights API answers in the app's own shape; the list is passed on as it is.
 */
class LoggedSymptomsResponseMapper : Transformer<List<LoggedSymptom>, List<LoggedSymptom>> {

    override fun transform(vararg extra: Any, source: List<LoggedSymptom>): List<LoggedSymptom> = source
}
