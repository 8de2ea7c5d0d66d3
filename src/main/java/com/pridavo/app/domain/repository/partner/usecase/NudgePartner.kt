/*
 * Nudges one partner by sending the partner id from Params to the partner repository. The Unit
 * result means callers see only completion or a thrown failure.
 */
package com.pridavo.app.domain.repository.partner.usecase


import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import repository.PartnerRepository

class NudgePartner(
    private val partnerRepository: PartnerRepository
) : CoroutineUseCase<NudgePartner.Params, Unit>() {

    data class Params(val partnerId: Int)

    override val tag: UseCaseTag = UseCaseTag.NudgePartner

    override suspend fun doExecuteFlow(params: Params?): Unit =
        partnerRepository.nudgePartner(params!!.partnerId)
}
