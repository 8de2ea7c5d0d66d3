/*
 * Adds a partner from a refer code: the params carry the code, and doExecuteFlow hands it to the
 * partner repository and returns the Partner it gives back.
 */
package com.pridavo.app.domain.repository.partner.usecase

import com.pridavo.app.domain.repository.partner.model.Partner
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import repository.PartnerRepository

class AddPartnerUseCase(
    private val partnerRepository: PartnerRepository
) : CoroutineUseCase<AddPartnerUseCase.AddPartnerParams, Partner>() {

    data class AddPartnerParams(val partnerReferCode: String)

    override val tag: UseCaseTag = UseCaseTag.AddPartner

    /**
     * Params are required; a null value throws NullPointerException at the !! operator.
     */
    override suspend fun doExecuteFlow(params: AddPartnerParams?): Partner =
        partnerRepository.addPartner(params!!.partnerReferCode)
}
