/*
 * Sets the same fixed set of headers on every request, plus a bearer token when one is stored. The
 * values are collected in a map and then written with header().
 */
package com.pridavo.app.data.net

import android.os.Build
import com.pridavo.app.data.cache.PreferenceKey
import okhttp3.Interceptor
import okhttp3.Response
import java.util.UUID

class RequestHeaderInterceptor(val apiProvider: AbstractApiProvider) : Interceptor {
	override fun intercept(chain: Interceptor.Chain): Response {
		chain.request().let { request ->
			val newRequest = request.newBuilder()

			val headers = hashMapOf<String, Any?>()

			with(apiProvider.localStorage.sharedPref) {
				// With no stored JWT, the request goes out with no Authorization header.
				getString(PreferenceKey.JWT.toString(), null)?.let {
					headers["Authorization"] = "Bearer $it"
				}
			}

			headers["Content-Type"] = "application/json"
			headers["X-App-Platform"] = "Android"
			headers["X-App-Version-Number"] = "4.1.0"
			headers["X-App-Build-Number"] = 1516
			headers["X-Device-Os-Version"] = Build.VERSION.SDK_INT
			headers["X-Device-Brand"] = Build.BRAND + " " + Build.MODEL
			// A new random ID is made for each request, including any request that passes through
			// this interceptor again.
			headers["X-Request-Id"] = UUID.randomUUID().toString()
			headers["x-app-version-android"] = "4.1.0"

			// header() replaces any existing value with the same name, and numbers such as 1516
			// are sent as their string form.
			headers.forEach { (key, value) -> newRequest.header(key, value.toString()) }

			return chain.proceed(newRequest.build())
		}
	}
}
