package com.pridavo.app.data.source.charity.remote

import remote.BaseRemoteDataSource
import charityapi.CharityService
import charitymapper.CharityResponseMapper
import com.pridavo.app.domain.repository.charity.model.Charity
import kotlinx.datetime.LocalDate

class CharityRemoteDataSource(
    private val service: CharityService,
    private val charityResponseMapper: CharityResponseMapper
) : BaseRemoteDataSource() {

    /**Get Charity**/
    suspend fun getCharity(date: LocalDate): Charity {
        // The service gets the date as LocalDate.toString(); any service or mapper failure reaches
        // the caller uncaught.
        val charityResponse = service.getCharity(date = date.toString())
        return charityResponseMapper.map(from = charityResponse)
    }

}
