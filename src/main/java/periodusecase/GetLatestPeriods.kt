/*
 * Use case with no params that returns periodRepository.getPeriodsSnapshot() as it is. What a
 * caller sees therefore depends on what earlier repository calls have already calculated.
 */
package periodusecase

import app.calendar3.PeriodDay
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.period.PeriodRepository

/**
 * The calendar days already calculated (a copy), without loading anything.
 */
class GetLatestPeriods(
    private val periodRepository: PeriodRepository
) : CoroutineUseCase<Unit, List<PeriodDay>>() {

    override val tag: UseCaseTag = UseCaseTag.GetLatestPeriods

    override suspend fun doExecuteFlow(params: Unit?): List<PeriodDay> =
        periodRepository.getPeriodsSnapshot()
}
