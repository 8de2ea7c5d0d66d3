package insightsmapper

import com.pridavo.app.domain.repository.datainsights.model.PastCycle
import com.pridavo.app.util.Transformer

/**
 * The insights API answers in the app's own shape; the list is passed on as it is.
 */
class PastCyclesResponseMapper : Transformer<List<PastCycle>, List<PastCycle>> {

    override fun transform(vararg extra: Any, source: List<PastCycle>): List<PastCycle> = source
}
