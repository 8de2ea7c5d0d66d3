/*
 * Loads the charity for a given date from CharityLoader and turns any failure into a null result
 * rather than an exception.
 */
package com.pridavo.app.domain.repository.charity.usecase

import app.charity.CharityLoader
import kotlinx.datetime.LocalDate as CalendarDate
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.charity.model.Charity

class GetCharity(
    private val charityRepository: CharityLoader
) : CoroutineUseCase<GetCharity.Params, Charity?>() {

    data class Params(
        val date: CalendarDate
    )

    override val tag: UseCaseTag
        get() = UseCaseTag.GetCharity

    /**
     * Any Exception from the loader, including the one thrown by params!! when params is null, is
     * printed and yields null.
     */
    override suspend fun doExecuteFlow(params: Params?): Charity? {
        return try {
            charityRepository.loadCharity(params!!.date)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

}
