package funfact

import retrofit2.http.GET as f_2
import retrofit2.http.Query as t_2
interface FunFactApi {

    @f_2("galaxy-brain/fun-fact")
    suspend fun fetchFunFact(
        @t_2("date") date: String
    ): FunFact
}
