/*
 * Remote BbtApi implementation that calls BbtService and converts its responses into BbtResult
 * through BbtResponseMapper.
 */
package com.pridavo.app.data.source.bbt.remote

import kotlinx.datetime.LocalDate as CalendarDate
import com.pridavo.app.data.source.bbt.BbtApi
import com.pridavo.app.domain.repository.bbt.model.BbtResult
import bbt.model.RecordBbtRequest
import mapper.BbtResponseMapper
import remote.BaseRemoteDataSource
import service.BbtService

class BbtRemoteDatasource(
    private val bbtService: BbtService,
    private val bbtResponseMapper: BbtResponseMapper
) : BaseRemoteDataSource(), BbtApi {

    /**
     * The date is sent in its LocalDate toString form, ISO yyyy-MM-dd.
     */
    override suspend fun getBbtData(date: CalendarDate): BbtResult =
        bbtResponseMapper.map(bbtService.getBbtByDate(date.toString()))

    override suspend fun recordBbt(date: CalendarDate, temperature: Float) {
        // The date and temperature are both sent as strings, and the service's reply is not used.
        bbtService.postBbt(RecordBbtRequest(date.toString(), temperature.toString()))
    }
}
