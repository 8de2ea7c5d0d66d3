/*
 * Unwraps a parsed ApiResponse: data is returned when present; otherwise an error becomes
 * ApiException. A body with neither, or a null parse, yields null.
 */
package com.pridavo.app.data.net

import com.pridavo.app.data.source.base.remote.model.ApiResponse
import okhttp3.ResponseBody
import retrofit2.Converter

class ApiResponseConverter<T>(val delegatedConverter: Converter<ResponseBody, ApiResponse<T>>) : Converter<ResponseBody, T?> {
	override fun convert(responseBody: ResponseBody): T? {
		val response = delegatedConverter.convert(responseBody)

		if (response?.data != null) {
			return response.data
		}

		if (response?.error != null) {
			throw ApiException(response.error)
		}

		return null
	}
}
