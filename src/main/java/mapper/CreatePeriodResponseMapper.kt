package mapper

import com.pridavo.app.data.source.period.remote.ResponsePeriod
import com.pridavo.app.domain.repository.period.model.Period

/**
 * Maps the periods the server returns after creating or updating periods; null entries are
 * dropped.
 */
class CreatePeriodResponseMapper {

    fun map(response: ResponsePeriod): Period = Period(
        id = response.id,
        startDate = response.startDate,
        endDate = response.endDate,
        state = response.state,
        overrideOvulationDay = response.overrideOvulationDay
    )

    fun mapList(response: List<ResponsePeriod?>?): List<Period> =
        response.orEmpty().mapNotNull { it?.let(::map) }
}
