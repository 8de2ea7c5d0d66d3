/*
 * Exposes the partner repository's change flow of Booleans as a FlowUseCase. Params are ignored,
 * and the flow is returned as given without being collected here.
 */
package com.pridavo.app.domain.repository.partner.usecase

import com.pridavo.app.domain.repository.base.usecase.FlowUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import kotlinx.coroutines.flow.Flow
import repository.PartnerRepository

class SubscribeToPartnerChanges(
    private val partnerRepository: PartnerRepository
) : FlowUseCase<Unit, Boolean>() {

    override val tag: UseCaseTag = UseCaseTag.SubscribeToPartnerChanges

    override suspend fun doExecuteFlow(params: Unit?): Flow<Boolean> = partnerRepository.getChangeFlow()
}
