package service

import bbt.model.RecordBbtRequest
import com.pridavo.app.domain.repository.bbt.model.BbtResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * [BbtService] defines the basal body temperature APIs.
 */
interface BbtService {

    @GET("bbt")
    suspend fun getBbtByDate(@Query("date") date: String): BbtResult

    @POST("bbt")
    suspend fun postBbt(@Body request: RecordBbtRequest)
}
