/*
 * Declares one suspending call per HTTP verb, each returning an HttpResponse; GET accepts an
 * optional params string and writes send JSON.
 */
package app.network

import org.json.JSONObject

interface ApiService {
    suspend fun get(url: String, params: String? = null): HttpResponse
    suspend fun post(url: String, body: JSONObject): HttpResponse
    suspend fun put(url: String, body: JSONObject): HttpResponse
    suspend fun patch(url: String, body: JSONObject): HttpResponse
    suspend fun delete(url: String): HttpResponse
}
