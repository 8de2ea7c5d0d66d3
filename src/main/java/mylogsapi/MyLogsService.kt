/*
 * Retrofit endpoints on the my-logs path: they read the logs in a date range, clear one date's
 * logs and put a list of new logs. The populate and data flags go as query parameters.
 */
package mylogsapi

import com.pridavo.app.domain.repository.mylogs.model.MyLogs
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * [MyLogsService] defines the APIs of the user's own day logs (symptoms, moods, notes).
 */
interface MyLogsService {

    @GET("my-logs")
    suspend fun getMyLogs(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): List<MyLogs>

    /**
     * The parameter named id is sent as the date query, so it must hold a date string, not a log
     * id.
     */
    @DELETE("my-logs")
    suspend fun clearMyLogs(
        @Query("date") id: String,
        @Query("populate[logs]") populateLogs: Boolean,
        @Query("populate[notes]") populateNotes: Boolean,
        @Query("data") data: Boolean
    )

    @PUT("my-logs")
    suspend fun updateMyLogs(
        @Body logs: List<mylogs.MyLog>,
        @Query("populate[logs]") populateLogs: Boolean,
        @Query("populate[notes]") populateNotes: Boolean,
        @Query("data") data: Boolean
    )
}
