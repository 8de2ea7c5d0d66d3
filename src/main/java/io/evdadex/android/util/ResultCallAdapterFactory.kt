/*
 * Retrofit asks the factory about each service method. It claims only return types shaped as
 * Call<Result<T>>. For anything else it returns null, so Retrofit tries its other adapters. A
 * claimed method has its body converted to T, and each call it creates is wrapped in ResultCall.
 */
package io.evdadex.android.util

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Adapts calls declared as returning Call<Result<T>> so that failures arrive as Result values.
 */
class ResultCallAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        val callType = getRawType(returnType)

        if (callType != Call::class.java) return null
        if (returnType !is ParameterizedType) return null

        // For Call<Result<User>>, this yields Result<User>; a raw Result with no type argument is
        // rejected next.
        val resultType = getParameterUpperBound(0, returnType)
        if (resultType !is ParameterizedType) return null

        val containerType = resultType.rawType
        if (containerType != Result::class.java) return null

        return ResultCallAdapter(resultType)
    }

    class ResultCallAdapter(private val type: ParameterizedType) : CallAdapter<Any, Call<*>> {

        override fun responseType(): Type {
            // Unwraps Result<User> to User, the type Retrofit's converters must produce from the
            // body.
            return getParameterUpperBound(0, type)
        }

        override fun adapt(call: Call<Any>): Call<*> {
            return ResultCall(call)
        }
    }
}
