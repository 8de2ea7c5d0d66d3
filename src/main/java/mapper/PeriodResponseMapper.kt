package mapper

import com.pridavo.app.data.source.period.remote.PeriodsResponse
import com.pridavo.app.domain.repository.period.model.PeriodData

/**
 * Maps the periods of a date range; null entries are dropped.
 */
class PeriodResponseMapper(private val createPeriodResponseMapper: CreatePeriodResponseMapper) {

    fun map(response: PeriodsResponse): PeriodData =
        PeriodData(
            periods = createPeriodResponseMapper.mapList(response.periods),
            pregnancies = response.pregnancies.orEmpty()
        )
}
