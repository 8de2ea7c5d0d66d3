/*
 * Another concrete AbstractApiProvider with no members of its own, so a second API base URL gets
 * its own lazily built client.
 */
package com.pridavo.app.data.net

import com.google.gson.Gson
import app.data.prefs.PromptTimestampStore
import app.interceptor.RequestInterceptor

class SecondaryApiProvider constructor(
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
