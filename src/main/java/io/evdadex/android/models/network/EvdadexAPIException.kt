package io.evdadex.android.models.network

import retrofit2.Response

/**
 * A call to the sign-in service answered with a non-2xx status; the whole response is kept.
 */
class EvdadexAPIException(val response: Response<*>) : Exception("HTTP ${response.code()}")
