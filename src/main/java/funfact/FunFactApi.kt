package funfact

import retrofit2.http.GET
import retrofit2.http.Query as t_2
interface FunFactApi {

    @GET("galaxy-brain/fun-fact")
    suspend fun fetchFunFact(
        @t_2("date") date: String
    ): FunFact
}
