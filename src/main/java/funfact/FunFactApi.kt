package funfact

import fact.FunFact
import tc.f_2
import tc.t_2

interface FunFactApi {

    @f_2("galaxy-brain/fun-fact")
    suspend fun fetchFunFact(
        @t_2("date") date: String
    ): FunFact
}
