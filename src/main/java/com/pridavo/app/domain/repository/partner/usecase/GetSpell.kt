/*
 * Fetches the spell entry for a partner and a date by forwarding the partner id and CalendarDate
 * from Params to the repository, and returns its GetSpellInfo as is.
 */
package com.pridavo.app.domain.repository.partner.usecase

import com.pridavo.app.domain.repository.partner.model.GetSpellInfo
import kotlinx.datetime.LocalDate as CalendarDate
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import repository.PartnerRepository

class GetSpell(
    private val partnerRepository: PartnerRepository
) : CoroutineUseCase<GetSpell.Params, GetSpellInfo>() {

    data class Params(val partnerId: Int, val date: CalendarDate)

    override val tag: UseCaseTag = UseCaseTag.GetSpell

    /**
     * Null params throw at !! before any repository call.
     */
    override suspend fun doExecuteFlow(params: Params?): GetSpellInfo =
        partnerRepository.getSpell(params!!.partnerId, params.date)
}
