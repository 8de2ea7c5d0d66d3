/*
 * Retrofit service that declares the partner endpoints as suspending calls, so each one must run
 * in a coroutine and its response body is converted into the declared return type. Dates are sent
 * as plain query strings, and several calls also send a boolean data query flag. Calls declared
 * without a return type yield Unit and drop any response body.
 */
package app.partner

import app.crystalball.model.CrystalBallResponse
import request.BlockRequest
import request.CastSpellRequest
import app.partner.PartnerSource
import request.NudgeRequest
import app.partner.model.Partner2
import app.partner.request.PartnerRequest
import app.partner.SpellInfoSource
import app.partner.model.TarotSeenDate
import phase2.CalculatePhaseResponse
import phase2.CurrentPhaseResponse
import app.tarot.TarotResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PartnerApi {

    @GET("partner/partners")
    suspend fun getMyPartners(): List<Partner2>

    @GET("partner/partnering")
    suspend fun getMyPartnering(): List<Partner2>

    /**
     * This call removes an entry by partneringUserId, while deleteMyPartners below removes one by
     * partnerId, so the two lists use different query names.
     */
    @DELETE("partner/partnering")
    suspend fun deleteMyPartnering(@Query("partneringUserId") partneringUserId: String)

    @DELETE("partner/partners")
    suspend fun deleteMyPartners(@Query("partnerId") partnerId: String)

    /**
     * Sends the request object as the body and the data flag as a query parameter.
     */
    @POST("partner/cast-spell")
    suspend fun updatePartnerInfo(@Body request: CastSpellRequest, @Query("data") data: Boolean)

    @POST("partner/nudge")
    suspend fun nudge(@Body request: NudgeRequest)

    @POST("partner/block")
    suspend fun blockPartnering(@Body request: BlockRequest)

    /**
     * Unlike the other POST calls, this one returns a PartnerSource parsed from the response.
     */
    @POST("partner")
    suspend fun addPartner(@Body request: PartnerRequest, @Query("data") data: Boolean): PartnerSource

    @GET("partner/tarot-date-query")
    suspend fun getPartnerTarot(@Query("partnerId") id: String, @Query("date") date: String, @Query("data") data: Boolean): TarotResponse

    @GET("partner/tarot-seen")
    suspend fun getTarotSeen(@Query("date") date: String): List<TarotSeenDate>

    @GET("partner/spell")
    suspend fun getSpell(@Query("partnerId") id: String, @Query("date") date: String): SpellInfoSource

    /**
     * Takes the same BlockRequest body as blockPartnering and posts it to the unblock path.
     */
    @POST("partner/unblock")
    suspend fun unblockPartnering(@Body request: BlockRequest)

    @GET("partner/crystal-ball/symptom")
    suspend fun getCrystalBallSymptom(@Query("partnerId") id: String, @Query("date") date: String, @Query("data") data: Boolean): CrystalBallResponse

    /**
     * The start and end bounds go as separate strings, and nothing here checks their format or
     * order.
     */
    @GET("partner/calculate-phases")
    suspend fun getCalculatedPhases(
        @Query("partnerId") id: String,
        @Query("startDate") start: String,
        @Query("endDate") end: String,
        @Query("data") data: Boolean
    ): CalculatePhaseResponse

    @GET("partner/current-phase")
    suspend fun getCurrentPhase(@Query("partnerId") id: String, @Query("date") date: String, @Query("data") data: Boolean): CurrentPhaseResponse
}
