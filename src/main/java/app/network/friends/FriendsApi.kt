/*
 * Declares Retrofit suspend calls to read, create and replace friends on one path, each sending a
 * data query flag.
 */
package app.network.friends

import dto.FriendItem
import friendsmodel.FriendsResponse
import friendsmodel.FriendsUpdateRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import kotlinx.datetime.LocalDate

interface FriendsApi {
    /**
     * Dates go through Retrofit's converters, by default toString.
     */
    @GET("friends")
    suspend fun getFriends(
        @Query("startDate") startDate: LocalDate,
        @Query("endDate") endDate: LocalDate,
        @Query("data") data: Boolean,
    ): FriendsResponse

    @POST("friends")
    suspend fun createFriends(
        @Body request: FriendsUpdateRequest,
        @Query("data") data: Boolean,
    )

    /**
     * Sends a bare list body, unlike the wrapped request of createFriends.
     */
    @PUT("friends")
    suspend fun updateFriends(
        @Body request: List<FriendItem>,
        @Query("data") data: Boolean,
    )

}
