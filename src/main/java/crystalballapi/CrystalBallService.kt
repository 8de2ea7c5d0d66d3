/*
 * Retrofit generates the implementation; a call suspends until the parsed response arrives.
 */
package crystalballapi

import app.crystalball.model.CrystalBallResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * [CrystalBallService] defines the crystal ball API.
 */
interface CrystalBallService {

    /**
     * Both arguments are sent as query parameters on this path.
     */
    @GET("crystal-ball")
    suspend fun getCrystalBall(
        @Query("date") date: String,
        @Query("data") data: Boolean
    ): CrystalBallResponse
}
