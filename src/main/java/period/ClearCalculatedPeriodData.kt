package period

import com.pridavo.app.domain.repository.period.PeriodRepository

/**
 * Drops the calculated period days at once (no use-case run), e.g. when the app starts.
 */
class ClearCalculatedPeriodData(
    private val periodRepository: PeriodRepository
) {

    operator fun invoke(params: Any?) {
        periodRepository.setEditing(false)
    }
}
