package io.evdadex.android.util

import dagger.Lazy
import okhttp3.Interceptor
import retrofit2.Retrofit

/**
 * The sign-in SDK's API client: its Retrofit instance, built on first use.
 */
class ApiClient {
    @JvmField
    var retrofit: Lazy<Retrofit>? = null
}

/**
 * The interceptor every sign-in SDK request goes through; it passes requests on unchanged.
 */
@JvmField
val clientInterceptor: Interceptor = Interceptor { chain -> chain.proceed(chain.request()) }
