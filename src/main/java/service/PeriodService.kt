package service

import com.pridavo.app.data.source.period.remote.PeriodsResponse
import com.pridavo.app.data.source.period.remote.ResponsePeriod
import dto.CreatePeriodRequest
import periodrequest.PeriodUpdateRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * [PeriodService] defines the period APIs.
 */
interface PeriodService {

    @GET("periods")
    suspend fun getPeriods(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("days") days: Int,
        @Query("pagination[page]") page: Int,
        @Query("pagination[withCount]") withCount: Boolean,
        @Query("sort") sort: String,
        @Query("data") data: Boolean
    ): PeriodsResponse

    @PUT("periods/ovulation")
    suspend fun updatePeriodsOvulation(
        @Body periods: List<PeriodUpdateRequest>,
        @Query("data") data: Boolean
    ): List<ResponsePeriod?>

    @POST("periods")
    suspend fun createPeriod(
        @Body request: CreatePeriodRequest,
        @Query("data") data: Boolean
    ): List<ResponsePeriod?>
}
