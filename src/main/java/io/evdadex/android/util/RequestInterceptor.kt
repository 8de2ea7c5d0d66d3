package io.evdadex.android.util

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Passes every sign-in SDK request on unchanged.
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
