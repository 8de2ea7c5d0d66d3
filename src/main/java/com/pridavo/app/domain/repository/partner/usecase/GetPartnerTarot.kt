/*
 * Fetches a partner's tarot info. Params holds only the partner id, which doExecuteFlow forwards
 * to the repository.
 */
package com.pridavo.app.domain.repository.partner.usecase

import com.pridavo.app.domain.repository.tarot.model.TarotInfo
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import repository.PartnerRepository

class GetPartnerTarot(
    private val partnerRepository: PartnerRepository
) : CoroutineUseCase<GetPartnerTarot.Params, TarotInfo>() {

    data class Params(val partnerId: Int)

    override val tag: UseCaseTag = UseCaseTag.GetPartnerTarot

    /**
     * A null params fails at !!; unlike the crystal ball and phase lookups, no date is sent.
     */
    override suspend fun doExecuteFlow(params: Params?): TarotInfo =
        partnerRepository.getPartnerTarot(params!!.partnerId)
}
