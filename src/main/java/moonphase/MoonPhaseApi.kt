/*
 * Retrofit endpoint that sends startDate and endDate as query parameters and decodes a list of
 * Moon2.
 */
package moonphase

import moondata.Moon2
import retrofit2.http.GET
import retrofit2.http.Query
interface MoonPhaseApi {
    @GET("moon-phases/calculate")
    suspend fun fetchMoonPhases(@Query("startDate") startDate: String, @Query("endDate") endDate: String): List<Moon2>
}
