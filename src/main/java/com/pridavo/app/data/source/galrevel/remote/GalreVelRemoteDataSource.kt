package com.pridavo.app.data.source.galrevel.remote

import remote.BaseRemoteDataSource
import com.pridavo.app.domain.repository.galrevel.model.GalreVel
import funfact.FunFactApi
import app.galrevel.GalreVelMapper
import kotlinx.datetime.LocalDate as CalendarDate

class GalreVelRemoteDataSource(
    private val service: FunFactApi,
    private val galreVelResponseMapper: GalreVelMapper
) : BaseRemoteDataSource() {

    /**
     * Fetches galaxy brain for [date] and maps into [GalreVel]
     *
     * @param date Date sent to the service in its string form
     */
    suspend fun getGalreVel(date: CalendarDate): GalreVel {

        // Only the date's string form reaches the service, so CalendarDate.toString decides the
        // request format. Failures from the call or the mapper propagate to the caller.
        return service.fetchFunFact(date.toString())
            .let { response -> galreVelResponseMapper.toGalreVel(response)!! }

    }

}
