package moonphase

import moondata.Moon2
import retrofit2.http.GET
import retrofit2.http.Query as t_2
interface MoonPhaseApi {
    /**
     * Both dates are plain strings; the caller decides their format.
     */
    @GET("moon-phases/calculate")
    suspend fun fetchMoonPhases(@t_2("startDate") startDate: String, @t_2("endDate") endDate: String): List<Moon2>
}
