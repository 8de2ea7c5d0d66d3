/*
 * Retrofit endpoint that fetches a FunFact for the given date query value.
 */
package funfact

import retrofit2.http.GET
import retrofit2.http.Query
interface FunFactApi {

    @GET("galaxy-brain/fun-fact")
    suspend fun fetchFunFact(
        @Query("date") date: String
    ): FunFact
}
