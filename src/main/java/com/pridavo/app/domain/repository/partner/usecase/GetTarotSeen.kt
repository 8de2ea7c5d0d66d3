/*
 * Lists the TarotSeen entries of one date by passing the date in Params to the partner repository.
 */
package com.pridavo.app.domain.repository.partner.usecase

import com.pridavo.app.domain.repository.partner.model.TarotSeen
import kotlinx.datetime.LocalDate as CalendarDate
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import repository.PartnerRepository

class GetTarotSeen(
    private val partnerRepository: PartnerRepository
) : CoroutineUseCase<GetTarotSeen.Params, List<TarotSeen>>() {

    data class Params(val date: CalendarDate)

    override val tag: UseCaseTag = UseCaseTag.GetTarotSeen

    /**
     * Returns only the tarotSeen list from the repository result; null params throw at !!.
     */
    override suspend fun doExecuteFlow(params: Params?): List<TarotSeen> =
        partnerRepository.getTarotSeen(params!!.date).tarotSeen
}
