/*
 * Retrofit endpoints for body phases: one gets the phase on a single date, the other gets the
 * phases calculated over a start and end date range, with isPeriodic sent as a query flag.
 */
package phaseapi

import phase2.CalculatePhaseResponse
import phase2.CurrentPhaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * [PhaseService] defines the body phase APIs.
 */
interface PhaseService {

    @GET("phases/current")
    suspend fun fetchCurrentPhase(
        @Query("date") date: String,
        @Query("data") data: Boolean
    ): CurrentPhaseResponse

    @GET("phases/calculate")
    suspend fun calculatePhase(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("isPeriodic") isPeriodic: Boolean
    ): CalculatePhaseResponse
}
