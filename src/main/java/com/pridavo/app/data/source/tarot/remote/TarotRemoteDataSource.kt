/*
 * Fetches tarot information for one date from the API and turns the response into the domain
 * TarotInfo through the mapper.
 */
package com.pridavo.app.data.source.tarot.remote

import remote.BaseRemoteDataSource

import com.pridavo.app.domain.repository.tarot.model.TarotInfo

import java.time.LocalDate

import tarotmapper.TarotResponseMapper
import tarot.api.TarotApi

class TarotRemoteDataSource(
    private val service: TarotApi,
    private val responseMapper: TarotResponseMapper
) : BaseRemoteDataSource() {

    /**
     * Gets tarot information for given date
     *
     */
    suspend fun getTarot(
        date: LocalDate,
    ): TarotInfo {

        // TarotDataRepository passes today's local date here.
        val response = service.queryTarotDate(date, true)
        return responseMapper.map(response)
    }
}
