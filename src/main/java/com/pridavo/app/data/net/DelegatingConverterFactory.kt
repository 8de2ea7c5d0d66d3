/*
 * Sends request bodies straight to Gson. For each response type T it asks Gson for a parser of
 * ApiResponse<T> and wraps that parser in ApiResponseConverter. For example, a service method
 * returning User gets a body parsed as ApiResponse<User>, and the caller receives only the User.
 */
package com.pridavo.app.data.net

import com.pridavo.app.data.source.base.remote.model.ApiResponse
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

// Parses every response as ApiResponse<T> and hands only its data to the caller
class DelegatingConverterFactory(delegatedConverterFactory: GsonConverterFactory) : Converter.Factory() {

	val delegate: Converter.Factory = delegatedConverterFactory

	override fun requestBodyConverter(type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, RequestBody>? {
		return delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
	}

	override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> {
		// ApiResponseType wraps the requested type, so Gson parses the outer envelope instead of
		// T.
		val apiResponseConverter = delegate.responseBodyConverter(
			ApiResponseType(
				type,
			), annotations, retrofit
		) as Converter<ResponseBody, ApiResponse<Any>>
		// The wrapper returns the envelope's data, throws ApiException when only an error is
		// present, and otherwise returns null.
		return ApiResponseConverter(apiResponseConverter)
	}

	/**
	 * A runtime ParameterizedType standing for ApiResponse<type>: raw type ApiResponse, one type
	 * argument and no owner type.
	 */
	class ApiResponseType(val type: Type) : ParameterizedType {
		override fun getActualTypeArguments(): Array<Type> = arrayOf(type)
		override fun getOwnerType(): Type? = null
		override fun getRawType(): Type = ApiResponse::class.java
	}
}
