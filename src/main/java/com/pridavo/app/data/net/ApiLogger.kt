/*
 * Sends each HTTP log line to Timber at debug level, tagged with OkHttpClient's class name.
 */
package com.pridavo.app.data.net

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

class ApiLogger : HttpLoggingInterceptor.Logger {
	override fun log(log: String) {
		Timber.tag(OkHttpClient::class.java.name).d(log)
	}
}
