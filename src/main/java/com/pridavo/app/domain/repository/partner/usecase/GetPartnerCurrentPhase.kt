/*
 * Looks up a partner's phase on a given date by passing the partner id and date from Params to the
 * partner repository, and returns its Phase unchanged.
 */
package com.pridavo.app.domain.repository.partner.usecase

import com.pridavo.app.domain.repository.phase.model.Phase
import kotlinx.datetime.LocalDate as CalendarDate
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import repository.PartnerRepository

class GetPartnerCurrentPhase(
    private val partnerRepository: PartnerRepository
) : CoroutineUseCase<GetPartnerCurrentPhase.Params, Phase>() {

    data class Params(val partnerId: Int, val date: CalendarDate)

    override val tag: UseCaseTag = UseCaseTag.GetPartnerCurrentPhase

    /**
     * Params are required; null throws NullPointerException at the !! check.
     */
    override suspend fun doExecuteFlow(params: Params?): Phase =
        partnerRepository.getPartnerCurrentPhase(params!!.partnerId, params.date)
}
