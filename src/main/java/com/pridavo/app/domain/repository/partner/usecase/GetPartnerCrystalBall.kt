/*
 * Looks up a partner's crystal ball for one date. Params pairs the partner id with a kotlinx
 * LocalDate, imported as CalendarDate, and doExecuteFlow passes both to the repository.
 */
package com.pridavo.app.domain.repository.partner.usecase

import com.pridavo.app.domain.repository.crystalball.model.CrystalBall
import kotlinx.datetime.LocalDate as CalendarDate
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import repository.PartnerRepository

class GetPartnerCrystalBall(
    private val partnerRepository: PartnerRepository
) : CoroutineUseCase<GetPartnerCrystalBall.Params, CrystalBall>() {

    data class Params(val partnerId: Int, val date: CalendarDate)

    override val tag: UseCaseTag = UseCaseTag.GetPartnerCrystalBall

    /**
     * A null params throws at !! before the repository is called.
     */
    override suspend fun doExecuteFlow(params: Params?): CrystalBall =
        partnerRepository.getPartnerCrystalBall(params!!.partnerId, params.date)
}
