/*
 * An OkHttp interceptor that sends each request on through the chain unchanged and returns the
 * response as received.
 */
package app.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class RequestInterceptor : Interceptor{
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        var response = chain.proceed(request)

        return response
    }

}
