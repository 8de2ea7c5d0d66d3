/*
 * Flow use case that takes no params and returns the MyLogsRepository logs flow of Booleans as it
 * is, with no mapping or filtering.
 */
package com.pridavo.app.domain.repository.mylogs.usecase

import app.mylogs.MyLogsRepository
import com.pridavo.app.domain.repository.base.usecase.FlowUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import kotlinx.coroutines.flow.Flow

class SubscribeToSymptomChanges(
    private val myLogsRepository: MyLogsRepository
) : FlowUseCase<Unit, Boolean>() {

    override val tag = UseCaseTag.SubscribeToSymptomChanges

    /**
     * params is ignored, so null and Unit behave the same.
     */
    override suspend fun doExecuteFlow(params: Unit?): Flow<Boolean> {
        return myLogsRepository.getLogsFlow()
    }
}
