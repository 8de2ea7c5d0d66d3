package charityapi

import charity.CharityResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * [CharityService] defines the charity card API.
 */
interface CharityService {

    @GET("charity")
    suspend fun getCharity(@Query("date") date: String): CharityResponse
}
