package tarot.api

import app.tarot.TarotResponse
import retrofit2.http.GET
import retrofit2.http.Query
import java.time.LocalDate

/**
 * Tarot reading API
 */
interface TarotApi {
    /**
     * Query a tarot reading for a specific date
     * @param date The date to get the tarot reading for
     */
    @GET("tarot-date-query")
    suspend fun queryTarotDate(
        @Query("date") date: LocalDate,
        @Query("data") data: Boolean
    ): TarotResponse
}
