/*
 * Concrete AbstractApiProvider that only forwards its constructor arguments; client building and
 * service creation all come from the base class.
 */
package com.pridavo.app.data.net

import com.google.gson.Gson
import app.data.prefs.PromptTimestampStore
import app.interceptor.RequestInterceptor

class PrimaryApiProvider constructor(
		apiUrl: String,
		localStorage: PromptTimestampStore,
		gson: Gson,
		chuckerInterceptor: RequestInterceptor
) : AbstractApiProvider(
		apiUrl = apiUrl,
		localStorage = localStorage,
		gson = gson,
		chuckerInterceptor = chuckerInterceptor
) {

}
