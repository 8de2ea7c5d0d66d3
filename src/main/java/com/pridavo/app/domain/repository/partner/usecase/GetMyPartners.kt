/*
 * Returns the partner list from the partner repository. The Unit params carry nothing and are
 * never read, so null and Unit behave alike.
 */
package com.pridavo.app.domain.repository.partner.usecase

import com.pridavo.app.domain.repository.partner.model.PartnerInfo
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import repository.PartnerRepository

class GetMyPartners(
    private val partnerRepository: PartnerRepository
) : CoroutineUseCase<Unit, List<PartnerInfo>>() {

    override val tag: UseCaseTag = UseCaseTag.GetMyPartners

    override suspend fun doExecuteFlow(params: Unit?): List<PartnerInfo> =
        partnerRepository.getPartners()
}
