/*
 * Retrofit interface fetching paged, filtered log items from a logs endpoint.
 */
package app.network.logs

import app.log.LogItemResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface LogsApi {
    /**
     * Retrofit repeats each query key once per list element, and the escaped dollar keeps a
     * literal $eq in the key.
     */
    @GET("logs")
    suspend fun fetchLogs(
        @Query("filters[type][\$eq]") types: List<String>,
        @Query("filters[version][\$eq]") keys: List<String>,
        @Query("pagination[page]") page: Int,
        @Query("pagination[pageSize]") pageSize: Int,
        @Query("pagination[withCount]") pullAll: Boolean
    ): List<LogItemResponse>
}
