/*
 * Wraps a Retrofit call so that outcomes reach the caller as a successful Response carrying a
 * Result. A 2xx response becomes Result.success with its body. A non-2xx response becomes a
 * failure holding EvdadexAPIException. A transport error becomes a failure holding
 * RuntimeException. Only asynchronous use through enqueue works, since execute throws. The
 * remaining Call methods forward to the delegate, so cancellation and timeouts act on the real
 * request.
 */
package io.evdadex.android.util

import io.evdadex.android.models.network.EvdadexAPIException

import java.io.IOException

import okhttp3.Request
import okio.Timeout

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class ResultCall<T>(private val delegate: Call<T>) : Call<Result<T>> {

    class ResultCallback<T>(
        private val callback: Callback<Result<T>>,
        private val call: ResultCall<T>
    ) : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            if (response.isSuccessful) {
                // Hands back this wrapper rather than the delegate, so callbacks see the call that
                // was enqueued.
                callback.onResponse(this.call, Response.success(
                    Result.success(response.body()!!),
                    Response.success(response.code(), response.body()).raw()
                ))
            } else {
                // A non-2xx status becomes a failure wrapping the whole response in
                // EvdadexAPIException.
                callback.onResponse(this.call, Response.success(
                    Result.failure(
                        EvdadexAPIException(response)
                    )
                ))
            }
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            // IOException covers lost connectivity and timeouts; the original throwable is kept as
            // the cause of the RuntimeException.
            val message = if (t is IOException) {
                "No internet connection"
            } else if (t is HttpException) {
                "Something went wrong!"
            } else {
                t.localizedMessage
            }

            callback.onResponse(this.call, Response.success(
                Result.failure(
                    RuntimeException(message, t)
                )
            ))
        }
    }

    override fun enqueue(callback: Callback<Result<T>>) {
        // The adapter translates each delegate callback into a Result before the caller's callback
        // sees it.
        delegate.enqueue(ResultCallback(callback, this))
    }

    override fun clone(): Call<Result<T>> {
        // Cloning the delegate yields a fresh wrapper that can be enqueued again.
        return ResultCall(delegate.clone())
    }

    override fun execute(): Response<Result<T>> {
        // Synchronous execution is not supported; use enqueue.
        throw UnsupportedOperationException()
    }

    override fun isExecuted(): Boolean {
        return delegate.isExecuted
    }

    override fun cancel() {
        delegate.cancel()
    }

    override fun isCanceled(): Boolean {
        return delegate.isCanceled
    }

    override fun request(): Request {
        return delegate.request()
    }

    override fun timeout(): Timeout {
        return delegate.timeout()
    }
}
