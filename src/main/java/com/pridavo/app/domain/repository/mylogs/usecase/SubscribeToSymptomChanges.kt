package com.pridavo.app.domain.repository.mylogs.usecase

import app.mylogs.MyLogsRepository
import com.pridavo.app.domain.repository.base.usecase.FlowUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import kotlinx.coroutines.flow.Flow

class SubscribeToSymptomChanges(
    private val myLogsRepository: MyLogsRepository
) : FlowUseCase<Unit, List<String>>() {

    override val tag = UseCaseTag.SubscribeToSymptomChanges

    override suspend fun doExecuteFlow(params: Unit?): Flow<List<String>> {
        return myLogsRepository.getLogsFlow()
    }
}
