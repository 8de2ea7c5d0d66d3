/*
 * Retrofit GETs user-paywall-subscription/info with data as a boolean query parameter,
 * deserializing the SubscriptionInfo body.
 */
package app.paywall.api

import app.paywall.model.SubscriptionInfo
import retrofit2.http.GET
import retrofit2.http.Query

interface PaywallSubscriptionApi {

    @GET("user-paywall-subscription/info")
    suspend fun fetchSubscriptionInfo(
        @Query("data")
        data: Boolean
    ): SubscriptionInfo
}
