package com.pridavo.app.data.source.charity.remote

import remote.BaseRemoteDataSource
import charityapi.CharityService
import charitymapper.CharityResponseMapper
import com.pridavo.app.domain.repository.charity.model.Charity
import kotlinx.datetime.LocalDate as DateUtils

class CharityRemoteDataSource(
    private val service: CharityService,
    private val charityResponseMapper: CharityResponseMapper
) : BaseRemoteDataSource() {

    /**Get Charity**/
    suspend fun getCharity(date: DateUtils): Charity {
        // The service gets the date as DateUtils.toString(); any service or mapper failure reaches
        // the caller uncaught.
        val charityResponse = service.getCharity(date = date.toString())
        return charityResponseMapper.map(from = charityResponse)
    }

}
