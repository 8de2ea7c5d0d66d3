/*
 * Looks up the BbtResult for one date by passing Params.date straight to the BbtApi repository,
 * under the GetBbtData tag of the CoroutineUseCase base.
 */
package com.pridavo.app.presentation.main.bbt.usecase

import bbt.BbtApi
import com.pridavo.app.domain.repository.bbt.model.BbtResult
import kotlinx.datetime.LocalDate as CalendarDate
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag

class GetBbtData(
    private val bbtRepository: BbtApi
) : CoroutineUseCase<GetBbtData.Params, BbtResult>() {

    override val tag = UseCaseTag.GetBbtData

    data class Params(
        val date: CalendarDate
    )

    override suspend fun doExecuteFlow(params: Params?): BbtResult {
        /**
         * A null params throws NullPointerException before the repository is called.
         */
        return bbtRepository.fetchBbtResult(date = params?.date!!)
    }

}
