package service

import cache2.CacheVersionResponse
import retrofit2.http.GET

/**
 * [CacheVersionService] tells which version of each cached app config part is current.
 */
interface CacheVersionService {

    @GET("cache-version")
    suspend fun getCacheVersion(): CacheVersionResponse
}
