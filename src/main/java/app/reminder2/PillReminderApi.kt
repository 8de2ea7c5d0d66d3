/*
 * Retrofit interface for the pill-reminder endpoint. GET fetches the birth-control reminder
 * configuration and PUT sends an update body; both take a boolean data query parameter and return
 * the configuration response.
 */
package app.reminder2

import reminder2.BirthControlReminderConfigResponse
import reminder2.UpdateBirthControlReminderRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface PillReminderApi {

    @GET("pill-reminder")
    suspend fun fetchPillReminder(
        @Query("data") data: Boolean,
    ): BirthControlReminderConfigResponse

    @PUT("pill-reminder")
    suspend fun updatePillReminder(
        @Body request: UpdateBirthControlReminderRequest,
        @Query("data") data: Boolean,
    ): BirthControlReminderConfigResponse
}
