/*
 * Builds one Retrofit instance per provider, lazily, on the first createService call, and makes
 * every service from it. Its OkHttp client runs the logging, date-format, header and extra
 * interceptors in the order added. Gson parsing goes through DelegatingConverterFactory, so
 * services get only the data part of each response. The companion resolves the base URL and holds
 * the timeout values.
 */
package com.pridavo.app.data.net

import android.content.Context
import android.content.pm.PackageManager
import com.google.gson.Gson
import app.data.prefs.PromptTimestampStore
import app.interceptor.RequestInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

abstract class AbstractApiProvider(
		val apiUrl: String,
		val localStorage: PromptTimestampStore,
		val gson: Gson,
		val chuckerInterceptor: RequestInterceptor
		) {

		/**
		 * Nothing is built until the first service is created, and later calls reuse the same
		 * client.
		 */
		private val retrofit by lazy {
			return@lazy with(Retrofit.Builder()) {
				baseUrl(this@AbstractApiProvider.apiUrl)
				val httpBuilder = OkHttpClient.Builder().apply {
					readTimeout(connectTimeout, TimeUnit.MILLISECONDS)
					connectTimeout(readTimeout, TimeUnit.MILLISECONDS)
					val logging = HttpLoggingInterceptor(ApiLogger())
					logging.level = HttpLoggingInterceptor.Level.BODY
					// OkHttp runs interceptors in the order added, so this logger sees each
					// request before the later interceptors add the query parameter and headers.
					addInterceptor(logging)
					addInterceptor(DateFormatInterceptor())
					// Passes the provider itself so the interceptor reads the stored token from
					// localStorage on each request, not once at build time.
					addInterceptor(RequestHeaderInterceptor(this@AbstractApiProvider))
					addInterceptor(chuckerInterceptor)
				}
				client(httpBuilder.build())
				val originalFactory = GsonConverterFactory.create(gson)
				val customFactory =
					DelegatingConverterFactory(originalFactory)
				// This is the only converter factory added, so every request and response body
				// goes through the wrapper.
				converterFactories().add(customFactory)
				return@with build()
			}
		}

		fun <S> createService(serviceClass: Class<S>): S {
			return retrofit.create(serviceClass)
		}

	companion object {
		/**
		 * The API base URL is a setting: the system property "pridavo.api.url", else the manifest
		 * meta-data "com.pridavo.app.API_URL", else the app's default server.
		 */
		const val API_URL_PROPERTY = "pridavo.api.url"
		const val API_URL_META_DATA = "com.pridavo.app.API_URL"
		const val DEFAULT_API_URL = "https://api.app.example/api/"

		fun apiUrlSetting(context: Context): String {
			// A property that is set but blank is ignored and the lookup falls through to the
			// manifest.
			System.getProperty(API_URL_PROPERTY)?.takeIf { it.isNotBlank() }?.let { return it }
			val metaData = context.packageManager
				.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
			// A missing meta-data bundle, a missing key or a blank value all fall back to the
			// default.
			return metaData?.getString(API_URL_META_DATA)?.takeIf { it.isNotBlank() } ?: DEFAULT_API_URL
		}

		/**
		 * Both values equal 30 000 ms.
		 */
		val readTimeout = TimeUnit.SECONDS.toMillis(30)
		val connectTimeout = TimeUnit.SECONDS.toMillis(30)
	}
}
