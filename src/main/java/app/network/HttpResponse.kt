/*
 * Holds status, body text and optional throwable; success means status 200, 201, 202 or 304.
 */
package app.network

class HttpResponse(val statusCode: Int, val payload: String?, val throwable: Throwable? = null) {
    val isSuccess: Boolean get() = statusCode == 200 || statusCode == 202 || statusCode == 304 || statusCode == 201
}
