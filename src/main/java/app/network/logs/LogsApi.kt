package app.network.logs

import app.log.LogItemResponse
import retrofit2.http.GET
import retrofit2.http.Query as t_2

interface LogsApi {
    @GET("logs")
    suspend fun fetchLogs(
        @t_2("filters[type][\$eq]") types: List<String>,
        @t_2("filters[version][\$eq]") keys: List<String>,
        @t_2("pagination[page]") page: Int,
        @t_2("pagination[pageSize]") pageSize: Int,
        @t_2("pagination[withCount]") pullAll: Boolean
    ): List<LogItemResponse>
}
