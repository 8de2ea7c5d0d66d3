/*
 * Declares the pregnancy endpoints as suspend calls that a Retrofit instance turns into HTTP
 * requests relative to its base URL, each returning the parsed response body. Create, detail and
 * reactivate all answer with the same PregnancyDetailResponse.
 */
package api

import app.pregnancy.data.AddPregnancyRequest
import app.pregnancy.data.BirthPositionsResponse
import app.pregnancy.data.BirthTypesResponse
import app.pregnancy.data.PregnancyAppConfigResponse
import app.pregnancy.data.PregnancyContentsResponse
import app.pregnancy.data.PregnancyDetailResponse
import app.pregnancy.data.PregnancyGalreVelResponse
import app.pregnancy.data.PregnancyScreeningAndTestResponse
import app.pregnancy.data.ReactivatePregnancyRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * [PregnancyService] defines the pregnancy mode APIs.
 */
interface PregnancyService {

    /**
     * Sends the request as the body. getOption goes out as the query "data=true" or "data=false".
     */
    @POST("pregnancies")
    suspend fun addPregnancy(
        @Body request: AddPregnancyRequest,
        @Query("data") getOption: Boolean
    ): PregnancyDetailResponse

    @GET("pregnancies/detail")
    suspend fun fetchPregnancyDetail(
        @Query("locale") locale: String,
        @Query("data") getOption: Boolean
    ): PregnancyDetailResponse

    /**
     * The parameter named id is sent as the "date" query.
     */
    @GET("pregnancies/galaxy-brain")
    suspend fun getGalreVel(@Query("date") id: String): PregnancyGalreVelResponse

    @GET("pregnancies/contents")
    suspend fun fetchContents(
        @Query("locale") locale: String,
        @Query("data") getOption: Boolean
    ): PregnancyContentsResponse

    @PUT("pregnancies/reactivate")
    suspend fun reactivatePregnancy(
        @Body request: ReactivatePregnancyRequest,
        @Query("data") getOption: Boolean
    ): PregnancyDetailResponse

    /**
     * Retrofit repeats populate once per list item; for example [a, b] gives
     * populate=a&populate=b.
     */
    @GET("pregnancies/app-configuration")
    suspend fun fetchAppConfig(@Query("populate") populate: List<String>): PregnancyAppConfigResponse

    /**
     * This call and the two below take only the locale and return the body as a list.
     */
    @GET("pregnancies/birth-positions")
    suspend fun fetchBirthPositions(@Query("locale") locale: String): List<BirthPositionsResponse>

    @GET("pregnancies/birth-types")
    suspend fun fetchBirthTypes(@Query("locale") locale: String): List<BirthTypesResponse>

    @GET("pregnancies/screening-and-tests")
    suspend fun fetchScreeningAndTests(@Query("locale") locale: String): List<PregnancyScreeningAndTestResponse>
}
