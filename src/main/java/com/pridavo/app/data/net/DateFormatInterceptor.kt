/*
 * Adds dateFormat=true to every request URL; addQueryParameter appends, so an existing dateFormat
 * value stays beside it.
 */
package com.pridavo.app.data.net

import okhttp3.Interceptor
import okhttp3.Response

class DateFormatInterceptor : Interceptor {
	override fun intercept(chain: Interceptor.Chain): Response {
		val request = chain.request()
		val url = request.url.newBuilder()
			.addQueryParameter("dateFormat", "true")
			.build()
		return chain.proceed(request.newBuilder().url(url).build())
	}
}
