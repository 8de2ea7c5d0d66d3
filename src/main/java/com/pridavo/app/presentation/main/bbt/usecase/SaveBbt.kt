package com.pridavo.app.presentation.main.bbt.usecase

import bbt.BbtApi
import kotlinx.datetime.LocalDate as CalendarDate
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import logging.AppLogger

class SaveBbt(
    private val bbtRepository: BbtApi
) : CoroutineUseCase<SaveBbt.Params, Unit>() {

    override val tag = UseCaseTag.SaveBbt

    data class Params(
        val date: CalendarDate,
        val temperature: Float
    )

    override suspend fun doExecuteFlow(params: Params?) {
        /**
         * Any exception, including the one a null params throws, is logged and rethrown, so
         * callers can tell a failed save from a successful one.
         */
        try {
            bbtRepository.saveTemperature(
                date = params!!.date,
                temperature = params.temperature
            )
        } catch (t: Exception) {
            // Safe calls keep this log line from throwing again when params itself was null.
            AppLogger.e("Failed to save BBT data ${params?.date} ${params?.temperature}", t)
            throw t
        }
    }
}
